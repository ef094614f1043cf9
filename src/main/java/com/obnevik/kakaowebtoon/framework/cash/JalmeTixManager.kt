/*
 * Keeps a list of apps, keyed by package name, whose installs are to be reported to a server, and
 * sends those reports. The list is stored as Gson JSON in SharedPreferences under CPI_PACKAGE_KEY.
 * Each read parses a new HashMap, and each write replaces the whole string. setCpiPackageInfo adds
 * entries; checkAppliedAndNotify and reconcileInstalledPackages check an entry's expiry against
 * the package's firstInstallTime, report it through notifyInstalled, and drop it. initialize or
 * reset must run before any list access, because sharedPreferences is lateinit.
 */
package com.obnevik.kakaowebtoon.framework.cash

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.VisibleForTesting
import app.config.ServerConfig
import app.datetime.toMilliseconds
import app.util.AppContextHolder
import app.util.DeviceInfo
import app.util.LazyValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixApiResponse
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixApplyData
import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import io.reactivex.Single

class JalmeTixManager {

    /**
     * One stored entry, serialized by Gson field by field. Every field is nullable because stored
     * JSON may lack any of them.
     */
    class CpiPackageInfo {
        var dspContentId: String? = null
        var clientId: String? = null
        var advId: String? = null
        var expDate: String? = null
    }

    /**
     * Gives Gson the generic map type so the stored JSON parses back into HashMap<String,
     * CpiPackageInfo> rather than a map of untyped objects.
     */
    class PackageInfoMapType : TypeToken<HashMap<String, CpiPackageInfo>>()

    /**
     * Registered on the application context in initialize and unregistered in finalized, so each
     * initialize call needs a matching finalized call.
     */
    private var installReceiver = JalmeTixInstallReceiver()

    private val commonPref: CommonPref by ServiceLocator.inject(CommonPref::class.java)

    /**
     * Sent as the "env" field of every report; initialize overwrites it from
     * ServerConfig.hostType.
     */
    private var env = "real" // dev / sandbox / real

    lateinit var appId: String
        private set

    /**
     * Assigned only in initialize and reset; reading or writing the list before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Source of the network call used by notifyInstalled; initialize leaves it unassigned when
     * isInTestMode is true.
     */
    private lateinit var jalmeTixInteractor: CashRepository

