/*
 * Each call returns a new, empty ShowAllPicDelAdapter for videos.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

object ConsultingLawyerVideoAdapterFactory : () -> ShowAllPicDelAdapter {
    override fun invoke() = ShowAllPicDelAdapter()
}
