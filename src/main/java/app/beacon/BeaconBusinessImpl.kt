/*
 * Supplies device, app, channel and user attributes to the Beacon SDK through the IBeaconBusiness
 * getters, which compute their value again on every read instead of caching it. The android ID and
 * telephony values are read through DeviceInfoMonitor rather than straight from the platform APIs.
 * When the application or the telephony service is unavailable, those getters fall back to an
 * empty string. setOStarValue persists the OStar pair in CommonPref, where o16Value and o32Value
 * read it back, and it also pushes the same pair into the BI config.
 */
package app.beacon

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import app.log.Logger
import app.util.DeviceInfo
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.app.bi.BiManager
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.beacon.init.IBeaconBusiness
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor

class BeaconBusinessImpl : IBeaconBusiness {
    private val tag: String = "BeaconBusiness"

    @get:SuppressLint("MissingPermission", "HardwareIds")
    override val androidID: String get() {
        // A null application instance short-circuits to an empty string, so the content resolver
        // is never queried in that case.
        val contentResolver =
            KakaoWebtoonApplication.application?.contentResolver ?: return ""
        return DeviceInfoMonitor.getString(contentResolver, "android_id")
    }

    override val appVersion: String get() {
        return DeviceInfo.getAppVersionName()
    }

    @get:SuppressLint("MissingPermission", "HardwareIds")
    override val imei: String get() {
        // The `is` check covers two cases: a null application, and a service that is not a
        // TelephonyManager. Both reach the empty-string return below.
        val manager = KakaoWebtoonApplication.application?.getSystemService(Context.TELEPHONY_SERVICE)
        if (manager is TelephonyManager) {
            return DeviceInfoMonitor.getImei(manager)
        }
        return ""
    }

    @get:SuppressLint("MissingPermission", "HardwareIds")
    override val imsi: String get() {
        val manager = KakaoWebtoonApplication.application?.getSystemService(Context.TELEPHONY_SERVICE)
        if (manager is TelephonyManager) {
            return DeviceInfoMonitor.getSubscriberId(manager)
        }
        return ""
    }

    /**
     * Returns a fixed constant for every device; nothing is read from the hardware.
     */
    override val mac: String get() {
        return "02:00:00:00:00:00"
    }

    override val model: String get() {
        return DeviceInfo.getDeviceModelName()
    }

    override val o16Value: String get() {
        return ServiceLocator.getObj<CommonPref>().ostar16
    }

    /**
     * Reads the stored ostar36 field, the value written as the second argument of setOStarValue.
     */
    override val o32Value: String get() {
        return ServiceLocator.getObj<CommonPref>().ostar36
    }

    /**
     * Always empty.
     */
    override val cid: String get() {
        return ""
    }

    override val channel: String get() {
        return AppVersionInfo.getAppChannel()
    }

    override val userId: String get() {
        return LoginManager.instance.userId
    }

    /**
     * The pair is stored first so that the getters return the new values at once. Only after that
     * is it logged and applied to the BI config through upOStarValue.
     */
    override fun setOStarValue(O16: String, O36: String) {
        val commonPref = ServiceLocator.getObj<CommonPref>()
        commonPref.ostar16 = O16
        commonPref.ostar36 = O36
        Logger.i(tag, "setOStarValue o16: $O16, o36:$O36")

        BiManager.instance.updateBiConfig { config ->
            config.upOStarValue(O16, O36)
        }
    }
}
