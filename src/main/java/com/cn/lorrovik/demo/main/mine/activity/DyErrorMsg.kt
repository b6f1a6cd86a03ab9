/*
 * Copies the msg of one image-upload response into the view model's errorMsg value when run is
 * called.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class DyErrorMsg(
        private val model: LawyerFileViewModel,
        private val response: BaseResponse<ImgUpBean>
) {
    suspend fun run() {
        model.errorMsg.value = response.msg
    }
}
