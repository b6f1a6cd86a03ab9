/*
 * Asks the view model's repository for collection data keyed by the given string.
 */
package com.cn.lorrovik.demo.main.mine

internal suspend fun fetchCollectionNum(self0: MineViewModel, it: String) = self0.
    mainRepository.getCollectionLawyerData(it)
