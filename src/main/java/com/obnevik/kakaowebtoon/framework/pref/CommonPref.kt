/*
 * Exposes the app's persistent settings as typed Kotlin properties over a BasePrefs store created
 * with the name WEBTOON_SHARED_PREFERENCE. Each getter reads one fixed key with a default, and
 * each setter writes that key back through the inherited put helpers. A few values come from
 * somewhere else: the host variant and verification mode check the build type, one key gets the
 * current main language appended, and click times are keyed per position id. Two JSON-backed maps
 * use the same keys that logout() removes, and setting the promotion sound also posts an RxBus
 * event. Keys are companion constants or inline literals, so changing a string means values
 * written under the old one are no longer read.
 */
package com.obnevik.kakaowebtoon.framework.pref

import android.content.Context
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.BuildConfig
import app.event2.RxBus
import app.event2.UpPromotionSound

/**
 * The class keeps no backing fields. Every property access is a fresh call to the inherited
 * get/put helpers, so nothing in this class caches a value or needs refreshing after another
 * writer changes the store.
 */
class CommonPref(context: Context) : BasePrefs(context,"WEBTOON_SHARED_PREFERENCE"){

    var currentLanguage: String
        get() {
            // The second argument is the default, and the !! asserts that getString returned
            // non-null. With "zhc" supplied, a store with no language saved reads "zhc" rather
            // than null.
            return getString(KEY_CURRENT_LANGUAGE, "zhc")!!
        }
        set(value) {
            // Only a few setters pass a third argument of true: language, region, verification
            // mode, country and the two opened-push fields. Keep that argument if a new key must
            // be written the same way as these.
            putString(KEY_CURRENT_LANGUAGE, value,true)
        }

    var currentRegion: String
        get() {
            return getString(KEY_CURRENT_REGION, "chn")!!
        }
        set(value) {
            putString(KEY_CURRENT_REGION, value, true)
        }

    var currentHostVariant: ConfigUrl
        get() {
            // The getter picks the variant from the compile-time build type, not from any stored
            // key. "qa" gives QA, "debug" gives SANDBOX, and any other type, such as "release",
            // gives RELEASE.
            return when(BuildConfig.BUILD_TYPE) {
                "qa" -> ConfigUrl.QA
                "debug" -> ConfigUrl.SANDBOX
                else -> ConfigUrl.RELEASE
            }
        }
        set(value) {
            // The setter stores the enum ordinal as text, so ConfigUrl's second constant is
            // written as "1". Reordering ConfigUrl's constants changes which variant an already
            // stored number refers to.
            putString(KEY_CURRENT_HOST_VARIANT, value.ordinal.toString())
        }

    var verificationTestMode: String
        get() {
            // A release build always reports "off" and never reads storage. Any other build type,
            // for example "qa", returns the stored mode, or "off" when none is saved.
            return if (BuildConfig.BUILD_TYPE != "release") {
                getString(KEY_CURRENT_VERIFICATION_TEST_MODE, "off")!!
            } else {
                "off"
            }
        }
        set(value) {
            putString(KEY_CURRENT_VERIFICATION_TEST_MODE, value, true)
        }

    var deviceNotification: Boolean
        get() {
            // Most notification toggles default to true, so they read as on until a value is
            // explicitly stored. The sleep mode switch further down is the exception and defaults
            // to false.
            return getBoolean(KEY_NOTIFICATIONS_DEVICE, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_DEVICE, value)
        }

    var pushCommentTime: Long
        get() {
            // The three push time fields read 0 when nothing has been stored. Code that compares
            // against them therefore sees 0 as "never recorded", not as a real time.
            return getLong(KEY_NOTIFICATIONS_COMMENT_TIME, 0)
        }
        set(value) {
            putLong(KEY_NOTIFICATIONS_COMMENT_TIME, value)
        }


    var pushEventTime: Long
        get() {
            return getLong(KEY_NOTIFICATIONS_EVENT_TIME, 0)
        }
        set(value) {
            putLong(KEY_NOTIFICATIONS_EVENT_TIME, value)
        }

    var pushSubscribeTime: Long
        get() {
            return getLong(KEY_NOTIFICATIONS_SUBSCRIBE_TIME, 0)
        }
        set(value) {
            putLong(KEY_NOTIFICATIONS_SUBSCRIBE_TIME, value)
        }

