/*
 * Sets up a single remote-configuration client once the user has agreed to the policy. It then
 * serves JSON and string lookups by key and pulls the app and constitution keys from the server.
 * initCore either runs initShiply at once or registers UserPolicyListener to run it on agreement.
 * initShiply fills the shared rDelivery and initialized fields, so getConfig, getStringConfig and
 * updateNetworkConfig return null or do nothing until it has succeeded. A pull hands the caller's
 * handlers to ConfigPullCallback, which turns the returned items into a key-to-value map, and
 * ShiplyLogger routes the client's log levels onto LogHelper.
 */
package com.tencent.qmethod.monitor.config.shiply

import adapter.ShiplyContextProvider
import adapter.ShiplyHttpClient
import adapter.ShiplyStorage
import android.annotation.SuppressLint
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.MonitorParams.AppProperty
import com.tencent.qmethod.monitor.config.ConstitutionConfig
import com.tencent.qmethod.monitor.report.base.meta.ReportMeta
import com.tencent.qmethod.pandoraex.core.LogHelper
import com.tencent.rdelivery.data.d_2
import listener.MonitorConfigListener
import logging.LogConfig
import logging.LogConfig.LogLevel
import org.json.JSONObject
import process.ProcessUtil
import refresh.DataRefreshMode

/**
 * Shiply 配置管理类，负责 Shiply 的配置管理
 *  1. Shiply 初始化
 *  2. 从服务端拉取配置
 *  3. 提供获取配置的接口
 *  4. 提供用户策略协议的监听
 *  5. 提供配置的更新接口
 */
object ShiplyConfig {
    private const val TAG = "ShiplyCore"

    // 是否启用 Shiply 远端配置下发功能
    const val ENABLE_SHIPLY = true

    // QMM 配置在 Shiply 上的Key
    const val RIGHTLY_CONFIG_KEY = "rightly-constitution-android"

    // App 配置在 Shiply 上的 Key 前缀
    const val APP_KEY_PREFIX = "rightly-app_"

    // Shiply 实例
    @SuppressLint("StaticFieldLeak")
    private var rDelivery: kg.b_2? = null

    // Shiply 初始化标识
    private var initialized = false

    // 默认的 Shiply appId
    private var appId: String = "<SHIPLY_APP_ID>"
    // 默认的 Shiply appKey
    private var appKey: String = "<SHIPLY_APP_KEY>"

    /**
     * 初始化 Shiply
     * 1. 创建 Shiply 所需要的数据结构
     * 2. 初始化 Shiply
     */
    @Synchronized
    internal fun initShiply() {
        // The early return and @Synchronized together stop a second call, such as one from the
        // policy listener after initCore, from creating another client. initialized only turns
        // true after create succeeds, so a failed attempt is retried on the next call.
        if (initialized) {
            return
        }
        // 开始初始化配置，在这里取到Appkey
        val shiplyConfigBuilder = com.tencent.rdelivery.a_2.a_3()
            // 设置 appId
            .setAppId(appId)
            // 设置 appKey
            .setAppKey(appKey)
            // 设置用户身份标识
            .setUserId(PMonitor.getAppProperty(AppProperty.APP_USER_ID))
            // 区分测试包和正式包
            .setIsDebugPackage(PMonitor.config.debug)
            // 设置宿主包名
            .setBundleId(PMonitor.config.context.packageName)
            // 设置宿主包版本号
            .setHostAppVersion(ReportMeta.userMeta.appVersion)
            // 设置设备型号
            .setDevModel(PMonitor.getAppProperty(AppProperty.SYS_MODEL))
            // 设置Android厂商
            .setDevManufacturer(PMonitor.getAppProperty(AppProperty.SYS_BRAND))
            // 设置Android版本
            .setAndroidSystemVersion(PMonitor.getAppProperty(AppProperty.SYS_VERSION_INT))
            // 设置日志控制开关
            .setEnableDetailLog(PMonitor.config.debug)
        // 非主进程不拉取下发数据，只从LocalDataStorage中读取本地缓存数据
        if (!ProcessUtil.isMainProcess(PMonitor.config.context)) {
            // 从LocalDataStorage中读取本地缓存数据
            shiplyConfigBuilder.setDataRefreshMode(DataRefreshMode.FROM_LOCAL_STORAGE)
        }
        // 自定义属性
        val customProperties = mapOf("packageName" to PMonitor.config.context.packageName)
        // 可选的自定义属性
        shiplyConfigBuilder.setCustomProperties(customProperties)
        // In a non-main process the built config carries the local-storage refresh mode set above,
        // and updateNetworkConfig separately refuses to pull in such a process.
        val config = shiplyConfigBuilder.build()
        // 创建依赖，第一个参数为上下文 ContextProvider
        val deliveryDependencies = kg.a_2(
            ShiplyContextProvider(PMonitor.config.context),
            ShiplyHttpClient.Factory(),
            ShiplyStorage(),
            ShiplyLogger()
        )
        //初始化RDelivery
        try {
            // If create throws, rDelivery and initialized keep their earlier values and the error
            // is only logged, so callers see no exception.
            rDelivery = kg.b_2.create(PMonitor.config.context, config, deliveryDependencies, null)
            initialized = true
            LogHelper.i(TAG, "shiply init success")
            // Reached only after rDelivery and initialized are set; it is skipped when create
            // fails.
            ConstitutionConfig.updateConstitutionConfig()
        } catch (e: Exception) {
            LogHelper.e(TAG, "shiply init fail", e)
        }
    }

