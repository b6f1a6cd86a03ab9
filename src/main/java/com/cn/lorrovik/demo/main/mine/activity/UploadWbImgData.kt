/*
 * Stores the whole upload response, not just its message, in the model's uploadWbImgData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun uploadWbImgData(model: LawyerFileViewModel, response: BaseResponse<ImgUpBean>){
    model.uploadWbImgData.value = response
}
