package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun FindAdviserListViewModel.caseTypeData(
    response: BaseListResponse<LyyClassDTO>
) {
    // Stores the whole response, so readers get its msg as well as the list.
    getCaseTypeData.value = response
}
