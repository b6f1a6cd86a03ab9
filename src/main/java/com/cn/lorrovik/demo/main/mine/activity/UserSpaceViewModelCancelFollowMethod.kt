/*
 * Asks the repository to unfollow a user off the IO dispatcher, then hands the response to a
 * success, re-login or error block, each built from this view model and the response and then
 * invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.tools.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSpaceViewModel.cancelFollowMethod(beUserId: Int) {
    val map = HashMap<String, Any>()
    map["beUserId"] = beUserId
    // Only the repository call runs on IO, so the response is dispatched on the caller's context.
    withContext(Dispatchers.IO) {
        mainRepository.cancelFollowData(GsonUtil.mapToJsonStrObj(map))
    }.executeResponse({ CancelFollowSuccessBlock(this@cancelFollowMethod, it)(this) }, { CancelFollowAgainLoginBlock(this@cancelFollowMethod, it)(this) },
        errorBlock = {
            CancelFollowErrorBlock(this@cancelFollowMethod, it)(this)
        }
    )
}
