/*
 * Copies the save-description response's msg into againLoginMsg, which the file-info path also
 * sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LawyerFileViewModel.setSaveDescAgainLoginMsg(
    result: BaseResponse<Any>
) {
    againLoginMsg.value = result.msg
}
