/*
 * Same delegation as fetchBannerData: passes type straight to mainRepository.getBannerData,
 * returning its result unchanged.
 */
package com.cn.lorrovik.demo.main.mine

suspend fun MineViewModel.fetchBannerData1(type: String) =
        mainRepository.getBannerData(type)
