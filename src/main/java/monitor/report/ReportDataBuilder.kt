/*
 * Builds the JSON parameters attached to a monitoring report. makeParam fills in product, app and
 * SDK identifiers, the event time and types, a fresh client id, the launch id and a resource
 * object. makeResource2 supplies that resource object from device properties and user metadata,
 * and its serialized text is passed through g_2.a2b before being stored. Both builders catch any
 * Throwable, log it and return whatever keys were set before the failure.
 */
package monitor.report

import android.text.TextUtils
import com.tencent.qmethod.monitor.base.a_2.c_2
import com.tencent.qmethod.monitor.base.util.g_2
import com.tencent.qmethod.monitor.base.util.j_2
import com.tencent.qmethod.pandoraex.core.LogHelper
import launch.LaunchIdProvider
import org.json.JSONObject
import java.util.UUID
import java.util.regex.Pattern

object ReportDataBuilder {
    /**
     * Up to two dotted groups followed by a final number, with no leading zeros except a lone 0.
     * "12.1.3-beta" yields "12.1.3", and "10.0" yields only "10", because the last part cannot be
     * 0.
     */
    private val VERSION_PATTERN = Pattern.compile("(([1-9]\\d*|0)\\.){0,2}([1-9]\\d*)")

    /**
     * This is the key makeParam stores the generated client id under.
     */
    const val KEY_CLIENT_IDENTIFY = "client_identify"
    const val KEY_BODY = "Body"
    const val KEY_ATTRIBUTES = "Attributes"

    /**
     * Empty values are reported as the literal "unknown", so the key is still present in the
     * report.
     */
    private fun noEmpty(content: String): String {
        return if (TextUtils.isEmpty(content)) {
            "unknown"
        } else {
            content
        }
    }

    /**
     * Trims characters at or below a space from both ends and then keeps the first pattern match.
     * "  13 " becomes "13", an empty or all-whitespace input becomes "unknown", and text with no
     * match such as "abc" is returned trimmed.
     */
    private fun fetchVersion(version: String): String {
        var start = 0
        // For an empty string, end is -1, so the loop never runs and the substring below is empty.
        var end = version.length - 1
        var firstNotEmpty = false
        // The first phase moves start past leading blanks; after the first visible character, it
        // moves end back past trailing blanks. With all-blank input, start overtakes end and the
        // result is empty.
        while (start <= end) {
            val charAt =
                version[if (!firstNotEmpty) start else end]
            val emptyNow =
                charAt <= ' '
            if (!firstNotEmpty) {
                if (emptyNow) {
                    start++
                } else {
                    firstNotEmpty = true
                }
            } else {
                if (!emptyNow) {
                    break
                }
                end--
            }
        }
        val version1 =
            version.subSequence(start, end + 1).toString()
        if (TextUtils.isEmpty(version1)) {
            return "unknown"
        }
        val m = VERSION_PATTERN.matcher(version1)
        var version2: String? = null
        if (m.find()) {
            version2 = m.group()
        }
        // version2 stays null when nothing matched, so the trimmed text is the fallback.
        return if (TextUtils.isEmpty(version2)) {
            version1
        } else version2!!
    }

    private fun getBundleId(): String {
        return com.tencent.qmethod.monitor.base.util.a_2.Companion.context.packageName
    }

    private fun makeResource2(): JSONObject {
        val params = JSONObject()
        try {
            params.put("hardware_os", "android")

            val monitor =
                com.tencent.qmethod.monitor.a_2

            val sysVersion = monitor.getAppProperty(
                c_2.SYS_VERSION_INT)
            // The OS version is added only when it is known and non-empty, and then it is
            // normalized by fetchVersion.
            if ("unknown" != sysVersion && !TextUtils.isEmpty(
                    sysVersion
                )
            ) {
                params.put("os_version",
                    fetchVersion(sysVersion)
                )
            }

            val model = monitor.getAppProperty(c_2.SYS_MODEL)
            if ("unknown" != model && !TextUtils.isEmpty(model)) {
                params.put("model", model)
            }

            val userMeta =
                com.tencent.qmethod.monitor.report.base.meta.a_2.userMeta
            val deviceId = userMeta.deviceId
            // The device id is stored without the "unknown" or empty checks used for the other
            // fields.
            params.put("unique_id", deviceId)

            val brand = monitor.getAppProperty(
                c_2.SYS_BRAND)
            // Brand and account id skip only the literal "unknown"; an empty value is still
            // written.
            if ("unknown" != brand) {
                params.put("brand", brand)
            }

            val uid = userMeta.uin
            if ("unknown" != uid) {
                params.put("account_id", uid)
            }
        } catch (e: Throwable) {
            // Logged at info level only; keys added before the failure stay in the returned
            // object.
            LogHelper.i("ReportDataBuilder", e.message)
        }

        return params
    }

    /**
     * The input combines a random UUID with the current millis, so each call hashes different text
     * and each report gets a new id.
     */
    private fun generateClientId(): String {
        val uid = UUID.randomUUID()
            .toString() + System.currentTimeMillis()
        val result = j_2.getMD5(uid)
        return result
    }

    fun makeParam(
        baseType: String,
        subType: String,
        timeSec: Long = System.currentTimeMillis() / 1000
    ): JSONObject {
        // Without both types, the caller gets an empty object and none of the fields below.
        if (TextUtils.isEmpty(baseType) ||
            TextUtils.isEmpty(subType)
        ) {
            return JSONObject()
        }
        val params = JSONObject()
        try {
            val userMeta =
                com.tencent.qmethod.monitor.report.base.meta.a_2.userMeta
            val productId = userMeta.appId
            // Only some fields go through noEmpty; app_key, bundle_id, build_number and launch_id
            // are stored as they come.
            params.put("product_id", noEmpty(productId))

            val appKey = userMeta.appKey
            params.put("app_key", appKey)

            params.put("event_time", timeSec)

            params.put("base_type", noEmpty(baseType))
            params.put("sub_type", noEmpty(subType))

            val appVersion = userMeta.appVersion
            params.put("app_version", noEmpty(appVersion))

            val sdkVersion = userMeta.sdkVersion
            params.put("sdk_version", noEmpty(sdkVersion))

            val appId = getBundleId()
            params.put("bundle_id", appId)

            // The build_number field is filled from the user metadata uuid.
            val buildNum = userMeta.uuid
            params.put("build_number", buildNum)

            val clientId =
                generateClientId()
            params.put("client_identify", noEmpty(clientId)
            )

            params.put("platform", "Android")
            val resourceStr =
                makeResource2().toString()
            // The resource object is sent as a single string value that has been through g_2.a2b,
            // not as nested JSON.
            params.put("Resource", g_2.a2b(resourceStr))

            val launchId =
                LaunchIdProvider.getLaunchId(com.tencent.qmethod.monitor.base.util.a_2.Companion.context)
            params.put("launch_id", launchId)
        } catch (e: Throwable) {
            // Any failure is logged as an error and the partly filled params are still returned,
            // so a report may lack later keys such as launch_id.
            LogHelper.e("ReportDataBuilder", e.message)
        }

        return params
    }
}
