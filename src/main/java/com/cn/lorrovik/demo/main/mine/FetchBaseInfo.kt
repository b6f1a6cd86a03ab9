/*
 * Loads base info for the given string through the view model's repository.
 */
package com.cn.lorrovik.demo.main.mine

internal suspend fun fetchBaseInfo(self0: MineViewModel, it: String) = self0.
    mainRepository.getBaseInfoData(it)
