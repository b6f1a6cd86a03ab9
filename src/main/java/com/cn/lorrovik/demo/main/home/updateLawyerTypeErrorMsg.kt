/*
 * Sets errorMsg's value to the response's msg and leaves the list payload unused.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun HomeViewModel.updateLawyerTypeErrorMsg(response: BaseListResponse<LyyClassDTO>) = run { errorMsg.value = response.msg }
