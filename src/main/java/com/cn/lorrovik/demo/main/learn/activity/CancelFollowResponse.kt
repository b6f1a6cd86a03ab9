/*
 * Serializes the request map to a JSON string with GsonUtil and passes it to the repository's
 * unfollow call.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.tools.utils.GsonUtil

suspend fun LearnLawDetailViewModel.cancelFollowResponse(data: HashMap<String, Any>): BaseResponse<Any> {
    val strData = GsonUtil.mapToJsonStrObj(data)
    return mainRepository.cancelFollowData(strData)
}
