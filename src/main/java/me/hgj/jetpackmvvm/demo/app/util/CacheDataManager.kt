/*
 * Measures and empties the app's internal and external cache directories. Size is the sum of file
 * lengths over each tree. Clearing deletes each child and keeps the directories themselves. A null
 * external directory counts as zero and is skipped.
 */
package me.hgj.jetpackmvvm.demo.app.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 描述　: 缓存大小的统计与清理（内部 cache 与外部 cache 目录）
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String =
        getFormatSize(getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir))

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
    }

    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long =
        file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0

    /**
     * 格式化为 K/M/G，例如 1536 字节为 1.50KB
     */
    private fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024.0
        // Under 1024 bytes the result is "0K", which has a different suffix from the others.
        if (kiloByte < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kiloByte
        var index = 0
        // Divides by 1024 until TB. For example, 3221225472 bytes is 3145728 KB, then 3072 MB,
        // then "3.00GB".
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[index]
    }
}
