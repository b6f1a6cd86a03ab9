/*
 * Stores the whole untyped save-description response as the value of saveDescData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LawyerFileViewModel.setSaveDescValue(
    result: BaseResponse<Any>
) {
    saveDescData.value = result
}
