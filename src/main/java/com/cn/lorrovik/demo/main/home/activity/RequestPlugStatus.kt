/*
 * Suspends on mainRepository.getPlugStatusData with adminplug_id and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun requestPlugStatus(model: ShowTypeViewModel, adminplug_id: Int) = model.mainRepository.getPlugStatusData( adminplug_id )
