/*
 * Suspends on mainRepository.appOneLoginData with bts and returns whatever it returns.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun requestAppOneLogin(model: ShowTypeViewModel, bts: String) = model.mainRepository.appOneLoginData( bts )
