/*
 * Copies the msg text of a concept-list response into the UserSpaceViewModel's againLoginMsg when
 * invoked, overwriting any earlier value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo

internal class ConceptListAgainLoginAction(private val model: UserSpaceViewModel,private val response: BaseListResponse<LyyConceptVo>) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
