/*
 * Wraps ShareSDK and MobSDK for sharing and for WeChat or QQ login and logout, with instances
 * created only through the companion. Before any platform exists, init submits the user's policy
 * consent to MobSDK, and once that finishes, initSDK registers each platform's developer info.
 * Every login or logout first looks up its platform; if the platform is missing, init runs with
 * the stored consent flag and the lookup is retried in init's callback. Login then checks that the
 * client is installed, attaches a listener that flattens the authorization data into a string map,
 * and reports the outcome to the LoginCallback.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.event2.ErrorUtils
import app.log.Logger
import app.util.LazyValue
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.mob.MobSDK
import com.mob.OperationCallback
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.concurrent.atomic.AtomicBoolean

class ShareProvider private constructor() {

    /**
     * Resolved from the ServiceLocator on first use, which is the first hasAgreementPermission
     * call.
     */
    private val commonPref: CommonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }
    /**
     * Set to true only by the first successful policy submission; compareAndSet leaves it true
     * after that.
     */
    private val sdkInitialized = AtomicBoolean(false)
    /**
     * When true, raw login data and authorization errors are written to the log.
     */
    private var debugEnabled = false

    /**
     * The SDK must be told the policy-grant result before platforms exist; the callback runs once
     * the submission completes or fails, after initSDK when it runs.
     */
    fun init(authorized: Boolean, context: Context? = null, callback: (() -> Unit)? = null) {
        MobSDK.submitPolicyGrantResult(
            authorized,
            object : OperationCallback<Void?> {
                override fun onComplete(v: Void?) {
                    sdkInitialized.compareAndSet(false, true)
                    // initSDK runs before the callback, so a getPlatform retried inside the
                    // callback finds the platforms configured.
                    initSDK(context)
                    callback?.invoke()
                }

                // On failure the callback still runs, so a pending login or logout waiting on
                // init gets a result; platforms are still set up if the user agreed.
                override fun onFailure(t: Throwable?) {
                    // The error hook is nullable, so the throwable is reported only when both the
                    // throwable and the hook exist.
                    t?.let { ErrorUtils.catchError?.invoke(it) }
                    if (authorized) {
                        initSDK(context)
                    }
                    callback?.invoke()
                }
            })
    }

    fun doShare(data: ShareData, platform: String = "") {
        val onekeyShare = OnekeyShare()
        // Only a non-blank name pins the share to one platform; the blank default leaves the
        // target unset.
        if (!platform.isBlank()) {
            onekeyShare.setPlatform(platform)
        }
        // The ShareData fills in the content before the panel is shown with MobSDK's stored
        // context.
        data.build(onekeyShare)
        onekeyShare.show(MobSDK.getContext())
    }

    fun loginByWx(callback: LoginCallback) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        // A null platform means the platforms are not set up yet. init then runs with the stored
        // consent and no context, so initSDK skips the WeChat API registration, and the lookup is
        // retried afterwards. If it is still null, checkClientAndLogin reports onNoGranted.
        if (platform == null) {
            init(hasAgreementPermission(), null) {
                checkClientAndLogin(ShareSDK.getPlatform(Wechat.NAME), callback)
            }
        } else {
            checkClientAndLogin(platform, callback)
        }
    }

    fun logoutByWx() {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        // Uses the same lazy init as login; if the retried lookup still yields null, logout does
        // nothing.
        if (platform == null) {
            init(hasAgreementPermission(), null) {
                logoutPlatform(ShareSDK.getPlatform(Wechat.NAME))
            }
        } else {
            logoutPlatform(platform)
        }
    }

    fun loginByQQ(callback: LoginCallback) {
        val platform = ShareSDK.getPlatform(QQ.NAME)
        // Mirrors loginByWx for QQ, including the retry after init.
        if (platform == null) {
            init(hasAgreementPermission(), null) {
                checkClientAndLogin(ShareSDK.getPlatform(QQ.NAME), callback)
            }
        } else {
            checkClientAndLogin(platform, callback)
        }
    }

    fun logoutByQQ() {
        val platform = ShareSDK.getPlatform(QQ.NAME)
        // Mirrors logoutByWx for QQ.
        if (platform == null) {
            init(hasAgreementPermission(), null) {
                logoutPlatform(ShareSDK.getPlatform(QQ.NAME))
            }
        } else {
            logoutPlatform(platform)
        }
    }

    private fun initSDK(context: Context?) {
        // Only with a context is the WeChat API registered, along with a receiver that registers
        // it again when the WeChat refresh broadcast arrives.
        if (context != null) {
            val wxApi: IWXAPI? = WeChatLoginProvider.getWxApi(context)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Reports the broadcast to the analytics auto-track helper before registering
                    // again.
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    wxApi?.registerApp("YOUR_WECHAT_APP_ID")
                }
            }
            context.registerReceiver(
                receiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
        // Developer info for WeChat, WeChat Moments, QQ and Sina Weibo is set whether or not a
        // context was given.
        val wechat = HashMap<String, Any>()
        wechat["AppId"] = "YOUR_WECHAT_APP_ID"
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechat)
        val wechatMoments = HashMap<String, Any>()
        wechatMoments["AppId"] = "YOUR_WECHAT_APP_ID"
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatMoments)
        val qq = HashMap<String, Any>()
        qq["AppId"] = "YOUR_QQ_APP_ID"
        ShareSDK.setPlatformDevInfo(QQ.NAME, qq)
        val sina = HashMap<String, Any>()
        sina["AppKey"] = "YOUR_WEIBO_APP_KEY"
        sina["RedirectUrl"] = "http://www.sharesdk.cn"
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, sina)
    }

    private fun removePlatformAccount(plat: Platform?) {
        // A null platform is ignored; otherwise both the platform's authorization and its stored
        // account record are removed.
        plat?.run {
            removeAccount(true)
            db.removeAccount()
        }
    }

    /**
     * Logout here consists only of clearing the platform's stored account.
     */
    private fun logoutPlatform(plat: Platform?) {
        removePlatformAccount(plat)
    }

    private fun checkClientAndLogin(plat: Platform?, listener: LoginCallback) = when {
        // When no platform exists even after init, the listener is also given the stored consent
        // flag.
        plat == null -> listener.onNoGranted(hasAgreementPermission())
        else -> plat.isClientValid {
            when {
                // 未安装对应平台的客户端
                !it -> listener.onNoClient()
                else -> plat.apply {
                    if (isAuthValid && db.userId.isNullOrBlank()) {
                        // 已授权但userId为空时移除授权信息
                        removeAccount(true)
                    }
                    // The listener must be attached before showUser, which starts the request
                    // whose outcome this listener receives.
                    setPlatformActionListener(object : PlatformActionListener {
                        override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                            if (debugEnabled) {
                                Logger.e("ShareLogin",
                                    "${plat.name}平台获取到的登录信息:${plat.db.exportData()}")
                            }
                            // Starts from the SDK's result map with every value turned into a
                            // string, then adds platform fields from the database, overwriting
                            // keys with the same name and using empty strings where a field is
                            // absent. Example: WeChat with p2 {nickname=A} yields nickname,
                            // unionid, token, refresh_token in that order. Platforms other than
                            // WeChat and QQ keep only p2's entries.
                            val oauthData = LinkedHashMap<String, String>().apply {
                                p2?.mapValuesTo(this) { (_, value) -> value.toString() }
                                when (plat.name) {
                                    Wechat.NAME -> {
                                        put("unionid", p0?.db?.get("unionid") ?: "")
                                        put("token", p0?.db?.token ?: "")
                                        put("refresh_token", p0?.db?.get("refresh_token") ?: "")
                                    }
                                    QQ.NAME -> {
                                        put("token", p0?.db?.token ?: "")
                                        // pay_token takes the same database token as token.
                                        put("pay_token", p0?.db?.token ?: "")
                                        put("userID", p0?.db?.get("userID") ?: "")
                                        put("pfkey", p0?.db?.get("pfkey") ?: "")
                                        put("pf", p0?.db?.get("pf") ?: "")
                                    }
                                }
                            }
                            // Reports plat's name rather than p0's, together with a read-only copy
                            // of the map.
                            listener.onLoginSuccess(plat.name, p1, oauthData.toMap())
                        }

                        override fun onCancel(p0: Platform?, p1: Int) {
                            listener.onLoginCancel(plat.name, p1)
                        }

                        override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                            if (debugEnabled) {
                                Logger.e("ShareLogin", "授权失败:$p0 $p1 $p2")
                            }
                            listener.onLoginError(plat.name, p1, p2)
                        }
                    })
                    SSOSetting(false)
                    // Starts the request whose result reaches the listener set above.
                    showUser(null)
                }
            }
        }
    }

    private fun hasAgreementPermission(): Boolean {
        // Consent flag stored in CommonPref; it is also passed to init when the platforms must be
        // set up lazily.
        return commonPref.hasAgreementPermission
    }

    /**
     * Instances come only from this companion, which is built from LazyValue with the private
     * constructor.
     */
    companion object : LazyValue<ShareProvider>(::ShareProvider)
}
