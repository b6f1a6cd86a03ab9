/*
 * When run() is called, puts the whole adviser job detail response, not just its msg, into the
 * holder returned by getGetAdviserJobDetailData().
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam

internal class GetAdviserJobDetailSetData(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AdviserJobParam>) {
    fun run(){
        model.getGetAdviserJobDetailData().value=response
    }
}
