/*
 * Works out which clip parts a wallpaper shows as a bit mask.
 */
package app.wallpaper.support

import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperType

private const val NONE = 0

private const val A_TAIL = 1

private const val B_TAIL = 2

private const val C_TAIL = 4

/**
 * Equals A_TAIL or B_TAIL or C_TAIL (1 + 2 + 4), so all three tails are set.
 */
private const val PLOT = 7

fun getClipType(data: WallpaperContentViewData): Int {
    if (data.wallpaperType == WallpaperType.PLOT_WALLPAPER) {
        return if (data.received) PLOT else NONE
    }
    // Without any collection chips the full clip type is used
    var typeFlag = PLOT
    // Non-empty chips start from NONE and OR in one bit per type, so chips A and C give 1 or 4 =
    // 5; repeated or unknown types add nothing.
    data.collectionChips?.apply {
        if (isEmpty()) return@apply
        typeFlag = NONE
        forEach { chip ->
            typeFlag = when (chip.receiveChipType) {
                "A" -> typeFlag or A_TAIL
                "B" -> typeFlag or B_TAIL
                "C" -> typeFlag or C_TAIL
                else -> typeFlag or NONE
            }
        }
    }
    return typeFlag
}
