package com.obnevik.kakaowebtoon.framework.bi

/**
 * 纯函数：将 0-based index 转换为 1-based 的 seq，负数按 0 处理
 * @param index 0-based 的 index 字符串
 * @return 1-based 的 seq，无法解析时返回 null
 */
fun toBiSeq(index: String?): String? {
    // Null or non-numeric input returns null.
    val indexInt = index?.toIntOrNull() ?: return null
    // Negative values clamp to 0, so "-3" gives "1" and "4" gives "5".
    val safeIndex = if (indexInt < 0) 0 else indexInt
    return (safeIndex + 1).toString()
}
