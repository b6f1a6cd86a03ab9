/*
 * Stores the whole file-info response, msg and payload alike, as the value of
 * getLawyerFileInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

internal fun LawyerFileViewModel.setLawyerFileInfoValue(
    result: BaseResponse<LawyerFileInfoVo>
) {
    getLawyerFileInfoData.value = result
}
