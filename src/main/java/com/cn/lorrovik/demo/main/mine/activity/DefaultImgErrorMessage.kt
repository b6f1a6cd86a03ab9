/*
 * Puts the message of a default-head list response into the view model's errorMsg holder and
 * leaves the list data unused.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean

class DefaultImgErrorMessage (
    private val model: UserBaseInfoViewModel,
    private val response: BaseListResponse<DefaultHeadBean>
){

    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }

}