    /**
     * 获取服务端配置数据
     * @param key 需要传输的key
     * @return 对应的 JSON Object
     */
    internal fun getConfig(key: String): JSONObject? {
        // Returns null and logs an error when initialization has not run or has failed;
        // getStringConfig follows the same rule.
        return if (rDelivery != null) {
            rDelivery?.getJSONObjectByKey(key, null, true)
        } else {
            LogHelper.e(TAG, "shiply is not init for getConfig=$key")
            null
        }
    }

    /**
     * 获取服务端配置数据
     * @param key 需要传输的key
     * @return 对应的 String
     */
    internal fun getStringConfig(key: String): String? {
        return if (rDelivery != null) {
            rDelivery?.getStringByKey(key, null, true)
        } else {
            LogHelper.e(TAG, "shiply is not init for getStringConfig=$key")
            null
        }
    }
    /**
     * 初始化Core
     */
    internal fun initCore() {
        // 拿到用户策略协议，那么这里直接初始化
        if (PMonitor.hasAgreeUserPolicy) {
            // A later call to initShiply from the listener does no harm because of its initialized
            // check.
            initShiply()
        } else {
            PMonitor.registerConfigChangeListener(UserPolicyListener())
        }
    }

    /**
     * 在策略协议同意之后初始化 Shiply
     */
    class UserPolicyListener : MonitorConfigListener {
        /**
         * Only a change to agreed starts initialization; a withdrawal is ignored here and does not
         * tear down an existing client.
         */
        override fun onUserPolicyStateChange(hasAgree: Boolean) {
            if (hasAgree) {
                initShiply()
            }
        }
    }

    /**
     * 拉取远端配置
     */
    internal fun updateNetworkConfig(
        onSuccess: (Map<String, String>) -> Unit,
        onFail: (String) -> Unit = {}
    ) {
        // 非主进程，不进行远端配置下发
        if (!ProcessUtil.isMainProcess(PMonitor.config.context)) {
            LogHelper.i(TAG, "not main process, ignore pull config")
            return
        }
        // Without a client the pull is skipped with only a log line: neither onSuccess nor onFail
        // is invoked, the same as in the non-main-process branch above.
        if (rDelivery == null) {
            LogHelper.i(TAG, "not init, ignore pull config")
            return
        }
        // With appId "demo" the list is "rightly-app_demo" followed by
        // "rightly-constitution-android".
        val pullKeyList = listOf("$APP_KEY_PREFIX${PMonitor.config.appId}", RIGHTLY_CONFIG_KEY)
        rDelivery?.requestMultiRemoteData(pullKeyList, ConfigPullCallback(onFail, onSuccess))
    }

    /**
     * 自定义logger
     */
    class ShiplyLogger : LogConfig() {
        // 实现具体的log接口，tag为日志打印tag值
        override fun log(
            tag: String?,
            level: LogLevel,
            content: String?,
            throwable: Throwable?
        ): kotlin.Unit {
            // VERBOSE and DEBUG map to d, INFO to i, WARN and ERROR to e, and any other level is
            // dropped. The overload below applies the same mapping without a throwable.
            when (level) {
                LogLevel.VERBOSE, LogLevel.DEBUG -> LogHelper.d(tag, content, throwable)
                LogLevel.INFO -> LogHelper.i(tag, content, throwable)
                LogLevel.WARN, LogLevel.ERROR -> LogHelper.e(tag, content, throwable)
                else -> {
                }
            }
        }

        override fun log(tag: String?, level: LogLevel, content: String?): kotlin.Unit {
            when (level) {
                LogLevel.VERBOSE, LogLevel.DEBUG -> LogHelper.d(tag, content)
                LogLevel.INFO -> LogHelper.i(tag, content)
                LogLevel.WARN, LogLevel.ERROR -> LogHelper.e(tag, content)
                else -> {
                }
            }
        }
    }

    /**
     * 自定义回调
     */
    class ConfigPullCallback(
        private val onFailCallback: (String) -> Unit,
        private val onSuccessCallback: (Map<String, String>) -> Unit
    ) : ng.l_2 {

        override fun onSuccess(firstList: List<d_2>, secondList: List<d_2>, thirdList: List<d_2>) =
            ng.k_2.a(this, firstList, secondList, thirdList)

        // 远程数据拉取失败后错误回调
        override fun onFail(error: String) {
            LogHelper.e(TAG, "requestMultiRemoteData fail: $error")
            // This specific error string is treated as a successful pull with no items, so the
            // caller gets an empty map instead of onFailCallback.
            if ("config result empty" == error)
                onSuccess(null)
            else
                onFailCallback.invoke(error)
        }

        // 远程数据拉取成功后回调
        override fun onSuccess(items: List<d_2>?) {
            // Per-item logging happens only when PMonitor.config.debug is set; the map below is
            // built either way.
            if (PMonitor.config.debug) {
                items?.forEach {
                    LogHelper.d(TAG, "onSuccess data: $it")
                }
            }
            // A null list yields an empty map, items whose configValue is null are left out, and a
            // repeated key keeps the last item's value. For example, items (k1, "a"), (k2, null),
            // (k1, "b") give {k1=b}.
            val result = mutableMapOf<String, String>()
            items?.forEach {
                it.configValue?.let { configValue -> result[it.key] = configValue }
            }
            onSuccessCallback(result)
        }
    }

}
