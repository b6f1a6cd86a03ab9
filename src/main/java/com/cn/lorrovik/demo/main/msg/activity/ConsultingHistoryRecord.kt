/*
 * Suspending pass-through that sends s to the repository's getRecordHistoryData and returns its
 * result.
 */
package com.cn.lorrovik.demo.main.msg.activity

suspend fun ChatViewModel.fetchConsultingHistoryRecord(s: String) =
    mainRepository.getRecordHistoryData(s)
