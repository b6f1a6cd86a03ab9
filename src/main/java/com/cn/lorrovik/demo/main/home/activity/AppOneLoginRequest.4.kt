package com.cn.lorrovik.demo.main.home.activity

/**
 * Return type is inferred from appOneLoginData; loginCode is passed through unchanged.
 */
private suspend fun appOneLoginRequest(model: LawyerDetailViewModel, loginCode: String) =
    model.mainRepository.appOneLoginData(loginCode)
