/*
 * Identifies one picture of an episode whose barrage is requested, with its image URL.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

data class BarrageData(
    val position: Int, // 画面下标
    val contentId: String, // 作品id
    val imageId: String, //  图片id
    val episodeId: Long, // 章节id
    val imageUrl: String
)
