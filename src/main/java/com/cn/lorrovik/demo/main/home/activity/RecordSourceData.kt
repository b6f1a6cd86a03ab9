/*
 * When invoked, stores the whole Int-valued response, not only its message, in
 * AllConsultViewModel's getRecordSourceData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceData(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Int>
) {
    operator fun invoke() {
        model.getRecordSourceData.value = response
    }

}
