package app.wallpaper.support

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

private const val UNIT = 1024.0

/**
 * 파일 사이즈를 변환한다
 * @param size 변환할 사이즈
 * @return 변환될 사이즈
 */
fun convertSize(size: Long): String {
    // Zero and negative sizes short-circuit, so log10 never sees a non-positive value.
    if(size <= 0) return "0 B"
    val fileSizeUnit = arrayOf("B", "K", "M", "G", "T") // 단위
    val number = size.toDouble()
    // Example: 1536 bytes gives log ratio about 1.06, so 1 group and 1536 / 1024 = "1.5K".
    val digitGroups: Int = (log10(number) / log10(UNIT)).toInt() // 사이즈 1024를 나눌 횟수 구함
    val decimalFormat = DecimalFormat("#,##0.#")
    return "${decimalFormat.format(number / UNIT.pow(digitGroups))}${fileSizeUnit[digitGroups]}"
}
