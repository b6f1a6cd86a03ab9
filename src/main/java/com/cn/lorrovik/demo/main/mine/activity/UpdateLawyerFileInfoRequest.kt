/*
 * invoke suspends, passing the stored content to the repository's getLawyerFileInfoData and
 * returning its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

class UpdateLawyerFileInfoRequest(private val model: LawyerFileViewModel,private val content: String) {
   suspend fun invoke()=model.mainRepository.getLawyerFileInfoData(content)


}
