package com.cn.lorrovik.demo.main.home.activity

internal class GetAddressListRequest(
    private val model: FindAdviserListViewModel,
    private val id: Int
) {
    /**
     * Suspends; id is passed as-is, with no range check here.
     */
    suspend operator fun invoke() = model.mainRepository.getAddressListData(id)
}
