/*
 * Represents one webtoon's wallpaper package as a list row and lays its wallpapers out as grid
 * cells. getPreWallpaperList builds a single preview row and getWallpaperList builds the full set.
 * Both end in checkPlaceData, which pads the final row with placeholders up to spanCount columns.
 * With spanCount zero, or a null or empty list, userWallpaperList comes back untouched.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import androidx.annotation.Keep

import com.obnevik.kakaowebtoon.framework.R

import app.util.AppContextHolder

@Keep
data class WallpaperWebtoonViewData(
    val packageId: Long,
    val contentId: Long,
    val contentTitle: String,
    val shortContentName : String,
    val totalCount: Int,
    val receiveCount: Int,
    val publicationDt: String,
    val userWallpaperList: List<WallpaperContentViewData>?,
    val showTaskInfo: Boolean = false,
    val isComplete: Boolean,
    val maskImageUrl: String?,
    val thumbnailUrl: String?,
    val missionStr: String? = null,
    val missionCount : Int,//共计壁纸任务数量
    val missionDoneCount : Int//完成数量
): WallpaperListItem(WallpaperViewType.WALLPAPER_WEBTOON) {

    /**
     * The kind prefix keeps a package key distinct from a placeholder key with the same number.
     */
    override val dataSourceKey: String get() {
        return "wallpaper/webtoon/${packageId}"
    }

    /**
     * Pads only an incomplete last row: with spanCount 3 and 4 items, mod is 1, so placeholders
     * with ids 0 and 1 are added. A full row gives placeCount equal to spanCount and adds nothing.
     */
    private fun checkPlaceData(spanCount: Int, data: MutableList<WallpaperListItem>) {
        val mod = data.size % spanCount
        val placeCount = spanCount - mod
        if(spanCount == placeCount) {
            return//填充满
        } else if(placeCount > 0) {
            repeat(placeCount) {
                data.add(WallpaperPlaceViewData(it))
            }
        }
    }

    fun getPreWallpaperList(spanCount: Int): List<WallpaperListItem>? {
        if(userWallpaperList.isNullOrEmpty() || spanCount == 0) {
            return userWallpaperList
        }

        val data = mutableListOf<WallpaperListItem>()
        val hiddenList = mutableListOf<WallpaperContentViewData>()
        val showList = mutableListOf<WallpaperContentViewData>()

        // Keeps only the first hidden wallpaper and at most spanCount others, in list order.
        for (w in userWallpaperList) {
            if(w.wallpaperType == WallpaperType.HIDDEN_WALLPAPER) {
                if(hiddenList.isEmpty()) {
                    hiddenList.add(w)
                }
            } else if(showList.size < spanCount) {
                showList.add(w)
            }
        }

        // One slot is reserved for the hidden card, which goes last. With spanCount 3 and the list
        // plot A, hidden H, plot B, plot C, the row is A, B, H.
        val showCount = if(hiddenList.isEmpty()) spanCount else spanCount - hiddenList.size
        if(showCount > 0) {
            repeat(showCount) {
                val item = showList.getOrNull(it)
                item?.let { data.add(it) }
            }
        }

        //添加隐藏卡片
        data.addAll(hiddenList)
        checkPlaceData(spanCount, data)
        return data
    }

    /**
     * With the default spanCount of 0, the list itself is returned without padding.
     */
    fun getWallpaperList(spanCount: Int = 0): List<WallpaperListItem>? {
        if(userWallpaperList.isNullOrEmpty() || spanCount == 0) {
            return userWallpaperList
        }

        val data = mutableListOf<WallpaperListItem>()
        data.addAll(userWallpaperList)
        checkPlaceData(spanCount, data)
        return data
    }

    fun getWallpaperTaskTitle(): String {
        val value = if (isComplete) {
            R.string.wallpaper_task_01
        } else {
            R.string.wallpaper_task_02
        }

        // The string is resolved through the shared AppContextHolder context rather than a
        // passed-in one.
        return AppContextHolder.context.getString(value)
    }

    fun getWallpaperTaskProgress(): Float {
        var value = 0f
        try {
            // For example, 3 of 4 gives 0.75, and a zero total reports 0 instead of dividing.
            value = if (totalCount == 0) 0f else receiveCount.toFloat() / totalCount.toFloat()
        } catch (e: Exception) {
        }

        return value
    }
}


// the package item first, followed by its wallpapers if there are any
fun WallpaperWebtoonViewData.toList(max: Int = 0) : List<WallpaperListItem> =
    ArrayList<WallpaperListItem>().also {
        it.add(this@toList)
        // max becomes the column count, so the default of 0 appends the wallpapers unpadded.
        getWallpaperList(max)?.let { wallpaperList -> it.addAll(wallpaperList) }
    }
