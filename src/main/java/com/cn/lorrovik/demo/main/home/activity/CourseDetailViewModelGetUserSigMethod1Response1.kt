/*
 * Suspending call that returns the model's mainRepository.getUserSigData() response as received;
 * unlike the comment fetch, it takes no key.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private class CourseDetailViewModelGetUserSigMethod1Response1(val model:CourseDetailViewModel) {
    suspend operator fun invoke(): BaseResponse<String> {
                return model.mainRepository.getUserSigData()
            }
}
