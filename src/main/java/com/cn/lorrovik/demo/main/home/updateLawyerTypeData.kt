/*
 * Publishes the whole lawyer-type response object, msg included, by assigning it to
 * getLawyerTypeData's value.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun HomeViewModel.updateLawyerTypeData(response: BaseListResponse<LyyClassDTO>) = run { getLawyerTypeData.value = response }
