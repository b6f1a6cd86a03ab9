/*
 * Copies the message of an adviser detail response into errorMsg, replacing whatever message the
 * holder held before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam

internal fun FindAdviserListViewModel.adviserDetailErrorMessage(
    response: BaseResponse<AdviserFindParam>
) {
    errorMsg.value = response.msg
}
