/*
 * Measures and deletes the app's internal cache directory and, only while external storage is
 * mounted, the external cache directory too. Both operations walk the directory trees recursively.
 * The total byte count is turned into a readable string by repeated division by 1024.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小的计算与清理（内部缓存和外部缓存）
 */
object DataCleanManager {

    /** 缓存总大小，如 "0.0Byte"、"12.34KB"、"101.5MB" */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. The first failure
     * returns false at once, leaving the remaining entries in place, and null returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (dir.isDirectory) {
            dir.list()?.forEach { child ->
                if (!deleteDir(File(dir, child))) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Sums file lengths recursively; a missing path or a null listing counts as 0, and directories
     * themselves add nothing.
     */
    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /** 格式化大小：Byte、KB、MB、GB、TB，保留两位小数 */
    private fun getFormatSize(size: Double): String {
        // Divides by 1024 until the value drops below the next unit: 12636 bytes gives 12.3398,
        // rounded half-up to 12.34KB, while 1023 bytes prints the raw double as 1023.0Byte.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
