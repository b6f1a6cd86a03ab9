/*
 * Follows a user by wrapping the id in a one-entry map and sending it as JSON to followUserData on
 * the IO dispatcher, then passes the response to executeResponse.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.tools.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LearnLawDetailViewModel.followUserMethod1(beUserId: Int) {
    val map = hashMapOf<String, Any>(
        "beUserId" to beUserId,
    )
    // The network call runs on IO; afterwards the handlers run back in the caller's context.
    val response = withContext(Dispatchers.IO) { mainRepository.followUserData(GsonUtil.mapToJsonStrObj(map)) }
    // The fourth callback keeps its default; the error handler is the last parameter.
    executeResponse(response, {
        followUserSuccess(response)
    }, {
        followUserAgainLogin(response)
    }) {
        followUserError(response)
    }
}
