/*
 * Reads the device's brand, manufacturer and model from android.os.Build and tests them against
 * vendor names. Every isBrand check compares case-insensitively against the brand and the
 * manufacturer. The getters fall back to an empty string, so the comparisons never receive null.
 */
package com.cn.lorrovik.tools.utils

import android.os.Build

object BrandUtil {

    fun getBuildBrand(): String {
        return Build.BRAND ?: ""
    }

    fun getBuildManufacturer(): String {
        return Build.MANUFACTURER ?: ""
    }

    fun getBuildModel(): String {
        return Build.MODEL ?: ""
    }

    fun isBrandXiaoMi(): Boolean {
        // A match on either field is enough, so a device whose brand or manufacturer is reported
        // as "XIAOMI" still counts.
        return "xiaomi".equals(getBuildBrand(), true) || "xiaomi".equals(
            getBuildManufacturer(),
            true
        )
    }

    fun isBrandHuawei(): Boolean {
        return ("huawei".equals(getBuildBrand(), true) || "huawei".equals(
            getBuildManufacturer(),
            true
        ) || "honor".equals(getBuildBrand(), true))
    }

    fun isBrandVivo(): Boolean {
        return ("vivo".equals(getBuildBrand(), true) || "vivo".equals(getBuildManufacturer(), true))
    }

    /**
     * Three names, oppo, realme and oneplus, map to this one check, each tested against both brand
     * and manufacturer.
     */
    fun isBrandOppo(): Boolean {
        return ("oppo".equals(getBuildBrand(), true) || "realme".equals(
            getBuildBrand(),
            true
        ) || "oneplus".equals(getBuildBrand(), true)
                || "oppo".equals(getBuildManufacturer(), true) || "realme".equals(
            getBuildManufacturer(),
            true
        ) || "oneplus".equals(getBuildManufacturer(), true))
    }
}
