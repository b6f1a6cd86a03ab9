package com.cn.lorrovik.demo.main.home.activity

/**
 * Suspending call. The id goes to the repository without any check here.
 */
internal class GetAddressListRequest(private val model: ApplicationAdviserListViewModel, private val id:Int) {
    suspend fun load() = model.mainRepository.getAddressListData(id)
}
