/*
 * Works like bannerErrorMsg but takes LyyLoginIpVo responses; only msg reaches errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

suspend fun HomeViewModel.bannerListErrorMsg(response: BaseListResponse<LyyLoginIpVo>){
    errorMsg.value = response.msg
}
