/*
 * Each call returns a new, empty ShowAllVoiceDelAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllVoiceDelAdapter

object ConsultingLawyerVoiceAdapterFactory : () -> ShowAllVoiceDelAdapter {
    override fun invoke() = ShowAllVoiceDelAdapter()
}
