/*
 * Publishes a concept-list response by assigning it to getConceptListData's value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo

fun UserSpaceViewModel.getConceptListSuccess(it: BaseListResponse<LyyConceptVo>) {
    getConceptListData.value = it
}
