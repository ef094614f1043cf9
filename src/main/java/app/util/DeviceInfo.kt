/*
 * Each value is offered twice: as a Kotlin property whose JVM getter carries a Value suffix, and
 * as a @JvmStatic get method with the plain name, so the two don't clash for Java callers. Device
 * text comes from Build and Locale. The app version reads AppContextHolder.context, which must be
 * set before that first read. The device id lives in SharedPreferences, and the settings screens
 * open through ActivityTransitionHelper.startActivitySafe, so a missing settings screen causes no
 * crash.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID

/**
 * What the app tells its server and its help desk about the device, and the ways into the
 * device's own settings.
 */
object DeviceInfo {
    private const val PREFS = "device_info"
    private const val KEY_UUID = "device_uuid"

    /**
     * Without the JvmName rename, this getter and getDeviceModelName below would have the same JVM
     * signature; both return the same text.
     */
    @get:JvmName("deviceModelNameValue")
    val deviceModelName: String
        get() = Build.MODEL ?: ""

    @JvmStatic
    fun getDeviceModelName(): String = deviceModelName

    /**
     * Always lowercase "android", while deviceOS starts with "Android ".
     */
    @get:JvmName("osNameValue")
    val osName: String
        get() = "android"

    @JvmStatic
    fun getOsName(): String = osName

    /** The OS and its version, e.g. "Android 14". */
    @get:JvmName("deviceOSValue")
    val deviceOS: String
        get() = "Android " + Build.VERSION.RELEASE

    @JvmStatic
    fun getDeviceOS(): String = deviceOS

    @get:JvmName("deviceNameValue")
    val deviceName: String
        get() = Build.DEVICE ?: ""

    @JvmStatic
    fun getDeviceName(): String = deviceName

    @get:JvmName("deviceBrandValue")
    val deviceBrand: String
        get() = Build.BRAND ?: ""

    @JvmStatic
    fun getDeviceBrand(): String = deviceBrand

    /** The language tag of the default locale, e.g. "zh-CN". */
    @get:JvmName("deviceLanguageValue")
    val deviceLanguage: String
        get() = Locale.getDefault().toLanguageTag()

    @JvmStatic
    fun getDeviceLanguage(): String = deviceLanguage

    @get:JvmName("appVersionNameValue")
    val appVersionName: String
        get() {
            // The version is read on each access, not cached, and this read sits outside the try:
            // if the holder is not set yet, it throws UninitializedPropertyAccessException.
            val context = AppContextHolder.context
            return try {
                // A null versionName and any failed package lookup both give an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    @JvmStatic
    fun getAppVersionName(): String = appVersionName

    /**
     * These are the pixels of the current configuration, so width and height swap places when the
     * screen rotates.
     */
    @JvmStatic
    fun getDeviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDeviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun isTablet(context: Context): Boolean = ClickGuard.isTablet(context)

    @JvmStatic
    fun isLandscape(context: Context): Boolean = ClickGuard.isLandscape(context)

    /** A random id made on first use and kept in the app's preferences. */
    @JvmStatic
    fun getDeviceUUID(context: Context): String {
        // The first call stores a new random UUID, and later calls read it back, so the id lasts
        // until the app's data is cleared.
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_UUID, null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        // apply writes to disk in the background, but SharedPreferences updates its memory at
        // once, so the next call in this process reads the same id.
        prefs.edit().putString(KEY_UUID, uuid).apply()
        return uuid
    }

    /** The first IPv4 address of an interface that is up and no loopback; "" when none. */
    @JvmStatic
    fun getCurrentIp(): String {
        return try {
            // getNetworkInterfaces can return null, which gives an empty list. IPv6 addresses are
            // skipped, the system's interface order decides which address wins, and any exception,
            // such as a SocketException, gives "".
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun isDeviceNotificationOn(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun openDeviceNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // The result is ignored: when no app handles the action, nothing opens.
        ActivityTransitionHelper.startActivitySafe(context, intent)
    }

    /** The app's notification settings; the app's details page where the first can't open. */
    @JvmStatic
    fun openDeviceNotificationSettingsCompat(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // The fallback to the app's details page happens only when no activity takes the
        // notification settings action.
        if (!ActivityTransitionHelper.startActivitySafe(context, intent)) {
            openDeviceSettings(context)
        }
    }

    @JvmStatic
    fun openDeviceSettings(context: Context) {
        // The "package" uri picks this app's own details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        ActivityTransitionHelper.startActivitySafe(context, intent)
    }
}
