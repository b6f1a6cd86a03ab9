/*
 * Publishes the whole default-head list response, not just its message, to the view model's
 * getDefaultImgData holder when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean

class DefaultImgLoaded  constructor(
    private val model: UserBaseInfoViewModel,
    private val response: BaseListResponse<DefaultHeadBean>
) {

    suspend operator fun invoke(  ) {
        model.getDefaultImgData.value = response
    }

}
