/*
 * Passes scenes to the repository's lawyer-status call and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun ApplicationAdviserListViewModel.fetchLawyerStatus(scenes: String) = mainRepository.getLawyerStatusData(scenes)
