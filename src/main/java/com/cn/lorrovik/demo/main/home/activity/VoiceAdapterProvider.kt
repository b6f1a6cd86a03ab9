package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter

/**
 * Returns a new voice adapter on every call, never a shared one.
 */
internal object VoiceAdapterProvider : () -> ShowAllVoiceDelAdapter {

    override fun invoke(): ShowAllVoiceDelAdapter {
        return ShowAllVoiceDelAdapter()
    }

}
