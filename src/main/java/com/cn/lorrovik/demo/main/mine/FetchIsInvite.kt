/*
 * Suspends while the view model's repository returns the invite-status response.
 */
package com.cn.lorrovik.demo.main.mine

internal suspend fun fetchIsInvite(self0: MineViewModel) = self0.
    mainRepository.getIsInviteData()
