/*
 * invoke suspends, passing the stored content to the repository's saveWorkInfoData and returning
 * its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

class SaveWorkInfoRequest(private val model: LawyerFileViewModel,private val content: String) {
   suspend fun invoke()=model.mainRepository.saveWorkInfoData(content)


}
