package com.obnevik.kakaowebtoon.framework.repository.main.gift

import android.graphics.Color

data class MainGiftContentViewData(
    val contentId: Long = 0L,
    val backGroundColor: Int = Color.BLACK,
    val originBackgroundColor: Int = Color.BLACK,
    val thumbnailUrl: String? = null,
    val eventTitleUrl: String? = null,    // 썸네일에 보여지는 문구
    val rewardIsCash: Boolean = false,  // 썸네일에 보이는 리워드
    val iconImage: String? = null,         // 첫번째 아래 문구 앞에 붙을 아이콘
    val reward: String? = null,   // 첫번째 라벨에 들어갈 텍스트
    val deadline: String? = null, // 두번째 라벨에 들어갈 텍스트
    val target: String? = null,     // 미션 충족 콘텐츠 제목
    val isCompleted: Boolean = false,   // 미션 충족 여부
    val questCampaignId: String? = null,
    val title: String? = null,
    val type: String? = null,     // H5 여부 타입 판별
    val h5Address: String? = null
) : MainGiftViewData(
    viewHolderType = MainGiftViewType.CONTENT
) {
    /**
     * Key is "content:" plus contentId, e.g. 42 gives "content:42"; items left at the default 0
     * share "content:0".
     */
    override val dataSourceKey: String
        get() = "content:$contentId"

    /**
     * Exact, case-sensitive match on "STATION_H5"; a null type is never H5.
     */
    fun isH5Type(): Boolean = type == "STATION_H5"
}
