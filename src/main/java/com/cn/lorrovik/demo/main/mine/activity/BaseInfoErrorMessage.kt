/*
 * Writes the message of a string response into the view model's errorMsg holder when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoErrorMessage (
    private  val model: UserBaseInfoViewModel,
    private  val response: BaseResponse<String>
){

    suspend operator fun invoke(  ) {
        model.errorMsg.value = response.msg
    }

}
