/*
 * On invoke, publishes the msg of a concept-list response through the UserSpaceViewModel's
 * errorMsg, replacing whatever value it held before.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo

internal class ConceptListErrorAction(private val model: UserSpaceViewModel,private val response: BaseListResponse<LyyConceptVo>) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
