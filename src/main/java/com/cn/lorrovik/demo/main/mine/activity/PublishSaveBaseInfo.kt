/*
 * Publishes the full response, not just its msg, into saveBaseInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * SusscesBody
 */
internal inline fun UserBaseInfoViewModel.publishSaveBaseInfo(response: BaseResponse<Any>) {
    saveBaseInfoData.value = response
}
