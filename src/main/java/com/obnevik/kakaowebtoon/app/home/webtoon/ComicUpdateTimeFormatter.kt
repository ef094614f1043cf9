/*
 * Builds the display text for a comic's update schedule from its status. Completed,
 * season-completed, end-of-season and stopped statuses map to fixed string resources. A publishing
 * comic gets either an everyday message or a per-weekday message, each carrying the update hour.
 * Any other status yields an empty string.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.text.TextUtils
import app.util.string
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.tencent.podoteng.R

/**
 * 解析漫画的更新时间
 */
object ComicUpdateTimeFormatter {
    fun getComicsUpdateTime(
        comicStatus: ComicStatus,
        publishingDays: List<String>? = null,
        updateHour: String = ""
    ): String {
        // Stays empty when comicStatus falls to the else branch, so callers must handle an empty
        // result.
        var text = ""
        var updateHourStr = updateHour
        when (comicStatus) {
            ComicStatus.COMPLETED -> {
                //漫画完结
                text = string(R.string.comic_end)
            }
            ComicStatus.SEASON_COMPLETED -> {
                //当季度漫画完结
                text = string(R.string.comic_quarter_end)
            }
            // END_OF_SEASON uses the same resource as SEASON_COMPLETED, so both statuses read the
            // same.
            ComicStatus.END_OF_SEASON -> {
                text = string(R.string.comic_quarter_end)
            }
            ComicStatus.EPISODES_NOT_PUBLISHING -> {
                //漫画停止
                text = string(R.string.comic_stop)
            }
            // The isNotEmpty check is needed because TextUtils.isDigitsOnly returns true for an
            // empty string. Without it, a missing hour would become a bare "点". For example, "10"
            // becomes "10点", while "10:30" passes through unchanged.
            ComicStatus.EPISODES_PUBLISHING -> {
                //漫画未完结
                if (updateHourStr.isNotEmpty() && TextUtils.isDigitsOnly(updateHourStr)) {
                    //以整点时间显示
                    updateHourStr += "点"
                }
                // Only the list size is checked, not its values, so any seven entries give the
                // everyday text. A null list compares null to 7 and goes to the weekday branch.
                if (publishingDays?.size == 7) {
                    //每天都更新
                    text = string(R.string.comic_everyday_update, updateHourStr)
                } else {
                    //每周一~周日
                    val publishingDaysText = StringBuilder()
                    // Days are appended in list order, and unmatched codes, such as "Mon", are
                    // skipped. For example, ["mon","thu"] with hour "10" gives "一四10点".
                    publishingDays?.forEach { day ->
                        when (day) {
                            "mon" -> {
                                publishingDaysText.append("一")
                            }
                            "tue" -> {
                                publishingDaysText.append("二")
                            }
                            "wed" -> {
                                publishingDaysText.append("三")
                            }
                            "thu" -> {
                                publishingDaysText.append("四")
                            }
                            "fri" -> {
                                publishingDaysText.append("五")
                            }
                            "sat" -> {
                                publishingDaysText.append("六")
                            }
                            "sun" -> {
                                publishingDaysText.append("日")
                            }
                        }
                    }
                    text = string(R.string.comic_weekday_update, "$publishingDaysText$updateHourStr")
                }
            }
            else -> {}
        }
        return text
    }
}
