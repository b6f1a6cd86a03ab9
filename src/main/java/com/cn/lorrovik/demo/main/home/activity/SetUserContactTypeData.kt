/*
 * Stores the entire contact-type response in the view model's contact-type holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setUserContactTypeData(it: BaseResponse<String>) {
    getGetUserContactTypeData().value = it
}
