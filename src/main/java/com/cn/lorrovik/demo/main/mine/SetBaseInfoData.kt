package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

/**
 * A null response is stored as is; observers must check for null.
 */
fun MineViewModel.setBaseInfoData(response: BaseResponse<String>?) {
    getBaseInfoData.value = response
}
