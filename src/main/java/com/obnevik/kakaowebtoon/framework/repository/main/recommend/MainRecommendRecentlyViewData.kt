/*
 * Holds content and episode ids, a required title, optional titles and optional MyPageViewData for
 * one recently viewed recommendation entry.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

import app.mypage.MyPageViewData

data class MainRecommendRecentlyViewData(
    val contentId: Long,
    val contentTitle :String? = null,
    val episodeId: Long,
    val episodeTitle :String? = null,
    val title: String,
    val recentlyData: MyPageViewData? = null,
    val fullContentTitle: String? = null,
)
