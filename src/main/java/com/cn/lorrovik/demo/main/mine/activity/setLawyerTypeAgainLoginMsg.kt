/*
 * Copies the msg of a LyyClassDTO list response into againLoginMsg; nothing else from the response
 * is read.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

private suspend fun LawyerAuthViewModel.setLawyerTypeAgainLoginMsg(response: BaseListResponse<LyyClassDTO>) {
    againLoginMsg.value = response.msg;
}
