/*
 * Passes the given info string to the repository's base-info save call; invoke must run in a
 * coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal class LawyerAuthViewModelSaveBaseInfoRequest(
    private val viewModel: LawyerAuthViewModel,
    private val info: String
) {
    suspend operator fun invoke() =
        viewModel.mainRepository.saveLawyerBaseInfoData(info)
}
