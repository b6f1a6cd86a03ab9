/*
 * Stores the whole response object in articleCommitData, not just its msg.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun articleCommitDataUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any>) {
    model.articleCommitData.value = response
}
