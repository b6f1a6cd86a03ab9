package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoRequest  constructor(
    private val model: UserBaseInfoViewModel,
    private val userId: String
) {

    suspend operator fun invoke(  ): BaseResponse<String> {
        // userId is passed on unchecked, and repository exceptions reach the caller uncaught.
        return model.mainRepository.getBaseInfoData(userId)
    }

}
