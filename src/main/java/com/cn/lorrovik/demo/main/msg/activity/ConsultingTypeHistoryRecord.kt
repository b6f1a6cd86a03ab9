/*
 * Makes the same repository call, getRecordHistoryData, as fetchConsultingHistoryRecord and passes
 * s on unchanged.
 */
package com.cn.lorrovik.demo.main.msg.activity

suspend fun ChatViewModel.fetchConsultingTypeHistoryRecord(s: String) =
    mainRepository.getRecordHistoryData(s)
