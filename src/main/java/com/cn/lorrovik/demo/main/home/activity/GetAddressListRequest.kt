/*
 * Fetches the address list for an id by passing it to mainRepository.getAddressListData, either
 * through load() or by invoking the object.
 */
package com.cn.lorrovik.demo.main.home.activity

internal class GetAddressListRequest(private val model: ApplicationAdviserListViewModel, private val id:Int) {
    suspend fun load() = model.mainRepository.getAddressListData(id)
}

internal class FindAdviserListGetAddressListRequest(
    private val model: FindAdviserListViewModel,
    private val id: Int
) {
    suspend operator fun invoke() = model.mainRepository.getAddressListData(id)
}