    /**
     * 인스톨 메시지를 받았을 때 package name 이 지급 대상인지 검사.
     * @param packageName
     */
    fun checkAppliedAndNotify(packageName: String) {
        // Packages not present in the stored list return here without any network call.
        val cpiPackageInfo = getCpiPackageInfo(packageName) ?: return

        // A package installed at or after its expDate is dropped without being reported.
        val isValid = isInstalledBeforeExpiry(cpiPackageInfo.expDate ?: "", packageName)
        if (!isValid) {
            removePackage(packageName)
            return
        }

        // Entries without a dspContentId stay in the list, because nothing is sent for them.
        if (!cpiPackageInfo.dspContentId.isNullOrEmpty()) {
            notifyInstalled(cpiPackageInfo.dspContentId, cpiPackageInfo.clientId, cpiPackageInfo.advId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { res ->
                    when (res) {
                        is JalmeTixApiResponse.JalmeTixApiSuccess -> {
                            // A success with a null body keeps the entry, and so does a failure
                            // response, so either case can be retried later.
                            val result = res.result
                            if (result != null) {
                                if (result.resultCode != null && (result.resultCode == -700 ||
                                    result.resultCode == -901)) {
                                    // 캐시프렌즈에서 중복 지급으로 처리에 실패하여 패키지 삭제를 하지 않음.
                                } else {
                                    removePackage(packageName)
                                }
                            }
                        }
                        is JalmeTixApiResponse.JalmeTixApiFailure -> {
                        }
                    }
                }
                .subscribe({ }, { e -> e.printStackTrace() })
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that isn't installed, and that is
     * the only way this method returns false.
     */
    fun isInstallApp(packageName: String): Boolean {
        var isInstalled = true
        val packageManager = AppContextHolder.context.packageManager
        try {
            PackageManagerMonitor.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }
        return isInstalled
    }

    /**
     * Reads the install time with flags 0, which throws if the package is absent, so callers check
     * presence first or react to an install event.
     */
    private fun isInstalledBeforeExpiry(expDate: String, packageName: String): Boolean {
        val packageManager = AppContextHolder.context.packageManager
        val installTime = PackageManagerMonitor.getPackageInfo(packageManager, packageName, 0).firstInstallTime
        val expMillies = expDate.toMilliseconds()
        // The comparison is strict: an install time equal to the expiry in milliseconds counts as
        // expired.
        val isValid = installTime < expMillies
        return isValid
    }

    /**
     * Returns null both when no list is stored and when the package has no entry.
     */
    private fun getCpiPackageInfo(packageName: String): CpiPackageInfo? {
        return getCpiPackageMap()?.let {
            if (it.containsKey(packageName)) it[packageName] else null
        }
    }

    private fun getCpiPackageMap(): HashMap<String, CpiPackageInfo>? {
        return loadPackageMap(CPI_PACKAGE_KEY)
    }

    /**
     * Gson writes a null map as the text "null", which parses back to null, so a reset list and a
     * never-written list both yield null here.
     */
    private fun loadPackageMap(key: String): HashMap<String, CpiPackageInfo>? {
        val rawString = sharedPreferences.getString(key, "")
        return if (rawString != "") Gson().fromJson(rawString, PackageInfoMapType().type) else null
    }

    /**
     * 설치된 앱 정보를 캐시프렌즈에 알림을 발송함.
     */
    fun notifyInstalled(dspContentId: String?, clientId: String?, advId: String?) : Single<JalmeTixApiResponse<JalmeTixApplyData>> {
        // The fields go into a JSON object that is passed to the repository as the request body.
        val json = JsonObject()
        try {
            json.addProperty("dspContentId" ,dspContentId)
            json.addProperty("clientId", clientId)
            // A non-empty stored ad ID wins. For example, adId "" with advId "a1" sends "a1",
            // while adId "b2" sends "b2" whatever advId holds.
            json.addProperty("advId", if (!commonPref.adId.isNullOrEmpty()) commonPref.adId else advId)
            json.addProperty("env", env)
            json.addProperty("deviceOs", DeviceInfo.getOsName().uppercase(Locale.ROOT))
            json.addProperty("ip", DeviceInfo.getCurrentIp())
            json.addProperty("userId", LoginManager.instance.userId)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        // Non-2xx HTTP responses are turned into a failure value carrying the code and error body,
        // and are not raised as errors. Only thrown exceptions reach a subscriber's error handler.
        return jalmeTixInteractor.notifyInstalled(json).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map<JalmeTixApiResponse<JalmeTixApplyData>> { res ->
                val data = res.body()
                if (res.isSuccessful) {
                    JalmeTixApiResponse.JalmeTixApiSuccess(res.code(), data)
                } else {
                    // A missing error body becomes an empty string, so the failure always carries
                    // text.
                    JalmeTixApiResponse.JalmeTixApiFailure(res.code(), res.errorBody()?.string() ?: "")
                }
            }
    }

    fun reset(context: Context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
        // Stores the JSON text "null", which clears every entry.
        savePackageMap(CPI_PACKAGE_KEY, null)
    }

    fun setCpiPackageInfo(dspContentId: String, clientId: String, advId: String, packageName: String, expDate: String) {
        Log.e("onConsoleMessage", "setCpiPackageInfo dspContentId : $dspContentId, clientId : $clientId, packageName : $packageName, expDate : $expDate")
        // Removing and then re-adding the key means a repeated call for the same package replaces
        // the old entry, so each package has at most one entry.
        val map = getCpiPackageMap()?.let {
            Log.e("onConsoleMessage", "맵에 존재하여 삭제")
            if (it.containsKey(packageName)) {
                it.remove(packageName)
            }
            it
        } ?: hashMapOf()

        map[packageName] = CpiPackageInfo().apply {
            this.dspContentId = dspContentId
            this.clientId = clientId
            this.advId = advId
            this.expDate = expDate
        }
        setCpiPackageNames(map)
    }

    /**
     * Overwrites the whole stored list with the given map; entries left out of it are lost.
     */
    fun setCpiPackageNames(packageList: HashMap<String, CpiPackageInfo>) {
        Log.e("onConsoleMessage", "setCpiPackageNames")
        savePackageMap(CPI_PACKAGE_KEY, packageList)
    }

    private fun savePackageMap(key: String, map: HashMap<String, CpiPackageInfo>?) {
        sharedPreferences.edit().putString(key, Gson().toJson(map)).apply()
    }

    /**
     * Must follow a matching initialize call, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that isn't registered.
     */
    fun finalized(context: Context) {
        context.applicationContext.unregisterReceiver(installReceiver)
    }

    /**
     * initialize
     */
    fun initialize(context: Context) {
        // initialize shared preference
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)

        // initialize receiver
        val intentFilter = IntentFilter()
        // 안드로이드 앱 설치 event 발생시
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // Package-added broadcasts carry a "package:" data URI, and without this scheme the filter
        // would match none of them.
        intentFilter.addDataScheme("package")

        // register
        context.applicationContext.registerReceiver(installReceiver, intentFilter)

        if (!isInTestMode) {
            jalmeTixInteractor = CashRepository.instance
        }
        // Server host types map to report environments: RELEASE and STAGE to "real", QA to
        // "sandbox", SANDBOX to "dev".
        env = when (ServerConfig.hostType) {
            ConfigUrl.RELEASE -> "real"
            ConfigUrl.STAGE -> "real"
            ConfigUrl.QA -> "sandbox"
            ConfigUrl.SANDBOX -> "dev"
        }
        // Runs after env and the repository are set, because it may send reports right away.
        reconcileInstalledPackages()
    }

    /**
     * Package manager 에서 저장된 패키지 정보를 검사하여 유효성 검토 후 사용자의 앱 설치 정보를 서버에 전송함.
     * 패키지 정보의 유효성을 판단 후 유효하지 않은 패키지 정보는 삭제처리함.
     */
    private fun reconcileInstalledPackages() {
        // Iterates over its own parsed copy; removePackage reloads and saves a separate map, so
        // this loop's iterator is never disturbed by the removals.
        val packageMap = getCpiPackageMap() ?: return
        val iterator = packageMap.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val packageInfo = entry.value
            val packageName = entry.key
            // Entries for packages that are not installed are dropped without a report.
            val isInstall = isInstallApp(packageName)
            if (isInstall) {
                // 만료시간 전에 인스톨했는지 검사
                val isValid = isInstalledBeforeExpiry(packageInfo.expDate ?:"", packageName)
                if (!isValid) {
                    removePackage(packageName)
                    continue
                }
                // 설치 정보를 전송한 뒤 결과와 상관없이 목록에서 제거함.
                notifyInstalled(packageInfo.dspContentId, packageInfo.clientId, packageInfo.advId)
                    .map { res ->
                        when (res) {
                            is JalmeTixApiResponse.JalmeTixApiSuccess -> {
                                // Unlike checkAppliedAndNotify, both outcomes remove the entry
                                // here, including the -700 and -901 codes.
                                removePackage(packageName)
                            }
                            is JalmeTixApiResponse.JalmeTixApiFailure -> {
                                removePackage(packageName)
                            }
                        }
                    }
                    .subscribe({ }, { e -> e.printStackTrace() })
            } else {
                // 패키지 목록에 기록되었으나 설치되지 앓은 앱 일 경우 목록에서 제거함.
                removePackage(entry.key)
            }
        }
    }

    /**
     * 설치된 packageName 을 목록에서 제거함.
     * @param packageName
     */
    @Synchronized
    private fun removePackage(packageName: String) {
        // Synchronized so that concurrent removals from io and computation threads each load, edit
        // and save in turn, instead of one save overwriting another.
        getCpiPackageMap()?.let {
            it.remove(packageName)
            setCpiPackageNames(it)
        }
    }

    /**
     * Holds the shared instance, created with the no-argument constructor.
     */
    companion object : LazyValue<JalmeTixManager>(::JalmeTixManager) {

        const val TAG = "JalmeTixManager"

        const val DEBUG = false
        const val SHARED_PREFERENCE_KEY = "KAKAOWEBTOON_JALMETIX_SHARED_PREFERENCE"
        const val CPI_PACKAGE_KEY = "CPI_PACKAGE_KEY"

        /**
         * When true, initialize skips assigning jalmeTixInteractor from CashRepository.instance.
         */
        @VisibleForTesting
        var isInTestMode = false
    }
}
