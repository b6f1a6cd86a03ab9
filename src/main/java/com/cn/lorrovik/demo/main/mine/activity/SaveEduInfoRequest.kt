/*
 * Invoking it suspends on mainRepository.saveEduInfoData(info) and returns that call's result.
 */
package com.cn.lorrovik.demo.main.mine.activity

class SaveEduInfoRequest (
    private val model: LawyerFileViewModel,private val info: String) {

    suspend operator fun invoke() = model.mainRepository.saveEduInfoData(info)

}
