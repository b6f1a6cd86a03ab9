/*
 * Copies only the message of a lawyer search response into againLoginMsg, so observers of that
 * field receive the text.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo

internal fun SearchViewModel.setSearchLawyerListAgainLoginMsg(response: BaseResponse<IndexSearchVo>) {
    againLoginMsg.value = response.msg
}
