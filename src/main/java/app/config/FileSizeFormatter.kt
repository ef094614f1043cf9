/*
 * Turns byte counts into short size strings with whole-number units, or formats a megabyte value
 * to one decimal, both using the current region locale.
 */
package app.config

import com.obnevik.kakaowebtoon.env.common.RegionSettings
import kotlin.math.log10
import kotlin.math.pow

/**
 * 文件大小。
 */
object FileSizeFormatter {
    private fun unitIndex(size: Long): Int {
        return if (size <= 0) 0 else (log10(size.toDouble()) / log10(1024.0)).toInt()
    }

    /**
     * 自动匹配文件大小。
     */
    fun getFileSize(size: Long, unit: Int = -1): String {
        val unitFlags = "KKMGTPE"
        // An explicit unit skips auto-detection; the quotient is truncated, so 1536 bytes gives
        // index 1, divides by 1024 to 1.5 and prints 1KB.
        var unitIndex = if (unit == -1) unitIndex(size) else unit
        var unitLength = if (unitIndex == 0) 1024.0 else 1024.0.pow(unitIndex.toDouble())
        val fileSize = size / unitLength
        return String.format(RegionSettings.currentLocale, "%d%sB", fileSize.toInt(), unitFlags[unitIndex])
    }


    /**
     * 格式化为 MB，保留一位小数。
     */
    fun getMBSize(size: Float): String {
        return if (size <= 0) {
            "0MB"
        } else String.format(RegionSettings.currentLocale, "%.1fMB", size)
    }


}
