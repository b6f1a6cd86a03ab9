package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Saves the IM data through the repository.
 */
internal class `MyOrderViewModel_saveUserImMethod_1_response_$1`(private val model: MyOrderViewModel, private val imData: String) {
    /**
     * Passes imData unchanged; the result's data type is left unchecked.
     */
    suspend operator fun invoke(): BaseResponse<*> = model.mainRepository.saveUserImData(imData)
}
