/*
 * Fetches the default-head list for the given type through the view model's mainRepository and
 * returns that response to the caller unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean

class DefaultImgRequest  constructor(
    private val model: UserBaseInfoViewModel,
    private val type: Int
) {

    suspend operator fun invoke(): BaseListResponse<DefaultHeadBean> {
        return model.mainRepository.getDefaultImgData(type)
    }

}
