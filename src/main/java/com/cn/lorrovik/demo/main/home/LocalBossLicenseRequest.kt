/*
 * Hands the license string to mainRepository's license lookup and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.home

internal suspend fun HomeViewModel.localBossLicenseRequest(license: String) =
    mainRepository.getLicenseInfoMethod(license)
