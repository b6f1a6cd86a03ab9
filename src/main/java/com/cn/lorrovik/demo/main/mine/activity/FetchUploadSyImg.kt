/*
 * Sends the image string to mainRepository's upload call, always passing 2.
 */
package com.cn.lorrovik.demo.main.mine.activity

suspend fun LawyerAuthViewModel.fetchUploadSyImg(img: String) = mainRepository.uploadSyImgData(img, 2)
