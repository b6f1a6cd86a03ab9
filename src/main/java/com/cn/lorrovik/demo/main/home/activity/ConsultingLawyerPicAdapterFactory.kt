/*
 * Each call returns a new, empty ShowAllPicDelAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

object ConsultingLawyerPicAdapterFactory : () -> ShowAllPicDelAdapter {
    override fun invoke() = ShowAllPicDelAdapter()
}
