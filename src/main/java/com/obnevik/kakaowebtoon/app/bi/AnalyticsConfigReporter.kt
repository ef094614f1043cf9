/*
 * Keeps the Sensors Data super properties in step with app state. initCommonConfig registers the
 * full set at once, reading login, theme, mode, channel, device and session values at call time.
 * The update methods re-register single keys after a change, and network changes arrive through
 * the listener added on construction. OAID is taken from prefs, or fetched from the vendor service
 * and stored for later reads. Every write catches and prints any exception, so a failed write is
 * only logged.
 */
package com.obnevik.kakaowebtoon.app.bi

import app.config.AppSessionState
import app.config.AppSettings
import app.util.TimeUtils
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.meituan.android.walle.WalleChannelReader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.beacon.init.KaKaoBeaconSDK
import com.tencent.qmsp.oaid2.VendorManager
import java.util.Date
import org.json.JSONObject

class AnalyticsConfigReporter(private val sensorDataApi: SensorsDataAPI) : NetworkMonitor.NetworkListener {

    /**
     * Resolved from the service locator on first use, not at construction.
     */
    private val prefLazy = lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }
    private val commonPrefLazy = lazy { ServiceLocator.getObj(CommonPref::class.java) }

    private val pref get() = prefLazy.value
    private val commonPref get() = commonPrefLazy.value


    private var adTag: String? = null

    /**
     * Counts vendor callbacks across all requests; it is never reset.
     */
    private var oaidRetryCount = 0

    private val appChannel
        get() = WalleChannelReader.getChannel(AppContextHolder.context)

    private val appPattern
        get() = if (commonPref.isOpenYoungMode) "younger" else "normal"

    // "1"：新启动,"2"：热启动，
    private val appState: Int
        get() = if (AppSessionState.isHotStart) 2 else 1

    /**
     * Following the system theme wins over the stored theme; a stored value of 2 is dark, and any
     * other value is light.
     */
    private val appTheme2
        get() = if (commonPref.appThemeBySys) {
            "auto"
        } else if (commonPref.appTheme == 2) {
            "dark"
        } else {
            "light"
        }

    /**
     * Empty when logged out, or when the provider is neither QQ nor WChat.
     */
    private val loginType: String
        get() {
            return if (LoginManager.getInstance().isLogin) {
                when (LoginManager.getInstance().getSnsProvider()) {
                    LoginManager.LoginMethod.QQ.provider -> "qq"
                    LoginManager.LoginMethod.WChat.provider -> "weixin"
                    else -> ""
                }
            } else {
                ""
            }
        }

    private val memberId get() = LoginManager.getInstance().userId

    private val networkStatus get() = if (NetworkMonitor.getInstance().checkConnect(AppContextHolder.context) == null) "ON" else "OFF"

    /**
     * 获取OAID, 如果本地有就直接用，如果没有发起请求，同时递归，
     * 后续如果再获得就直接用
     * */
    private val oaid2: String
        get() {
            // Returns what is stored now; a request started here only affects later reads, once
            // its callback saves the value.
            val oaid = pref.oaid
            if (oaid.isEmpty()) {
                requestOaid()
            }
            return oaid
        }

    /**
     * 激活判断：记录的时间是今天则返回0，
     * 否则记录当前时间并返回1
     * */
    private val firstLaunchFlag: Int
        get() {
            // Reading this property has a side effect: the first read on a new day returns 1 and
            // stamps the current time, so later reads that day return 0. For example, a value
            // stored yesterday gives 1, and a second read gives 0.
            val time = commonPref.fistLaunch
            if (TimeUtils.isSameDay(time, Date().time)) {
                return 0
            }
            commonPref.fistLaunch = System.currentTimeMillis()
            return 1
        }

    init {
        NetworkMonitor.getInstance().addNetworkListener(this)
    }

    private fun requestOaid() {
        // Requests start only while at most three callbacks have come back, so a run of blank
        // answers stops after four requests.
        if (oaidRetryCount > 3) {
            return
        }
        VendorManager().getVendorInfo(AppContextHolder.context) { supported, _, oaid ->
            oaidRetryCount++
            // oaid为空时重新请求
            if (oaid.isNullOrBlank()) {
                requestOaid()
            } else {
                // The getter that started the request returned empty, so the property is
                // registered here instead.
                updateOAIDConfig(oaid)
                pref.oaid = oaid
            }
        }
    }

    /**
     * 网络在线状态变化时更新network_status
     * */
    override fun onNetworkChanged(isNetworkOn: Boolean) {
        // Uses the flag passed by the monitor rather than re-checking the connection.
        reportNetworkStatus(isNetworkOn)
    }

    override fun onNetworkTypeChanged(isNetworkOn: Boolean) {
    }

    private fun reportNetworkStatus(isNetworkOn: Boolean) {
        try {
            val data =
                JSONObject().put("network_status", if (isNetworkOn) "ON" else "OFF")
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearAdTagConfig() {
        adTag = null
        // Only unregisters when the key is present; the field is cleared either way, so the next
        // initCommonConfig leaves adtag out.
        if (sensorDataApi.getSuperProperties().has("adtag")) {
            try {
                JSONObject()
                sensorDataApi.unregisterSuperProperty("adtag")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun initCommonConfig() {
        try {
            // A null value such as an unset adTag makes JSONObject.put drop that key rather than
            // store null.
            val data = JSONObject()
                .put("member_id", memberId)

                .put("adtag", adTag)
                .put("app_pattern", appPattern)
                .put("login_type", loginType)
                .put("app_state", appState.toString())
                .put("is_first_launch", firstLaunchFlag.toString())
                .put("app_channel", appChannel)
                .put("platform_type", "app")
                //设备id
                .put("podo_device_id", AppSessionState.deviceId)

            if (oaid2.isNotEmpty()) {
                data.put("OAID", oaid2)
            }

            data
                .put("session_id", AppSessionState.sessionId)
                //有网络变化专门更新
                .put("network_status", networkStatus)
                //不存储，直接实时取
                .put("color", appTheme2)

            // QIMEI36 is added only when a non-blank value is stored; upOStarValue sets it
            // directly.
            val ostar36 = commonPref.ostar36
            if (ostar36.isNotBlank()) {
                data.put("QIMEI36", ostar36)
            }

            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the second value is registered, under QIMEI36.
     */
    fun upOStarValue(O16: String, O36: String) {
        try {
            val data = JSONObject()
                .put("QIMEI36", O36)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAdTagConfig(adTag: String?) {
        // Stored so a later initCommonConfig re-sends it; a null tag registers an empty object.
        this.adTag = adTag
        try {
            val data = JSONObject()
                .put("adtag", adTag)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAppPattern() {
        try {
            val data = JSONObject()
                .put("app_pattern", appPattern)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun updateAppTheme() {
        try {
            val data = JSONObject()
                .put("color", appTheme2)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateExperimentCode() {
        try {
            val data = JSONObject()
                .put("strategy_type", AppSettings.getExperimentCode())
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call after login or logout so member_id and login_type match the session.
     */
    fun updateLoginConfig() {
        try {
            val data = JSONObject()
                .put("member_id", memberId)
                .put("login_type", loginType)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateOAIDConfig(oaid: String) {
        try {
            // The OAID goes to KaKaoBeaconSDK as well as to the Sensors properties.
            KaKaoBeaconSDK.setOAIDValue(oaid)

            val data = JSONObject()
                .put("OAID", oaid)
            sensorDataApi.registerSuperProperties(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
