/*
 * Suspending fetch of the common-words list from mainRepository, returned as-is to the caller.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean

suspend fun ChatViewModel.getCommonListResponse(): BaseListResponse<CommonWordsListBean> {
    return mainRepository.getCommonListData()
}
