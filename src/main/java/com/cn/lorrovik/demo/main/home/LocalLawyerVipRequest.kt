/*
 * Hands the VIP info fetch to mainRepository and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.home

internal suspend fun HomeViewModel.localLawyerVipRequest() = mainRepository.getVipInfoData()
