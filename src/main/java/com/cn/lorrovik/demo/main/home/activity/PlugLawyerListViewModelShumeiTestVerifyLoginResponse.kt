/*
 * Fetches shumeiTestVerifyLoginData for tId through the view model's mainRepository.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun PlugLawyerListViewModel.shumeiTestVerifyLoginResponse(tId: String) =
    this.mainRepository.shumeiTestVerifyLoginData(tId)
