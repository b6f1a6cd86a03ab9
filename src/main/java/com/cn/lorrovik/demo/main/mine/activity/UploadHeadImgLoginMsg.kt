/*
 * Expired-login messages from head-image uploads reach againLoginMsg, the holder supply-info saves
 * also use.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

//登录过期
internal fun LawyerAuthViewModel.uploadHeadImgLoginMsg(response: BaseResponse<ImgUpBean>) {
    againLoginMsg.value = response.msg
}
