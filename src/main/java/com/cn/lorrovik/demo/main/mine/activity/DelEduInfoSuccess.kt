/*
 * Stores the whole response, not only its msg, in delEduInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * desc   : 删除教育经历
 */
internal suspend fun LawyerFileViewModel.delEduInfoSuccess(response: BaseResponse<Any>) {
    delEduInfoData.value = response
}
