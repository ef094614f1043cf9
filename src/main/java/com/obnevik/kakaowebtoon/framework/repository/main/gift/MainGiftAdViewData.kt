package com.obnevik.kakaowebtoon.framework.repository.main.gift

import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType

/**
 * Every instance built without an explicit id shares the same dataSourceKey.
 */
data class MainGiftAdViewData(
    val id: String = "gift.adId",
    val adId: String,
    val moment: Boolean? = false,
    val backGroundColor: String? = null, //인하우스 광고 데이터 백그라운드 컬러
    val titleColor: String? = null, //인하우스 광고 데이터 제목 글자 색
    val subtitle: String? = null, //인하우스 광고 데이터 부제목
    val title: String? = null, //인하우스 광고 데이터 제목
    val thumbnailImage: String? = null, //인하우스 광고 데이터 이미지
    val adUrl: String? = null, //인하우스 광고 url

    val defaultAdBackgroundColor: String? = null, // 기본 광고 데이터 백그라운드 컬러
    val defaultAdTitleColor: String? = null, //기본 광고 제목 글자색
    val defaultAdSubtitle: String? = null, //기본 광고 부제목
    val defaultAdTitle: String? = null, //기본 광고 제목
    val defaultAdThumbnailImage: String? = null, //기본 광고 이미지
    val defaultAdUrl: String? = null, //기본광고 url

    val cardGroupId: String? = null,
) : MainGiftViewData(MainGiftViewType.AD) {

    override val dataSourceKey: String
        get() = id

    val adType: AdOperationType
        get() {
            // Order matters. A non-empty in-house title wins over moment, and a null moment never
            // yields ADFIT. DEFAULT needs a non-empty defaultAdTitle, otherwise NONE.
            return when {
                title.isNullOrEmpty().not() -> AdOperationType.OPERATION
                moment == true -> AdOperationType.ADFIT
                defaultAdTitle.isNullOrEmpty() -> AdOperationType.NONE
                else -> AdOperationType.DEFAULT
            }
        }
}
