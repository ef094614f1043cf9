package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType

/**
 * For EpisodeAdvertisement the view holder type comes from moduleType.viewHolderType.
 */
sealed class ViewerWebtoonViewData(val viewHolderType: ViewerItemType) : ViewHolderItem<ViewerItemType>(viewHolderType) {

    /**
     * 뷰어 광고
     */
    data class EpisodeAdvertisement(
            val id: String,
            val advertisementId: String? = null,
            val adminId: String? = null,
            val module: String? = null,
            val moduleType: AdType = AdType.AD_NORMAL_EVENT,
            val isMoment: Boolean = false,
            val backgroundColor: Int? = null,
            val subtitle: String? = null,
            val subTitleColor: Int = 0,
            val title: String? = null,
            val titleTextColor: Int = 0,
            val decorationImage: String? = null,
            val thumbnailImage: String? = null,
            val url: String? = null,
            val defaultAdBackgroundColor: String? = null,
            val defaultAdTitleColor: String? = null,
            val defaultAdSubtitle: String? = null,
            val defaultAdTitle: String? = null,
            val defaultAdThumbnailImage: String? = null,
            val defaultAdUrl: String? = null,
            val cardGroupId: String? = null,
            var currentIndex: Int = 0,
            val buttonText: String? = null,
            val ext: String? = null,
            val isAd: Boolean = false
    ) : ViewerWebtoonViewData(moduleType.viewHolderType) {
        /**
         * Checks run in order and the first match wins. A non-empty title gives OPERATION even
         * when isMoment is true, and isMoment beats defaultAdTitle. Empty strings count as absent.
         */
        fun getAdType(): AdOperationType {
            return when {
                !title.isNullOrEmpty() -> AdOperationType.OPERATION
                isMoment -> AdOperationType.ADFIT
                !defaultAdTitle.isNullOrEmpty() -> AdOperationType.DEFAULT
                else -> AdOperationType.NONE
            }
        }

        /**
         * The key depends only on id, so two advertisements with the same id share one key.
         */
        override val dataSourceKey: String get() {
            return "viewer:advertisement:$id"
        }

        /**
         * True for both normal and special event modules. isNormalEventType below is true for the
         * normal one only.
         */
        val isEventType: Boolean
            get() = moduleType == AdType.AD_NORMAL_EVENT || moduleType == AdType.AD_SPECIAL_EVENT

        val isNormalEventType: Boolean
            get() = moduleType == AdType.AD_NORMAL_EVENT
    }

}