    var tickerExpire: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_TICKET_EXPIRE, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_TICKET_EXPIRE, value)
        }

    var ticketNotification: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_TICKET, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_TICKET, value)
        }

    var nightTimeNotification: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_NIGHTTIME_KOREA, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_NIGHTTIME_KOREA, value)
        }

    var marketingNotification: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_MARKETING, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_MARKETING, value)
        }

    var likeComment: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL, value)
        }

    var likeReply: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL, value)
        }

    var cashExpire: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_CASH_EXPIRE, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_CASH_EXPIRE, value)
        }

    var episodeUpdateNotification: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_UPDATES, true)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_UPDATES, value)
        }

    var sleepModeGlobal: Boolean
        get() {
            return getBoolean(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL, false)
        }
        set(value) {
            putBoolean(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL, value)
        }
    /**
     * Sleep mode start and end are kept as strings with defaults "21" and "8". Any numeric use
     * needs parsing, and the setters store whatever text they are given without checking it.
     */
    var sleepModeGlobalStart: String
        get() {
            return getString(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_START, "21")!!
        }
        set(value) {
            putString(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_START, value)
        }

    var sleepModeGlobalEnd: String
        get() {
            return getString(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_END, "8")!!
        }
        set(value) {
            putString(KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_END, value)
        }

    /**
     * The host, server type, device id, app id and similar keys are inline string literals, not
     * companion constants. Renaming one here without migrating the data makes existing installs
     * read the empty default.
     */
    var currentMemberHost: String
        get() {
            return getString("KEY_CURRENT_HOST_MEMBER", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_HOST_MEMBER", value)
        }

    var currentApiHost: String
        get() {
            return getString("KEY_CURRENT_HOST_API", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_HOST_API", value)
        }

    var currentWebviewHost: String
        get() {
            return getString("KEY_CURRENT_HOST_WEBVIEW", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_HOST_WEBVIEW", value)
        }

    /**
     * The stored key text does not follow the property name. Keep the literal unchanged when
     * renaming this property, or values already saved on devices become unreachable.
     */
    var currentJalmeTixTrackHost: String
        get() {
            return getString("KEY_CURRENT_HOST_CASH_FRIENDS_API", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_HOST_CASH_FRIENDS_API", value)
        }

    var currentJalmeTixApplyHost: String
        get() {
            return getString("KEY_CURRENT_HOST_CASH_FRIENDS_APPLY", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_HOST_CASH_FRIENDS_APPLY", value)
        }

    var serverType: String
        get() {
            return getString("KEY_SERVER_TYPE", "")!!
        }
        set(value) {
            putString("KEY_SERVER_TYPE", value)
        }

    var deviceId: String
        get() {
            return getString("KEY_CURRENT_DEVICE_ID", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_DEVICE_ID", value)
        }

    var pushToken: String
        get() {
            return getString(KEY_PUSH_TOKEN, "")!!
        }
        set(value) {
            putString(KEY_PUSH_TOKEN, value)
        }

    var appId: String
        get() {
            return getString("KEY_APP_ID", "")!!
        }
        set(value) {
            putString("KEY_APP_ID", value)
        }

    var appTheme: Int
        get() {
            // Defaults to 2 when no theme has been stored. The code here gives the number no
            // meaning, so any interpretation lives with the callers.
            return getInt("KEY_APP_THEME", 2)

        }
        set(value) {
            putInt("KEY_APP_THEME", value)
        }

    var appThemeBySys: Boolean
        get() {
            return getBoolean("KEY_APP_THEME_SYS", false)

        }
        set(value) {
            putBoolean("KEY_APP_THEME_SYS", value)
        }

    var privateServer: String
        get() {
            return getString("KEY_CURRENT_PRIVATE", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_PRIVATE", value)
        }

    var usingDebugScreen: Boolean
        get() {
            // Defaults to true and, unlike verificationTestMode, is not gated on the build type,
            // so release builds read the stored or default value as well.
            return getBoolean("KEY_DEBUG_SCREEN", true)
        }
        set(value) {
            putBoolean("KEY_DEBUG_SCREEN", value)
        }

    // launch
    var splashCacheImageUrl: String
        get() {
            return getString(KEY_SPLASH_CACHE_IMAGE, "")!!
        }
        set(value) {
            putString(KEY_SPLASH_CACHE_IMAGE, value)
        }

    /**
     * The property name is spelled as it stands, but it maps to KEY_FIRST_LAUNCH. It reads 0L
     * until something is stored.
     */
    var fistLaunch: Long
        get() {
            return getLong(KEY_FIRST_LAUNCH, 0L)
        }
        set(value) {
            putLong(KEY_FIRST_LAUNCH, value)
        }

    var firstNoticeId: Long
        get() {
            return getLong(KEY_FIRST_NOTICE_ID, 0L)
        }
        set(value) {
            putLong(KEY_FIRST_NOTICE_ID, value)
        }

    var appstoreShowMode: Int
        get() {
            return getInt(KEY_APPSTORE_SHOW_MODE, 0)
        }
        set(value) {
            putInt(KEY_APPSTORE_SHOW_MODE, value)
        }

    var appstoreShowTime: Long
        get() {
            return getLong(KEY_APPSTORE_SHOW_TIME, 0)
        }
        set(value) {
            putLong(KEY_APPSTORE_SHOW_TIME, value)
        }

    var launchImageUrl: String
        get() {
            return getString("KEY_LAUNCH_IMAGE_URL", "")!!
        }
        set(value) {
            putString("KEY_LAUNCH_IMAGE_URL", value)
        }

    var hasAgreementPermission: Boolean
        get() {
            return getBoolean(KEY_NEED_AGREEMENT, false)
        }
        set(value) {
            putBoolean(KEY_NEED_AGREEMENT, value)
        }

    var ostar16: String
        get() {
            return getString("KEY_OSTAR_16", "")!!
        }
        set(value) {
            putString("KEY_OSTAR_16", value)
        }

    var ostar36: String
        get() {
            return getString("KEY_OSTAR_36", "")!!
        }
        set(value) {
            putString("KEY_OSTAR_36", value)
        }

    var loginStateHasChanged: Int
        get() {
            return getInt(KEY_LOGIN_STATE, 0)
        }
        set(value) {
            putInt(KEY_LOGIN_STATE, value)
        }


    //광고
    var adId: String
        get() {
            return getString("KEY_ADVERTISEMENT_ID", "")!!
        }
        set(value) {
            putString("KEY_ADVERTISEMENT_ID", value)
        }

    // 자동구매
    var isUseAutoPass: Boolean
        get() {
            return getBoolean("KEY_USE_AUTO_PASS", true)
        }
        set(value) {
            putBoolean("KEY_USE_AUTO_PASS", value)
        }

    // 뷰어
    var viewerResoultion: Boolean
        get() {
            return getBoolean(KEY_VIEWER_RESOLUTION, true)
        }
        set(value) {
            putBoolean(KEY_VIEWER_RESOLUTION, value)
        }

    var viewerSort: Boolean
        get() {
            return getBoolean(KEY_VIEWER_SORT, false)
        }
        set(value) {
            putBoolean(KEY_VIEWER_SORT, value)
        }

    var viewerRecommendCount: Int
        get() {
            return getInt("KEY_VIEWER_RECOMMEND_COUNT", 0)
        }
        set(value) {
            putInt("KEY_VIEWER_RECOMMEND_COUNT", value)
        }

    var viewerRecommendTime: Long
        get() {
            return getLong("KEY_VIEWER_RECOMMEND_TIME", 0)
        }
        set(value) {
            putLong("KEY_VIEWER_RECOMMEND_TIME", value)
        }

    //자동결제A타입
    var viewerQuickPass: Boolean
        get() {
            return getBoolean(KEY_VIEWER_GROUP_A_QUICK_PASS, false)
        }
        set(value) {
            putBoolean(KEY_VIEWER_GROUP_A_QUICK_PASS, value)
        }

    var isUseAutoPlay: Boolean
        get() {
            return getBoolean(KEY_USING_VIDEO_AUTO_PLAY, true)
        }
        set(value) {
            putBoolean(KEY_USING_VIDEO_AUTO_PLAY, value)
        }

    var comicsPreferenceData: String
        get() {
            return getString("KEY_PREFERENCE_DATA", "")!!
        }
        set(value) {
            putString("KEY_PREFERENCE_DATA", value)
        }

    var hasHomeShowPreference: Boolean
        get() {
            return getBoolean("KEY_SHOW_PREFERENCE", false)
        }
        set(value) {
            putBoolean("KEY_SHOW_PREFERENCE", value)
        }

    fun setMyKeepContentClickTime(posId: Long) {
        // Each position gets its own key built from the id. posId 42 writes
        // "KEY_MY_KEEP_CONTENT_CLICK:42" with the current wall-clock milliseconds, so repeated
        // clicks overwrite the earlier time.
        putLong("KEY_MY_KEEP_CONTENT_CLICK:$posId", System.currentTimeMillis())
    }

    fun getMyKeepContentClickTime(posId: Long): Long {
        // Returns 0L for a position that was never clicked. Use hasMyKeepContentClick to tell
        // "never clicked" apart from a stored value.
        return getLong("KEY_MY_KEEP_CONTENT_CLICK:$posId", 0L)
    }

    fun hasMyKeepContentClick(posId: Long): Boolean {
        // Checks only whether the per-position key exists, not its value. Any earlier
        // setMyKeepContentClickTime call for that id makes this true.
        return hasKey("KEY_MY_KEEP_CONTENT_CLICK:$posId")
    }

    var myKeepWaitFreeData: Set<String>
        get() {
            // Reads as an empty set when nothing is stored. The !! asserts that getStringSet did
            // not return null despite the non-null default.
            return getStringSet("KEY_MY_KEEP_WAIT_FREE", emptySet())!!
        }
        set(value) {
            putStringSet("KEY_MY_KEEP_WAIT_FREE", value)
        }

    var wifiDownload: Boolean
        get() {
            return getBoolean(KEY_SETTINGS_DATA_WIFI_DOWNLOAD, true)
        }
        set(value) {
            putBoolean(KEY_SETTINGS_DATA_WIFI_DOWNLOAD, value)
        }

    var wifiView: Boolean
        get() {
            return getBoolean(KEY_SETTINGS_DATA_WIFI_VIEW, true)
        }
        set(value) {
            putBoolean(KEY_SETTINGS_DATA_WIFI_VIEW, value)
        }

    // 로그아웃
    fun logout() {
        // logout removes only the event popup id map and the recent-seen ticker map. Every other
        // setting here, including tokens, hosts and notification toggles, survives a logout.
        remove(KEY_EVENT_POPUP_IDS)
        remove(KEY_TICKER_RECENT_SEEN_ID_MAP)
    }

    var lastNotShowAgainEventIds: HashMap<String, String>?
        get() {
            // The map is serialized to JSON under KEY_EVENT_POPUP_IDS and rebuilt on every read,
            // so changes made to a returned map are not stored until it is assigned back. The same
            // key is removed by logout().
            return getJsonToData(KEY_EVENT_POPUP_IDS)
        }
        set(value) {
            putJsonToData(KEY_EVENT_POPUP_IDS, value)
        }

    var lastShowRemoteEventIds: String
        get() {
            return getString(KEY_EVENT_LAST_REMOTE_POPUP_IDS, "")!!
        }
        set(value) {
            // The setter returns the result of putString. For a Kotlin setter that changes nothing
            // beyond writing the value.
            return putString(KEY_EVENT_LAST_REMOTE_POPUP_IDS, value)
        }

    var lastShowEventId: String
        get() {
            return getString(KEY_EVENT_LAST_SHOW_POPUP_ID, "")!!
        }
        set(value) {
            return putString(KEY_EVENT_LAST_SHOW_POPUP_ID, value)
        }

    var isThirdAdAgree: Boolean
        get() {
            return getBoolean("KEY_THIRD_AD_AGREE", false)
        }
        set(value) {
            putBoolean("KEY_THIRD_AD_AGREE", value)
        }

    var isDoneDaumContentMigration: Boolean
        get() {
            return getBoolean(KEY_DAUM_CONTENT_MIGRATION, false)
        }
        set(value) {
            putBoolean(KEY_DAUM_CONTENT_MIGRATION, value)
        }

    var isDisplayAdultBadge: Boolean
        get() {
            return getBoolean("KEY_DISPLAY_ADULT_BADGE", true)
        }
        set(value) {
            putBoolean("KEY_DISPLAY_ADULT_BADGE", value)
        }

    var isEpisodeUpdateAlarmOn: Boolean
        get() {
            return getBoolean("KEY_EPISODE_UPDATE_ALARM", false)
        }
        set(value) {
            putBoolean("KEY_EPISODE_UPDATE_ALARM", value)
        }

    var isViewedHomeGuide: Boolean
        get() {
            return getBoolean(KEY_IS_VIEWED_HOME_GUIDE, false)
        }
        set(value) {
            putBoolean(KEY_IS_VIEWED_HOME_GUIDE, value)
        }

    var currentCountry: String
        get() {
            return getString("KEY_CURRENT_COUNTRY", "")!!
        }
        set(value) {
            putString("KEY_CURRENT_COUNTRY", value, true)

        }

    var isShowEventNotification: Boolean
        get() {
            return getBoolean(KEY_SHOW_EVENT_NOTIFICATION, true)
        }
        set(value) {
            putBoolean(KEY_SHOW_EVENT_NOTIFICATION, value)
        }

    var isShowAtOnce: Boolean
        get() {
            return getBoolean(KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE, true)
        }
        set(value) {
            putBoolean(KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE, value)
        }

    var newComerEventToast: Int
        get() {
            return getInt(KEY_NEW_COMER_TOAST, 0)
        }
        set(value) {
            putInt(KEY_NEW_COMER_TOAST, value)
        }

    // Stored per main language
    var isFirstReadToday: Long
        get() {
            // The main language is appended with no separator. A language value "xx" reads
            // "KEY_EPISODE_FIRST_READ_DAYxx". Reads and writes made under different languages
            // therefore touch different keys and never see each other's values.
            return getLong("KEY_EPISODE_FIRST_READ_DAY" + RegionSettings.getMainLanguage(), 0)
        }
        set(value) {
            putLong("KEY_EPISODE_FIRST_READ_DAY" + RegionSettings.getMainLanguage(), value)
        }

    var canPlayUseMobile: Boolean
        get() {
            return getBoolean("KEY_PLAY_USE_MOBILE", false)
        }
        set(value) {
            putBoolean("KEY_PLAY_USE_MOBILE", value)
        }

    var canPlayUseMobileTime: Long
        get() {
            return getLong("KEY_PLAY_USE_MOBILE_TIME", 0)
        }
        set(value) {
            putLong("KEY_PLAY_USE_MOBILE_TIME", value)
        }

    // The setter always stores true, whatever value is passed
    var myKeepGuideShow: Boolean
        get() {
            // Because the setter ignores its argument, this reads false only until the first
            // assignment. After that it stays true unless the key is removed directly.
            return getBoolean("KEY_MY_KEEP_GUIDE_SHOW", false)
        }
        set(value) {
            putBoolean("KEY_MY_KEEP_GUIDE_SHOW", true)
        }

    //내소식 읽음 시간
    var myNewsLastReadTime: Long
        get() {
            return getLong(KEY_MY_NEWS_LAST_READ_TIME, 0)
        }
        set(value) {
            putLong(KEY_MY_NEWS_LAST_READ_TIME, value)
        }

    var myNewsLastReadServerTime: String
        get() {
            return getString(KEY_MY_NEWS_LAST_READ_SERVER_TIME, "")!!
        }
        set(value) {
            putString(KEY_MY_NEWS_LAST_READ_SERVER_TIME, value)
        }

    var hasOpenRecommend: Boolean
        get() {
            return getBoolean("KEY_PRIVACY_RECOMMEND", true)
        }
        set(value) {
            putBoolean("KEY_PRIVACY_RECOMMEND", value)
        }

    var hasOpenAdRecommend: Boolean
        get() {
            return getBoolean(KEY_SETTING_PRIVACY_AD, true)
        }
        set(value) {
            putBoolean(KEY_SETTING_PRIVACY_AD, value)
        }

    var noticeLastReadTime: Long
        get() {
            return getLong(KEY_NOTICE_LAST_READ_TIME, 0)
        }
        set(value) {
            putLong(KEY_NOTICE_LAST_READ_TIME, value)
        }

    var gidamooNewsLastReadTime: Long
        get() {
            return getLong(KEY_GIDAMOO_NEWS_LAST_READ_TIME, 0)
        }
        set(value) {
            putLong(KEY_GIDAMOO_NEWS_LAST_READ_TIME, value)
        }
    var notShowAgainNoticePopupId: Long
        get() {
            // Defaults to -1 rather than 0, so callers can tell "no popup suppressed" apart from a
            // stored popup id of 0.
            return getLong(KEY_MAIN_NOTICE_POPUP_ID, -1)
        }
        set(value) {
            putLong(KEY_MAIN_NOTICE_POPUP_ID, value)
        }

    var noticePopupLastModifiedDateTime: String
        get() {
            return getString(KEY_MAIN_NOTICE_POPUP_LAST_MODIFIED, "")!!
        }
        set(value) {
            putString(KEY_MAIN_NOTICE_POPUP_LAST_MODIFIED, value)
        }

    var searchRecommendWordGroup: Int
        get() {
            return getInt("KEY_SEARCH_RECOMMEND_WORD", 0)
        }
        set(value) {
            putInt("KEY_SEARCH_RECOMMEND_WORD", value)
        }

    var gameTipShow: Boolean
        get() {
            return getBoolean("KEY_GAME_TIP_SHOW", false)
        }
        set(value) {
            putBoolean("KEY_GAME_TIP_SHOW", value)
        }
    var promotionSoundOnOff: Boolean
        get() {
            return getBoolean(KEY_PROMOTION_SOUND_ON_OFF, false)
        }
        set(value) {
            // The value is written before the event is posted. A subscriber that reads
            // promotionSoundOnOff on receiving UpPromotionSound therefore already sees the new
            // value.
            putBoolean(KEY_PROMOTION_SOUND_ON_OFF, value)
            // Posting happens on every assignment, including one that sets the same value again,
            // so listeners may get repeated events with an unchanged flag.
            RxBus.post(UpPromotionSound(value))
        }

    var lastTickerIds: String
        get() {
            return getString(KEY_TICKER_LAST_IDS, "")!!
        }
        set(value) {
            putString(KEY_TICKER_LAST_IDS, value)
        }

    var recentSeenTickerMap: HashMap<String, String>?
        get() {
            // The ticker map is stored as JSON under a key that logout() removes, so after logout
            // this getter returns whatever getJsonToData gives for a missing key.
            return getJsonToData(KEY_TICKER_RECENT_SEEN_ID_MAP)
        }
        set(value) {
            putJsonToData(KEY_TICKER_RECENT_SEEN_ID_MAP, value)
        }

    var isTickerFirstShow: Boolean
        get() {
            return getBoolean(KEY_TICKER_IS_FIRST_SHOW, true)
        }
        set(value) {
            putBoolean(KEY_TICKER_IS_FIRST_SHOW, value)
        }

    var backgroundTime: Long
        get() {
            return getLong(KEY_BACKGROUND_TIME, 0)
        }
        set(value) {
            putLong(KEY_BACKGROUND_TIME, value)
        }

    var lastShowRedDotTime: Long
        get() {
            return getLong("KEY_LAST_SHOW_RED_DOT_TIME", 0)
        }
        set(value) {
            putLong("KEY_LAST_SHOW_RED_DOT_TIME", value)
        }

    var autoDelete: Boolean
        get() {
            return getBoolean(KEY_MANAGE_AUTO_DELETE, false)
        }
        set(value) {
            putBoolean(KEY_MANAGE_AUTO_DELETE, value)
        }
    var youngModeTime: Long
        get() {
            return getLong(KEY_MODE_YOUNG_TIME, 0)
        }
        set(value) {
            putLong(KEY_MODE_YOUNG_TIME, value)
        }

    var youngModePwd: String
        get() {
            return getString(KEY_MODE_YOUNG_PWD, "")!!
        }
        set(value) {
            putString(KEY_MODE_YOUNG_PWD, value)
        }

    var isOpenYoungMode: Boolean
        get() {
            return getBoolean(KEY_MODE_YOUNG, false)
        }
        set(value) {
            putBoolean(KEY_MODE_YOUNG, value)
        }

    var jsonToListRecentPushIds: ArrayList<String>?
        get() {
            // The list is read through getStringList with an empty-string default and may be null.
            // Callers must handle null before adding or iterating ids.
            return getStringList(KEY_RECENT_PUSH_IDS, "")
        }
        set(value) {
            putStringList(KEY_RECENT_PUSH_IDS, value)
        }
    var pushLastTime: Long
        get() {
            return getLong(KEY_NOTIFICATIONS_LAST_PUSH_TIME, 0)
        }
        set(value) {
            putLong(KEY_NOTIFICATIONS_LAST_PUSH_TIME, value)
        }

    var pushLastState: Int
        get() {
            // Defaults to -1 so that "no push recorded" differs from any stored state, including
            // 0.
            return getInt(KEY_NOTIFICATIONS_LAST_PUSH_STATE, -1)
        }
        set(value) {
            putInt(KEY_NOTIFICATIONS_LAST_PUSH_STATE, value)
        }

    var openedPushTopic: String
        get() {
            return getString("KEY_OPENED_PUSH_TOPIC", "")!!
        }
        set(value) {
            // Both opened-push fields pass true as the third putString argument, matching the
            // language and region setters rather than the other push keys.
            putString("KEY_OPENED_PUSH_TOPIC", value, true)
        }

    var openedPushType: String
        get() {
            return getString("KEY_OPENED_PUSH_TYPE", "")!!
        }
        set(value) {
            putString("KEY_OPENED_PUSH_TYPE", value, true)
        }

    var isLimitAdTrackingEnabled: Boolean
        get() {
            // The setter parameter is named limitAdTrackingEnabled, not value. The flag defaults
            // to true until a value is stored.
            return getBoolean("KEY_ADVERTISEMENT_LIMIT_AD_TRACKING", true)
        }
        set(limitAdTrackingEnabled) {
            putBoolean("KEY_ADVERTISEMENT_LIMIT_AD_TRACKING", limitAdTrackingEnabled)
        }

    var isOffline: Boolean
        get() {
            return getBoolean(KEY_IS_OFFLINE, false)
        }
        set(value) {
            putBoolean(KEY_IS_OFFLINE, value)
        }


    var onboardingShow: Boolean
        get() {
            return getBoolean(KEY_ONBOARDING, false)
        }
        set(value) {
            putBoolean(KEY_ONBOARDING, value)
        }

    var hasShowChangeThemeDialog: Boolean
        get() {
            // Defaults to true, so it reads true before anything has been written.
            return getBoolean("KEY_CHANGE_THEME_DIALOG", true)
        }
        set(value) {
            putBoolean("KEY_CHANGE_THEME_DIALOG", value)
        }


    @Keep
    companion object {
        /**
         * The string values, not the constant names, are what get written to storage. Editing a
         * value orphans existing data even when the constant name stays the same.
         */
        const val KEY_APPSTORE_SHOW_MODE = "KEY_APPSTORE_SHOW_MODE"
        const val KEY_APPSTORE_SHOW_TIME = "KEY_APPSTORE_SHOW_TIME"
        const val KEY_BACKGROUND_TIME = "KEY_BACKGROUND_TIME"
        /**
         * These four keys use dotted names instead of the KEY_ prefix. Keep them unchanged, since
         * language, region, verification mode and the host variant are stored under them.
         */
        const val KEY_CURRENT_HOST_VARIANT = "setting.server.environment"
        const val KEY_CURRENT_LANGUAGE = "setting.key.language"
        const val KEY_CURRENT_REGION = "setting.key.region"
        const val KEY_CURRENT_VERIFICATION_TEST_MODE = "setting.verification.test.mode"
        const val KEY_DAUM_CONTENT_MIGRATION = "KEY_DAUM_CONTENT_MIGRATION"

        const val KEY_EVENT_LAST_REMOTE_POPUP_IDS = "KEY_EVENT_LAST_REMOTE_POPUP_IDS"
        const val KEY_EVENT_LAST_SHOW_POPUP_ID = "KEY_EVENT_LAST_SHOW_POPUP_ID"
        /**
         * Shared by lastNotShowAgainEventIds and logout(). Renaming it in one place without the
         * other would leave popup ids behind after logout.
         */
        const val KEY_EVENT_POPUP_IDS = "KEY_EVENT_POPUP_IDS"

        const val KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH"
        const val KEY_FIRST_NOTICE_ID = "KEY_FIRST_NOTICE_ID"

        const val KEY_GIDAMOO_NEWS_LAST_READ_TIME = "KEY_GIDAMOO_NEWS_LAST_READ_TIME"

        const val KEY_IS_OFFLINE = "KEY_IS_OFFLINE"

        const val KEY_IS_VIEWED_HOME_GUIDE = "KEY_IS_VIEWED_HOME_GUIDE"

        const val KEY_LOGIN_STATE = "KEY_LOGIN_STATE"
        const val KEY_MAIN_NOTICE_POPUP_ID = "KEY_MAIN_NOTICE_POPUP_ID"
        const val KEY_MAIN_NOTICE_POPUP_LAST_MODIFIED = "KEY_MAIN_NOTICE_POPUP_LAST_MODIFIED"

        const val KEY_MANAGER_CASH_DATA = "KEY_MANAGER_CASH_DATA"
        const val KEY_MANAGE_AUTO_DELETE = "KEY_MANAGE_AUTO_DELETE"
        const val KEY_MANAGE_DOWNLOAD_CONTENTS ="KEY_MANAGE_DOWNLOAD_CONTENTS"
        const val KEY_MODE_YOUNG = "KEY_MODE_YOUNG"
        const val KEY_MODE_YOUNG_PWD = "KEY_MODE_YOUNG_PWD"
        const val KEY_MODE_YOUNG_TIME = "KEY_MODE_YOUNG_TIME"

        const val KEY_MY_NEWS_LAST_READ_SERVER_TIME = "KEY_MY_NEWS_LAST_READ_SERVER_TIME"
        const val KEY_MY_NEWS_LAST_READ_TIME = "KEY_MY_NEWS_LAST_READ_TIME"
        const val KEY_NEED_AGREEMENT = "KEY_NEED_AGREEMENT"

        const val KEY_NEW_COMER_TOAST = "KEY_NEW_COMER_TOAST"
        const val KEY_NOTICE_LAST_READ_TIME = "KEY_NOTICE_LAST_READ_TIME"

        const val KEY_NOTIFICATIONS_CASH_EXPIRE = "KEY_NOTIFICATIONS_CASH_EXPIRE"

        const val KEY_NOTIFICATIONS_COMMENT_TIME = "KEY_NOTIFICATIONS_COMMENT_TIME"
        const val KEY_NOTIFICATIONS_DEVICE = "KEY_NOTIFICATIONS_DEVICE"
        const val KEY_NOTIFICATIONS_EVENT_TIME = "KEY_NOTIFICATIONS_EVENT_TIME"
        const val KEY_NOTIFICATIONS_LAST_PUSH_STATE = "KEY_NOTIFICATIONS_LAST_PUSH_STATE"
        const val KEY_NOTIFICATIONS_LAST_PUSH_TIME = "KEY_NOTIFICATIONS_LAST_PUSH_TIME"
        const val KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL =    "KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL"
        const val KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL =  "KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL"

        const val KEY_NOTIFICATIONS_MARKETING = "KEY_NOTIFICATIONS_MARKETING"
        const val KEY_NOTIFICATIONS_NIGHTTIME_KOREA = "KEY_NOTIFICATIONS_NIGHTTIME_KOREA"

        const val KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL = "KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL"

        const val KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_END = "KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_END"

        const val KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_START = "KEY_NOTIFICATIONS_SLEEP_MODE_GLOBAL_START"

        const val KEY_NOTIFICATIONS_SUBSCRIBE_TIME = "KEY_NOTIFICATIONS_SUBSCRIBE_TIME"
        const val KEY_NOTIFICATIONS_TICKET = "KEY_NOTIFICATIONS_TICKET"
        const val KEY_NOTIFICATIONS_TICKET_EXPIRE = "KEY_NOTIFICATIONS_TICKET_EXPIRE"

        const val KEY_NOTIFICATIONS_UPDATES = "KEY_NOTIFICATIONS_UPDATES"
        const val KEY_ONBOARDING = "KEY_ONBOARDING"
        const val KEY_PRIVACY_ICP = "KEY_PRIVACY_ICP"
        const val KEY_PROMOTION_SOUND_ON_OFF = "KEY_PROMOTION_SOUND_ON_OFF"
        const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        const val KEY_RECENT_CHARGE_GIDAMOO_ID = "KEY_RECENT_CHARGE_GIDAMOO_ID"
        const val KEY_RECENT_PUSH_IDS = "KEY_RECENT_PUSH_IDS"
        const val KEY_SETTINGS_DATA_WIFI_DOWNLOAD = "KEY_SETTINGS_DATA_WIFI_DOWNLOAD"
        const val KEY_SETTINGS_DATA_WIFI_VIEW =  "KEY_SETTINGS_DATA_WIFI_VIEW"
        const val KEY_SETTING_CHILD = "KEY_SETTING_CHILD"
        const val KEY_SETTING_OTHER_OPEN =  "KEY_SETTING_OTHER_OPEN"
        const val KEY_SETTING_OTHER_SDK = "KEY_SETTING_OTHER_SDK"
        const val KEY_SETTING_OTHER_SHARE = "KEY_SETTING_OTHER_SHARE"
        const val KEY_SETTING_PERSON = "KEY_SETTING_PERSON"
        const val KEY_SETTING_PRIVACY_2 = "KEY_SETTING_PRIVACY_2"

        const val KEY_SETTING_PRIVACY_AD = "KEY_SETTING_PRIVACY_AD"

        const val KEY_SETTING_SERVER = "KEY_SETTING_SERVER"
        const val KEY_SHOW_EVENT_NOTIFICATION = "KEY_SHOW_EVENT_NOTIFICATION"
        const val KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE =  "KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE"

        const val KEY_SPLASH_CACHE_IMAGE = "KEY_SPLASH_CACHE_IMAGE"
        const val KEY_TICKER_IS_FIRST_SHOW = "KEY_TICKER_IS_FIRST_SHOW"
        const val KEY_TICKER_LAST_IDS = "KEY_TICKER_LAST_IDS"
        /**
         * Shared by recentSeenTickerMap and logout(), which removes this key along with
         * KEY_EVENT_POPUP_IDS.
         */
        const val KEY_TICKER_RECENT_SEEN_ID_MAP = "KEY_TICKER_RECENT_SEEN_ID_MAP"
        const val KEY_USING_VIDEO_AUTO_PLAY = "KEY_USING_VIDEO_AUTO_PLAY"

        const val KEY_VIEWER_GROUP_A_QUICK_PASS = "KEY_VIEWER_GROUP_A_QUICK_PASS"
        const val KEY_VIEWER_RESOLUTION = "KEY_VIEWER_RESOLUTION"
        const val KEY_VIEWER_SORT = "KEY_VIEWER_SORT"
    }
}
