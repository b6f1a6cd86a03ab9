/*
 * Stores the whole user-sig response in getUserSigData, replacing its earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateUserSigData(response: BaseResponse<String>) {
    this.getUserSigData.value = response
}
