/*
 * Passes the message to the repository's submitBackData and returns its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

suspend fun ConsultDetailViewModel.submitBackResponse(msg: String) =
    mainRepository.submitBackData(msg)
