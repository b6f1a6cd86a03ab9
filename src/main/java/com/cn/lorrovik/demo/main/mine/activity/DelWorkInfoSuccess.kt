/*
 * Stores the whole response, not only its msg, in delWorkInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * desc   : 删除工作经历
 */
internal suspend fun LawyerFileViewModel.delWorkInfoSuccess(response: BaseResponse<Any>) {
    delWorkInfoData.value = response
}
