/*
 * Converts the map with GsonUtil.mapToJsonStrObj and passes the result to followUserData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.GsonUtil

internal suspend fun followUserResponse(model: ArticleDetailViewModel, map: HashMap<String, Any>) =
    model.mainRepository.followUserData(GsonUtil.mapToJsonStrObj(map))
