/*
 * Puts the message of a lawyer search response into errorMsg; the response itself is not checked
 * here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo

internal fun SearchViewModel.setSearchLawyerListErrorMsg(response: BaseResponse<IndexSearchVo>) {
    errorMsg.value = response.msg
}
