/*
 * Copies the file-info response's msg into againLoginMsg; the response payload itself is ignored
 * here.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

internal fun LawyerFileViewModel.setAgainLoginMsg(
    result: BaseResponse<LawyerFileInfoVo>
) {
    againLoginMsg.value = result.msg
}
