/*
 * Invoking it suspends on mainRepository.saveLawyerFileInfoData(info) and returns that call's
 * result.
 */
package com.cn.lorrovik.demo.main.mine.activity

class SaveLawyerFileInfoRequest (
    private val model: LawyerFileViewModel,private val info: String) {

    suspend operator fun invoke() = model.mainRepository.saveLawyerFileInfoData(info)

}
