/*
 * Returns whatever mainRepository.getBannerData yields for the given type, from a suspending
 * context.
 */
package com.cn.lorrovik.demo.main.mine

suspend fun MineViewModel.fetchBannerData(type: String) =
        mainRepository.getBannerData(type)
