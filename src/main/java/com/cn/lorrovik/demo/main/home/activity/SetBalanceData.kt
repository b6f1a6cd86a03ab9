/*
 * Stores the whole balance response, msg included, as getBalanceData's value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

 fun WithdrawViewModel.setBalanceData(result: BaseResponse<Double>) {
    getBalanceData.value = result
}
