/*
 * Keeps the last promotion video path recorded for each content id; the companion supplies one
 * shared instance built with the private constructor.
 */
package com.obnevik.kakaowebtoon.app.home

import app.util.LazyValue
import java.util.HashMap

internal class PromotionPlayHistory private constructor() {
    private val playHistory = HashMap<String, String>()

    fun addPlayHistory(contentId: String, promotionFilePath: String) {
        playHistory[contentId] = promotionFilePath
    }

    /**
     * Gives false for an id never added, or for an id whose stored path differs.
     */
    fun containHistory(contentId: String, videoPath: String): Boolean {
        return playHistory[contentId] == videoPath
    }

    companion object : LazyValue<PromotionPlayHistory>({PromotionPlayHistory()})

}
