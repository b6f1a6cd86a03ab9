package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @功能: 获取律师列表数据
 */
internal class LawyerListFetch(private val model: HomeViewModel, private val json: String){
    /**
     * json goes to the repository unchanged; an empty value is not rejected here.
     */
    suspend fun fetch(): BaseResponse<RelationLawyerVoList> {
        return model.mainRepository.getLawyerListData(json)
    }
}
