/*
 * Stores the full string response, not just its message, in the view model's getUpdateBaseInfoData
 * holder when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class UpdateBaseInfoLoaded  constructor(
    private val model: UserBaseInfoViewModel,
    private val response: BaseResponse<String>
) {

    suspend operator fun invoke() {
        model.getUpdateBaseInfoData.value = response
    }

}
