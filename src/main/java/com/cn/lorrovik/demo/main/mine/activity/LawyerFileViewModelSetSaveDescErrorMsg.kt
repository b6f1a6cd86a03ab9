/*
 * Copies the save-description response's msg into errorMsg, which the file-info path also sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LawyerFileViewModel.setSaveDescErrorMsg(
    result: BaseResponse<Any>
) {
    errorMsg.value = result.msg
}
