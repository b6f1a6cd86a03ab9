/*
 * Stores the whole social-info save response, not just its msg, in model.saveSocialInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveSocialInfoSuccess (
    private val model: LawyerFileViewModel, private val response: BaseResponse<Any>
) {

    fun invokeSuspend() {
        model.saveSocialInfoData.value = response
    }

}
