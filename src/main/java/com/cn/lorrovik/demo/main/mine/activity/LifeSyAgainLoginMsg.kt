/*
 * Copies the msg of one image-upload response into the view model's againLoginMsg value whenever
 * run is called.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class LifeSyAgainLoginMsg(
        private val model: LawyerFileViewModel,
        private val response: BaseResponse<ImgUpBean>
) {
    suspend fun run() {
        model.againLoginMsg.value =response.msg
    }
}
