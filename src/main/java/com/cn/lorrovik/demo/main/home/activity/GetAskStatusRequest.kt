/*
 * Asks the view model's repository for ask-status data by id and ask type, returning its result.
 */
package com.cn.lorrovik.demo.main.home.activity

private suspend fun getAskStatusRequest(model: LawyerDetailViewModel, id: Int, askType: Int) =
    model.mainRepository.getAskStatusData(id, askType)
