/*
 * Stores the whole adviser job page response in getFindAdviserListData, not only its message, so
 * readers get both payload and msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList

internal fun FindAdviserListViewModel.findAdviserListData(
    response: BaseResponse<LyyAdviserJobPageVoList>
) {
    getFindAdviserListData.value = response
}
