/*
 * Copies only the msg of a detail response into againLoginMsg, the same field that
 * setCommentListAgainLoginMsg writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

fun LearnLawDetailViewModel.setUpVideoDetailAgainLoginMsg(response: BaseResponse<LearnDataBean>) {
    againLoginMsg.value = response.msg
}
