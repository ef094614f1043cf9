/*
 * Holds configuration view models from the repository layer as one sealed hierarchy, so callers
 * can match exhaustively on every ConfigViewData subtype. Each subtype that extends ConfigViewData
 * supplies a dataSourceKey. The key is a fixed string for single-instance configs such as region,
 * permission, languages, host and version, and is built from fields for tab content and popups.
 * TabContentViewData is a hand-written Parcelable whose writeToParcel and creator share a strict
 * field order. The icon campaign, newcomer device and red dot classes are nested here but do not
 * extend ConfigViewData and carry no key.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

sealed class ConfigViewData : RepositoryItem() {

    data class MainTabContentViewData(
        val language: String,
        val mainViewId: Int,
        val mainTab: TabContentViewData,
        val subTabs: List<TabContentViewData>?
    ) : ConfigViewData() {
        /**
         * Combines language and view id, so "en" with mainViewId 3 gives "en:3"; instances for the
         * same pair share one key whatever their tabs hold.
         */
        override val dataSourceKey: String
            get() = "$language:$mainViewId"

        /**
         * Null when subTabs is null and empty when subTabs is empty; it keeps subTabs order, so it
         * lines up index by index with subTabTitleList.
         */
        val subTabPlacementList: List<String>?
            get() = subTabs?.map { it.placement }

        val subTabTitleList: List<String>?
            get() = subTabs?.map { it.title }

        @Keep
        data class TabContentViewData(
            val id: Int = 0,
            val channelCampaignId: Int = 0,
            val title: String = "",
            val eventId: String? = null,
            val bgColor: String? = null,
            val module: String? = null,
            val code: String? = null,
            val contentType: MainEntryPoint = MainEntryPoint.KAKAO_WEBTOON,
            val subTabType: MainSectionType = MainSectionType.UNKNOWN,
            val placement: String = "",
            val sort: Int = 0,
            val campaignType: String? = null,
            val url: String? = null,
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TabContentViewData> = TabContentViewDataCreator()
            }

            private class TabContentViewDataCreator : Parcelable.Creator<TabContentViewData> {
                override fun createFromParcel(parcel: Parcel): TabContentViewData {
                    // Reads fields in exactly the order writeToParcel writes them, so changing one
                    // side without the other shifts every later value. title and placement are
                    // asserted non-null because the writer always passes non-null values for them.
                    // The enums are restored from their names with valueOf, which throws if the
                    // name is not a constant of the enum.
                    return TabContentViewData(
                        id = parcel.readInt(),
                        channelCampaignId = parcel.readInt(),
                        title = parcel.readString()!!,
                        eventId = parcel.readString(),
                        bgColor = parcel.readString(),
                        module = parcel.readString(),
                        code = parcel.readString(),
                        contentType = MainEntryPoint.valueOf(parcel.readString()!!),
                        subTabType = MainSectionType.valueOf(parcel.readString()!!),
                        placement = parcel.readString()!!,
                        sort = parcel.readInt(),
                        campaignType = parcel.readString(),
                        url = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TabContentViewData?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
                out.writeInt(channelCampaignId)
                out.writeString(title)
                out.writeString(eventId)
                out.writeString(bgColor)
                out.writeString(module)
                out.writeString(code)
                // Stored as the constant name, matching the valueOf lookup in createFromParcel.
                out.writeString(contentType.name)
                out.writeString(subTabType.name)
                out.writeString(placement)
                out.writeInt(sort)
                out.writeString(campaignType)
                out.writeString(url)
            }
        }

        override fun toString(): String {
            return "MainTabContentViewData(language=$language, mainViewId=$mainViewId, mainTab=$mainTab, subTabs=$subTabs)"
        }
    }

    data class RegionInfoData(
        val region: String,
        val exposeAdultBadge: Map<String, Boolean>? = null,
    ) : ConfigViewData() {
        /**
         * Fixed key, so every RegionInfoData shares one key whatever its fields.
         */
        override val dataSourceKey: String
            get() = "config:region"

        /**
         * Prints under the shorter name RegionInfo rather than the class name, a pattern the other
         * config toString overrides follow.
         */
        override fun toString(): String {
            return "RegionInfo(region=$region, exposeAdultBadge=$exposeAdultBadge)"
        }
    }

    /**
     * isOpenRsa is nullable with default false, so callers must handle null apart from false.
     */
    data class PermissionInfoData(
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
        val jumpTabCodeOnAppStartUp: String = "",//动态启动页
        val experimentCode:  String = ""
    ) :
        ConfigViewData() {
        override val dataSourceKey: String
            get() = "config:permission"

        override fun toString(): String {
            return "PermissionInfo(canComment=$canComment, canPay=$canPay, canShare=$canShare, isAudit=$isAudit, isPost=$isPost, isOpenRsa=$isOpenRsa, apiList=$apiList, canPublishBarrage=$canPublishBarrage, canShowBarrage=$canShowBarrage, enableBarrage=$enableBarrage, jumpTabCodeOnAppStartUp=$jumpTabCodeOnAppStartUp, experimentCode=$experimentCode)"
        }
    }

    data class LanguageInfoData(
        val languages: List<String>
    ) : ConfigViewData() {
        override val dataSourceKey: String
            get() = "config:languages"

        override fun toString(): String {
            return "LanguageInfo(languages=$languages)"
        }
    }

    data class HostInfoData(
        val member: String,
        val service: String,
        val webview: String,
        val cdn: String,
        val privateServer: String = ""
    ) : ConfigViewData() {
        override val dataSourceKey: String
            get() = "config:host"

        override fun toString(): String {
            return "HostInfo(member=$member, service=$service, webview=$webview, cdn=$cdn, privateServer=$privateServer)"
        }
    }

    /**
     * minVersion and storeVersion are nullable but have no default, so they must be passed
     * explicitly, even as null.
     */
    data class AppVersionInfoData(
        val minVersion: String?,
        val storeVersion: String?,
        val versionNotice: Boolean = false,
        val downUrl: String = "",
        val upNotice: UpNoticeType = UpNoticeType.NO,
        val appUpTitle: String = "",
        val appUpContent: String = "",
    ) : ConfigViewData() {
        override val dataSourceKey: String
            get() = "config:version"

        override fun toString(): String {
            return "AppVersionInfo(minVersion=$minVersion, storeVersion=$storeVersion, versionNotice=$versionNotice, downUrl=$downUrl, upNotice=$upNotice, appUpTitle=$appUpTitle, appUpContent=$appUpContent)"
        }

        /**
         * NO is the default for upNotice when none is given.
         */
        enum class UpNoticeType {
            SUGGEST,
            MUST,
            NO
        }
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
    ) : ConfigViewData() {
        /**
         * The prefix keeps a notice and an event with the same id apart: id 7 gives "popupNotice7"
         * here and "popupEvent7" for an event, and the default id 0 gives "popupNotice0".
         */
        override val dataSourceKey: String
            get() = "popupNotice$id"
    }

    data class MainPopupEventViewData(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val thumbnailImage: String? = null,
        val backgroundImage: String? = null,
        val buttonTitle: String? = null,
        val landingUrl: String? = null,
        val lastModifiedDateTime: String? = null,
        val eventEndTime: String = "",
        val type: String = "",
        val h5Address: String = "",
        val currentPosition: Int = 0
    ) : ConfigViewData() {
        override val dataSourceKey: String
            get() = "popupEvent${id}"

        /**
         * Exact, case-sensitive match; the default empty type returns false.
         */
        fun isH5Type(): Boolean {
            return type == "STATION_H5"
        }
    }

    /**
     * Not a ConfigViewData subtype, so it has no dataSourceKey; id defaults to -1.
     */
    data class MainIconCampaignViewData(
        val id: Long = -1,
        val iconUrl: String? = null,
        val url: String? = null
    )

    /**
     * isShowTab and isNewComerFirstToken are var, so changing them also changes equals and
     * hashCode, which matters if an instance sits in a hash-based collection.
     */
    data class MainNewcomerDeviceViewData(
        val deviceId: String? = "",
        val newDevice: Boolean = false,
        val newUser: Boolean = false,
        val activeFlag: Boolean = false,
        val tab: MainTabContentViewData.TabContentViewData? = null,
        var isShowTab: Boolean = true,
        var isNewComerFirstToken: Boolean = true
    )

    /**
     * Plain holder outside the sealed hierarchy, defaulting to UNKNOWN type with no red dot.
     */
    data class MainChannelRedDotViewData(
        val type: MainSectionType = MainSectionType.UNKNOWN,
        val isRedDot: Boolean = false
    )
}
