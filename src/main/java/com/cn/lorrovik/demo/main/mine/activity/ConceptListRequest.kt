/*
 * A suspending call that passes its param string unchanged to mainRepository.getConceptListData
 * and returns that response as is, with no handling of its own.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo

internal class ConceptListRequest(private val model: UserSpaceViewModel,private val param:String) {
    suspend operator fun invoke():BaseListResponse<LyyConceptVo>{
        return model.mainRepository.getConceptListData(param)
    }
}
