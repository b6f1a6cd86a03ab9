/*
 * Sends a follow request with beUserId as a one-key JSON object on the IO dispatcher, then stores
 * the response in followUserData, or its message in againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.tools.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserSpaceViewModel.followUserMethod(beUserId: Int) {
    val map = HashMap<String, Any>()
    map["beUserId"] = beUserId
    withContext(Dispatchers.IO) {
        mainRepository.followUserData(GsonUtil.mapToJsonStrObj(map))
    }.executeResponse({
        followUserData.value = it
    }, {
        againLoginMsg.value = it.msg
    }, errorBlock = {
        errorMsg.value = it.msg
    })

}
