/*
 * Defines the main screen's data items as one sealed hierarchy, so a `when` over `MainViewData`
 * must cover every direct subclass listed here. Each subclass inherits from `RepositoryItem` and
 * supplies a `dataSourceKey`. Config items use a fixed `config:` key, popups build their key from
 * their id, and tab content builds its key from language, view id and copy position. The campaign,
 * newcomer and red-dot classes are only nested here; they do not extend `MainViewData` and have no
 * key.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

sealed class MainViewData : RepositoryItem() {

    data class AppVersionInfo(
        val minVersion: String?,
        val storeVersion: String?,
        val versionNotice: Boolean = false,
        val downUrl: String = "",
        val upNotice: UpNoticeType = UpNoticeType.NO,
        val appUpTitle: String = "",
        val appUpContent: String = ""
    ): MainViewData() {
        /**
         * The key is a constant, so every instance returns the same key whatever its field values
         * are.
         */
        override val dataSourceKey: String
            get() = "config:version"

        enum class UpNoticeType {
            SUGGEST, MUST, NO;
        }
    }

    data class HostInfo(
        val member: String,
        val service: String,
        val webview: String,
        val cdn: String,
        val privateServer: String = ""
    ): MainViewData() {
        override val dataSourceKey: String
            get() = "config:host"
    }

    data class LanguageInfo(val languages: List<String>): MainViewData() {
        override val dataSourceKey: String
            get() = "config:languages"
    }

    data class PermissionInfo(
        val canComment: Boolean,
        val canPay: Boolean,
        val canShare: Boolean,
        val isAudit: Boolean,
        val isPost: Boolean,
        val isOpenRsa: Boolean? = false,
        val apiList: List<String>? = null,
        val canPublishBarrage: Boolean = false,
        val canShowBarrage: Boolean = false,
        val enableBarrage: Boolean = true,
        val jumpTabCodeOnAppStartUp: String = "",
        @Deprecated("v3.8.0之后不再使用，请使用 experimentMap 字段")
        val experimentCode: String = "",
        val experimentMap: Map<String, String>? = null,
        val canShowMall: Boolean = false,
        val mallLandingUrl: String? = null
    ): MainViewData() {
        override val dataSourceKey: String
            get() = "config:permission"
    }

    data class RegionInfo(
        val region: String,
        val exposeAdultBadge: Map<String, Boolean>? = null,
        val launchImageUrl: String? = null
    ) : MainViewData() {
        override val dataSourceKey: String
            get() = "config:region"
    }


    /**
     * The `isCopyFromPosition` value of -1 is the default, used when no position is given.
     */
    data class MainTabContentViewData(
        val language: String,
        val mainViewId: Int,
        val mainTab: TabContentViewData,
        val subTabs: List<TabContentViewData>?,
        val isCopyFromPosition: Int = -1
    ): MainViewData() {
        /**
         * The key is built as language:mainViewId:isCopyFromPosition. For example, "en", 3 and the
         * default -1 give "en:3:-1". A copy at position 2 gives "en:3:2", so copies of the same
         * tab at different positions get different keys.
         */
        override val dataSourceKey: String
            get() = "$language:$mainViewId:$isCopyFromPosition"

        /**
         * The result is null when `subTabs` is null and empty when `subTabs` is empty. Otherwise
         * it keeps the order of `subTabs`, as does the title list below.
         */
        val subTabPlacementList: List<String>?
            get() = this.subTabs?.let { list -> list.map { it.placement } }
        val subTabTitleList: List<String>?
            get() = this.subTabs?.let { list -> list.map { it.title } }
    }

    data class MainPopupEventViewData(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val thumbnailImage: String ? = null,
        val backgroundImage: String? = null,
        val buttonTitle: String? = null,
        val landingUrl: String? = null,
        val lastModifiedDateTime: String? = null,
        val eventEndTime: String = "",
        val type: String = "",
        val h5Address: String = "",
        val currentPosition: Int = 0,
        val backgroundColor: Int
    ): MainViewData() {
        /**
         * The key is the prefix followed by the id. An event left at the default id 0 gets
         * "popupEvent0", the same key as any other event left at that default.
         */
        override val dataSourceKey: String
            get() = "popupEvent$id"

        /**
         * The type must match this string exactly, including case.
         */
        fun isH5Type(): Boolean = type == "STATION_H5"
    }

    data class MainPopupNoticeViewData(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val forceExit: Boolean = false,
        val buttonTitle: String? = null,
        val contents: String? = null,
        val lastModifiedDateTime: String? = null,
        val type: String? = null,
        val h5Address: String = ""
    ):MainViewData(){
        /**
         * The key is built the same way as for events, but with a different prefix. For example,
         * id 5 gives "popupNotice5", so an event and a notice with the same id never share a key.
         */
        override val dataSourceKey: String
            get() = "popupNotice$id"
    }

    data class MainIconCampaignViewData(
        val id: Long = -1,
        val iconUrl: String? = null,
        val url: String? = null,
    )

    /**
     * `isShowTab` and `isNewComerFirstToken` are `var`, so they can be changed after creation.
     * Because this is a data class, those changes also affect `equals` and `hashCode`.
     */
    data class MainNewcomerDeviceViewData(
        val deviceId: String? = "",
        val newDevice: Boolean = false,
        val newUser: Boolean = false,
        val activeFlag: Boolean = false,
        val tab: TabContentViewData? = null,
        var isShowTab: Boolean = true,
        var isNewComerFirstToken: Boolean = true,
        val totalCash: Int = 0
    )

    /**
     * Both fields have defaults, so calling the constructor with no arguments gives type UNKNOWN
     * and no red dot.
     */
    data class MainChannelRedDotViewData(
        val type: MainSectionType = MainSectionType.UNKNOWN,
        val isRedDot: Boolean = false
    )
}
