/*
 * Writes the message of a default-head list response into the view model's againLoginMsg holder;
 * the list itself is never read here.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean

class DefaultImgAgainLoginMessage constructor(
    private val model: UserBaseInfoViewModel,
   private val response: BaseListResponse<DefaultHeadBean>
) {

    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
