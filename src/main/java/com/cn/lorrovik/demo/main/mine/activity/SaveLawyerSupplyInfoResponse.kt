package com.cn.lorrovik.demo.main.mine.activity

//保存律师补充信息返回
internal suspend fun LawyerAuthViewModel.saveLawyerSupplyInfoResponse(path:String) = mainRepository.saveLawyerSupplyInfoData(path)
