package com.cn.lorrovik.demo.main.msg.activity

class SaveChatInfoRequest(private val model: ChatViewModel, private val s: String) {
    /**
     * Suspends until the repository call returns; s is passed through unchanged.
     */
    suspend operator fun invoke() = model.mainRepository.saveChatInfoData(s)
}
