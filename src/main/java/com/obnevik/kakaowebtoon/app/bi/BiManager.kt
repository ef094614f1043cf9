/*
 * Connects the app to the Sensors Data analytics SDK. initSensor configures and starts the SDK,
 * then applies common properties, records an install event, binds any logged-in user and
 * subscribes to young-mode changes, in that order. After that, the login and logout callbacks keep
 * the SDK's user identity and login properties in step with LoginManager. One lazily built
 * AnalyticsConfigReporter wraps the shared SDK instance and serves every update path.
 */
package com.obnevik.kakaowebtoon.app.bi

import android.content.Context
import app.datetime.toMilliseconds
import app.log.Logger
import com.obnevik.kakaowebtoon.app.young.YoungModeManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import org.json.JSONObject

class BiManager : LoginManager.LoginFinishListener {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds a single BiManager even when several threads reach instance
         * first.
         */
        val instance: BiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BiManager()
        }

        private const val BI_SERVER_URL = "https://sa.analytics.example/sa?project=production"
    }

    /**
     * Read lazily, so in initSensor it is first touched by initConfig, after
     * startWithConfigOptions has run.
     */
    private val sensorDataApi: SensorsDataAPI by lazy { SensorsDataAPI.sharedInstance() }
    private val biConfig by lazy { AnalyticsConfigReporter(sensorDataApi) }

    private fun initConfig() {
        biConfig.initCommonConfig()
    }

    private fun syncLoginState() {
        LoginManager.instance.let {
            if (it.isLogin) {
                val userId = it.userId
                // A logged-in state with a blank userId skips the login, the signup time and the
                // config update together.
                if (userId.isNotBlank()) {
                    sensorDataApi.login(userId)
                    saveSignupTime(it.getCreated())
                    biConfig.updateLoginConfig()
                }
            }
        }
    }

    private fun saveSignupTime(signupTime: String) {
        try {
            val props = JSONObject()
            props.put("signup_time", signupTime.toMilliseconds())
            // profileSetOnce keeps any signup_time already on the profile, so later logins do not
            // overwrite it.
            SensorsDataAPI.sharedInstance().profileSetOnce(props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun trackInstall() {
        try {
            val properties = JSONObject()
            SensorsDataAPI.sharedInstance()
                .trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerYoungModeListener() {
        // Entering and exiting young mode both refresh the same app-pattern property; lastMode is
        // not read.
        YoungModeManager.addOnYoungModeCallback(object : YoungModeManager.YoungModeListener {
            override fun onEnterYoungMode() {
                biConfig.updateAppPattern()
            }

            override fun onExitYoungMode(lastMode: Int) {
                biConfig.updateAppPattern()
            }
        })
    }

    fun initSensor(context: Context) {
        SAConfigOptions(BI_SERVER_URL).apply {
            // 15: app start, app end, click and view screen events
            setAutoTrackEventType(15).apply {
                enableLog(false)
                enableTrackAppCrash()
                enableEncrypt(true)
            }
            SensorsDataAPI.startWithConfigOptions(context, this)
        }
        // These steps follow the SDK start because each one works through the started shared
        // instance.
        initConfig()
        trackInstall()
        syncLoginState()
        registerYoungModeListener()
    }

    override fun onLoginFinish() {
        Logger.d("onLoginFinish")
        syncLoginState()
    }

    override fun onLogoutFinish() {
        Logger.d("onLogoutFinish")
        // The SDK logout runs first so that updateLoginConfig sees the logged-out identity.
        sensorDataApi.logout()
        biConfig.updateLoginConfig()
    }

    /**
     * Lets callers change properties through the same reporter instance the manager uses.
     */
    fun updateBiConfig(block: (AnalyticsConfigReporter) -> Unit) {
        block(biConfig)
    }
}
