/*
 * Writes the msg of a LyyLoginIpVo response into againLoginMsg, the same field bannerLoginMsg and
 * banner1LoginMsg write.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

suspend fun HomeViewModel.bannerListLoginMsg(response: BaseListResponse<LyyLoginIpVo>){
    againLoginMsg.value = response.msg
}
