/*
 * Keeps local app state in the PODO_LOCAL_PREFERENCE file through BasePrefs, with each property
 * mapping one key constant to a typed getter and setter that has a fixed default. Two collections
 * of ids are kept as string sets that only grow, by reading, copying, adding and writing back.
 * Per-content prices and the home topic are held as JSON strings parsed with Gson. Reads change
 * nothing, except when stored speed-price or home-topic JSON cannot be parsed: the first is then
 * reset to an empty object and the second is removed.
 */
package com.obnevik.kakaowebtoon.framework.pref

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PodoLocalPrefs constructor(context: Context) : BasePrefs(
  context,
  "PODO_LOCAL_PREFERENCE"
) {

  /**
   * Defaults to the literal string bg_version when nothing has been stored.
   */
  var bgVersion: String
    get() = getString(KEY_RSA_BG_VERSION, "bg_version")
    set(value) = putString(KEY_RSA_BG_VERSION, value)

  var clickChannelNewTabTime: Long
    get() = getLong(KEY_CHANNEL_NEW_CLICK_TIME, 0L)
    set(value) = putLong(KEY_CHANNEL_NEW_CLICK_TIME, value)

  var clickChannelCompletedTabTime: Long
    get() = getLong(KEY_CHANNEL_COMPLETED_CLICK_TIME, 0L)
    set(value) = putLong(KEY_CHANNEL_COMPLETED_CLICK_TIME, value)

  var publicKey: String
    get() = getString(KEY_RSA_PRIVATE, "")
    set(value) = putString(KEY_RSA_PRIVATE, value)

  /**
   * rsaApiList, giftEventIds and giftNotifications default to the text [] and shareImages to {}.
   * Code that parses them as JSON therefore gets an empty array or object before the first write.
   */
  var rsaApiList: String
    get() = getString(KEY_RSA_API_LIST, "[]")
    set(value) = putString(KEY_RSA_API_LIST, value)

  var oaid: String
    get() = getString(KEY_LOCAL_OAID, "")
    set(value) = putString(KEY_LOCAL_OAID, value)

  /**
   * Defaults to true until a value is written, as do playWaitForFreeSound, hasIconCampaignRedDot,
   * newcomerNewDevice, newcomerFirstTabShow, canShowBarrage and canReadPaste. The other Boolean
   * flags here default to false.
   */
  var showWaitForFreeToast: Boolean
    get() = getBoolean(KEY_WAIT_FOR_FREE_TOAST, true)
    set(value) = putBoolean(KEY_WAIT_FOR_FREE_TOAST, value)

  var playWaitForFreeSound: Boolean
    get() = getBoolean(KEY_WAIT_FOR_FREE_SOUND, true)
    set(value) = putBoolean(KEY_WAIT_FOR_FREE_SOUND, value)

  var hasClearDownHome: Boolean
    get() = getBoolean(KEY_LOCAL_CLEAR_DOWN_HOME, false)
    set(value) = putBoolean(KEY_LOCAL_CLEAR_DOWN_HOME, value)

  var hasChannelNewRedDot: Boolean
    get() = getBoolean(KEY_CHANNEL_NEW_RED_DOT, false)
    set(value) = putBoolean(KEY_CHANNEL_NEW_RED_DOT, value)

  /**
   * hasIconCampaignRedDot : 是否要展示耳标
   * iconCampaignId        : 耳标关联营销的activity-id
   */
  var hasIconCampaignRedDot: Boolean
    get() {
      return getBoolean(KEY_ICON_CAMPAIGN_RED_DOT, true)
    }
    set(value) {
      putBoolean(KEY_ICON_CAMPAIGN_RED_DOT, value)
    }

  var iconCampaignId: Long
    get() {
      return getLong(KEY_ICON_CAMPAIGN_ID, 0L)
    }
    set(value) {
      putLong(KEY_ICON_CAMPAIGN_ID, value)
    }

  var waitForFreeHintKey: String
    get() {
      return getString(KEY_WAIT_FOR_FREE_HINT_KEY, "")
    }
    set(value) {
      putString(KEY_WAIT_FOR_FREE_HINT_KEY, value, false)
    }

  var waitForFreeNotificationId: String
    get() {
      return getString(KEY_NOTIFICATION_WAIT_FOR_FREE, "")
    }
    set(value) {
      putString(KEY_NOTIFICATION_WAIT_FOR_FREE, value, false)
    }

  var hasShowUserVerify: Boolean
    get() = getBoolean(KEY_USER_VERIFY_ERROR, false)
    set(value) = putBoolean(KEY_USER_VERIFY_ERROR, value)

  var giftNotificationIndex: Int
    get() {
      // Defaults to -1 while unset, so an unset value differs from a stored 0.
      return getInt(KEY_GIFT_NOTIFICATION_INDEX, -1)
    }
    set(value) {
      putInt(KEY_GIFT_NOTIFICATION_INDEX, value)
    }

  var newcomerFirstToken: String
    get() {
      return getString(KEY_NEWCOMER_TOKEN, "")
    }
    set(value) {
      putString(KEY_NEWCOMER_TOKEN, value)
    }

  var newcomerNewDevice: Boolean
    get() {
      return getBoolean(KEY_NEWCOMER_DEVICE, true)
    }
    set(value) {
      putBoolean(KEY_NEWCOMER_DEVICE, value)
    }

  var newcomerFirstTabShow: Boolean
    get() {
      return getBoolean(KEY_NEWCOMER_TAB_SHOW, true)
    }
    set(value) {
      putBoolean(KEY_NEWCOMER_TAB_SHOW, value)
    }

  var giftEventIds : String
    get() {
      return getString(KEY_GIFT_EVENT_IDS,"[]")
    }
    set(value) {
      putString(KEY_GIFT_EVENT_IDS,value)
    }

  var shareImages: String
    get() = getString(KEY_SHARE_IMAGES, "{}")
    set(value) {
      putString(KEY_SHARE_IMAGES, value)
    }
  var canShowBarrage: Boolean
    get() = getBoolean(KEY_VIEWER_BARRAGE, true)
    set(value) {
      putBoolean(KEY_VIEWER_BARRAGE, value)
    }

  /**
   * 是否可以读粘贴板(默认可以读)
   */
  var canReadPaste: Boolean
    get() {
      return getBoolean(KEY_CAN_READ_PASTE, true)
    }
    set(value) {
      putBoolean(KEY_CAN_READ_PASTE, value)
    }

  var giftNotifications : String
    get() {
      return getString(KEY_GIFT_NOTIFICATIONS,"[]")
    }
    set(value) {
      putString(KEY_GIFT_NOTIFICATIONS,value)
    }

  /**
   * Adding an id that is already present leaves the set unchanged. No method in this class removes
   * ids, so once an id is set, hasMainRedDotShow stays true for it.
   */
  fun setMainRedDot(id: String) {
    // Copied into a new mutable set so that the set returned by SharedPreferences is not modified
    // in place.
    val data = getStringSet(KEY_MAIN_RED_DOT_SHOW, setOf()).toMutableSet()
    data.add(id)
    putStringSet(KEY_MAIN_RED_DOT_SHOW, data)
  }

  fun hasMainRedDotShow(id: String): Boolean {
    return getStringSet(KEY_MAIN_RED_DOT_SHOW, setOf()).contains(id)
  }

  /**
   * Same read-copy-add-write as setMainRedDot, over the recall-notification set; ids only
   * accumulate.
   */
  fun setRecallNotification(id: String) {
    val data = getStringSet(KEY_NOTIFICATION_RECALL, setOf()).toMutableSet()
    data.add(id)
    putStringSet(KEY_NOTIFICATION_RECALL, data)
  }
  fun hasRecallNotification(id: String): Boolean {
    return getStringSet(KEY_NOTIFICATION_RECALL, setOf()).contains(id)
  }

  /**
   * Parses the stored JSON object into a map of content id to price. If the text is not valid for
   * that type, the key is overwritten with {} and an empty map is returned, so later reads start
   * from an empty map.
   */
  fun getSpeedPriceMap(): Map<String, Int> {
    val gson = Gson()
    val speedPriceJson = getString(KEY_SPEED_PRICE, "{}")
    return try {
      gson.fromJson(speedPriceJson, object : TypeToken<Map<String, Int>>() {}.type)
    } catch (e: Exception) {
      putString(KEY_SPEED_PRICE, "{}")
      mapOf()
    }
  }

  /**
   * Rewrites the whole map each time. For example, a stored {"9":30} with contentId 123 and price
   * 50 becomes {"9":30,"123":50}, and an existing contentId has its price replaced.
   */
  fun putSpeedPrice(contentId: String, price: Int) {
    val oldMap = getSpeedPriceMap().toMutableMap()
    oldMap[contentId] = price
    val newJson = Gson().toJson(oldMap)
    putString(KEY_SPEED_PRICE, newJson, false)
  }

  /**
   * Reads null when nothing is stored, the text is blank or it fails to parse; in the last case
   * the key is removed. The setter does not use the Boolean result of putJsonToData.
   */
  var homeTopic : HashMap<String,String>?
    get() {
      return getJsonToData(KEY_HOME_TOPIC)
    }
    set(value) {
      putJsonToData(KEY_HOME_TOPIC,value)
    }

  /**
   * Key names are private to this class, and each stored key string equals its constant's name.
   */
  companion object {
    //解密私钥
    private const val KEY_RSA_PRIVATE = "KEY_RSA_PRIVATE"
    private const val KEY_RSA_BG_VERSION = "KEY_RSA_BG_VERSION"
    private const val KEY_LOCAL_CLEAR_DOWN_HOME = "KEY_LOCAL_CLEAR_DOWN_HOME"
    private const val KEY_CHANNEL_NEW_CLICK_TIME = "KEY_CHANNEL_NEW_CLICK_TIME"
    private const val KEY_CHANNEL_COMPLETED_CLICK_TIME = "KEY_CHANNEL_COMPLETED_CLICK_TIME"
    private const val KEY_CHANNEL_NEW_RED_DOT = "KEY_CHANNEL_NEW_RED_DOT"
    private const val KEY_ICON_CAMPAIGN_RED_DOT = "KEY_ICON_CAMPAIGN_RED_DOT"
    private const val KEY_ICON_CAMPAIGN_ID = "KEY_ICON_CAMPAIGN_ID"
    private const val KEY_RSA_API_LIST = "KEY_RSA_API_LIST"
    private const val KEY_LOCAL_OAID = "KEY_LOCAL_OAID"
    //显示等待免费弹窗卡片
    private const val KEY_WAIT_FOR_FREE_TOAST = "KEY_WAIT_FOR_FREE_TOAST"
    //播放等待免费音效
    private const val KEY_WAIT_FOR_FREE_SOUND = "KEY_WAIT_FOR_FREE_SOUND"
    private const val KEY_WAIT_FOR_FREE_HINT_KEY = "KEY_WAIT_FOR_FREE_HINT_KEY"
    //等待免费通知Id
    private const val KEY_NOTIFICATION_WAIT_FOR_FREE = "KEY_NOTIFICATION_WAIT_FOR_FREE"
    //通知id - 已经看过召回弹窗的
    private const val KEY_NOTIFICATION_RECALL = "KEY_NOTIFICATION_RECALL"
    private const val KEY_USER_VERIFY_ERROR = "KEY_USER_VERIFY_ERROR"
    private const val KEY_GIFT_NOTIFICATION_INDEX = "KEY_GIFT_NOTIFICATION_INDEX"
    private const val KEY_SPEED_PRICE = "KEY_SPEED_PRICE"
    private const val KEY_NEWCOMER_TOKEN = "KEY_NEWCOMER_TOKEN"
    //新设备
    private const val KEY_NEWCOMER_DEVICE = "KEY_NEWCOMER_DEVICE"
    //TAB首页展示
    private const val KEY_NEWCOMER_TAB_SHOW = "KEY_NEWCOMER_TAB_SHOW"

    private const val KEY_GIFT_EVENT_IDS = "KEY_GIFT_EVENT_IDS"

    //礼品展示数据
    private const val KEY_GIFT_NOTIFICATIONS = "KEY_GIFT_NOTIFICATIONS"

    //分享图片列表
    private const val KEY_SHARE_IMAGES = "KEY_SHARE_IMAGES"

    private const val KEY_MAIN_RED_DOT_SHOW = "KEY_MAIN_RED_DOT_SHOW"
    private const val KEY_VIEWER_BARRAGE = "KEY_VIEWER_BARRAGE"
    private const val KEY_HOME_TOPIC = "KEY_HOME_TOPIC"
    private const val KEY_CAN_READ_PASTE = "KEY_CAN_READ_PASTE"
  }

}
