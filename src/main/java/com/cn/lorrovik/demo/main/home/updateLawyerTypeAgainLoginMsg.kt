/*
 * Copies only the response's msg into againLoginMsg and leaves the list data unused.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun HomeViewModel.updateLawyerTypeAgainLoginMsg(response: BaseListResponse<LyyClassDTO>) =
    run { againLoginMsg.value = response.msg }
