/*
 * Private zero-argument function object returning a new ShowAllVoiceDelAdapter on every invoke
 * call.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter

private object AdapterVoiceProvider : Function0<ShowAllVoiceDelAdapter> {
    override fun invoke(): ShowAllVoiceDelAdapter {
        return ShowAllVoiceDelAdapter()
    }
}
