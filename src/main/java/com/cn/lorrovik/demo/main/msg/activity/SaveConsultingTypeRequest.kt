/*
 * Suspends while the model's repository receives the JSON string unchanged.
 */
package com.cn.lorrovik.demo.main.msg.activity

class SaveConsultingTypeRequest(private val model: ChatViewModel, private val json: String) {
    suspend operator fun invoke() = model.mainRepository.saveChatInfoData(json)
}
