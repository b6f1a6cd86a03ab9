package com.cn.lorrovik.demo.main.mine.activity

//保存律师基本信息返回
internal suspend fun LawyerAuthViewModel.saveLawyerInfoResponse(path:String) = mainRepository.saveLawyerInfoData(path)
