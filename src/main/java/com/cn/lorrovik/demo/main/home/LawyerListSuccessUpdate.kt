/*
 * run stores the entire lawyer-list response, not just its message, in getLawyerListData,
 * replacing whatever value was there.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @功能: 将律师列表响应写入 getLawyerListData
 */
internal class LawyerListSuccessUpdate(private val model: HomeViewModel, private val response: BaseResponse<RelationLawyerVoList>) {
    fun run() {
        model.getLawyerListData.value = response
    }
}
