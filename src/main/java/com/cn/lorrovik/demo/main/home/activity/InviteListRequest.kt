/*
 * The suspending invoke fetches invite-list data for the given key through the model's
 * mainRepository and returns that response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean

class InviteListRequest(private val model: NewInviteViewModel, private val key: String) {

    suspend operator fun invoke(): BaseResponse<InviteDataBean> {
        return model.mainRepository.getInviteListData(key)
    }
}
