package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * fp is passed to the repository unchanged.
 */
private suspend fun ArticleListViewModel.verifyShumeiLogin(fp: String): BaseResponse<Any> =
    this.mainRepository.shumeiTestVerifyLoginData(fp)
