/*
 * Delegates to the view model's repository without changing the result; fetch suspends, so callers
 * need a coroutine.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * @功能: 请求会员信息数据
 */
internal class KnowledgeConsultFetch(private val model: HomeViewModel){
    suspend fun fetch(): BaseResponse<UserVipVo> {
        return model.mainRepository.getVipInfoData()
    }
}
