/*
 * Serializes the request map to a JSON string with GsonUtil and passes it to the repository's
 * unfollow call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.tools.utils.GsonUtil

suspend fun ArticleDetailViewModel.cancelFollowResponse(map: HashMap<String, Any>): BaseResponse<*> {
    return mainRepository.cancelFollowData(GsonUtil.mapToJsonStrObj(map))
}
