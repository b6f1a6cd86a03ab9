package com.cn.lorrovik.demo.main.msg.activity

class SaveChatInfoRequest(private val model: ChatViewModel, private val json: String) {
    /**
     * Suspends until the repository call returns; json is passed through unchanged.
     */
    suspend operator fun invoke() = model.mainRepository.saveChatInfoData(json)
}
