/*
 * Signs in through WeChat: login checks via ShareSDK that the WeChat client is present, then sends
 * a SendAuth request through one lazily created IWXAPI shared by all instances. The answer arrives
 * later as an OnWxLoginResult event on RxBus, which handleAuthResponse turns into a WXLoginResult
 * for notifyLoginResult. That bus subscription sits in disposables and is dropped on each new
 * request and on onDestroy.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.event2.OnWxLoginResult
import app.event2.RxBus
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class WeChatLoginProvider : BaseLoginProvider() {

    companion object {
        private var wxApi: IWXAPI? = null

        /**
         * Synchronized so that concurrent first calls create only one IWXAPI; later calls return
         * the cached one and ignore the context passed in.
         */
        @Synchronized
        fun getWxApi(context: Context): IWXAPI? {
            if (wxApi == null) {
                // IWXAPI 是第三方app和微信通信的openApi接口
                wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            }
            return wxApi
        }
    }

    protected val disposables = CompositeDisposable()

    public override val loginMethod: LoginManager.LoginMethod
        get() = LoginManager.LoginMethod.WChat

    private fun checkClientAndAuthorize(context: Context) {
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        if (wechat == null) {
            val result = WXLoginResult(false, -101).apply {
                msg = "当前未安装微信 请先安装微信或选择其他登录方式"
                errorMsg = msg
            }
            notifyLoginResult(result)
        } else {
            // The validity check answers through a callback, so the request is sent from there
            // rather than inline.
            wechat.isClientValid { clientValid -> sendAuthRequest(context, clientValid) }
        }
    }

    private fun sendAuthRequest(context: Context, clientValid: Boolean) {
        if (!clientValid) {
            val result = WXLoginResult(false, -101).apply {
                msg = "当前未安装微信 请先安装微信或选择其他登录方式"
                errorMsg = msg
            }
            notifyLoginResult(result)
        } else {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test"
            }
            // Clearing first drops a subscription left by an earlier login, so that one response
            // is not handled twice.
            disposables.clear()
            getWxApi(context)?.sendReq(req)
            //等待微信端授权登录的消息响应
            RxBus.receive(OnWxLoginResult::class.java) { event -> handleAuthResponse(event) }
                .addTo(disposables)
        }
    }

    private fun handleAuthResponse(event: OnWxLoginResult) {
        val errorCode = event.errorCode
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = event.code
                // ERR_OK without a usable code still fails, with code 0 and isSuccess false, so
                // callers must check isSuccess rather than code.
                if (code.isNullOrBlank()) {
                    val result = WXLoginResult(false, 0).apply {
                        msg = "微信授权失败 请重试"
                        errorMsg = msg
                    }
                    notifyLoginResult(result)
                } else {
                    // Only the wxCode is filled here; nickname, tokens and ids stay empty.
                    notifyLoginResult(WXLoginResult(true, 0, wxCode = event.code))
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED ->
                //用户拒绝授权
                WXLoginResult(false, -4).apply {
                    msg = "微信授权登录失败"
                    errorMsg = "微信授权登录失败"
                    notifyLoginResult(this)
                }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //用户取消
                WXLoginResult(false, -2).apply {
                    // Only cancellation sets isCancel, which lets callers tell it apart from
                    // denial (-4) and from other errors (-10).
                    isCancel = true
                    msg = "已取消微信授权登录"
                    errorMsg = msg
                    notifyLoginResult(this)
                }
            }
            else -> {
                val result = WXLoginResult(false, -10).apply {
                    msg = "微信授权登录失败"
                    errorMsg = "微信授权登录失败"
                }
                notifyLoginResult(result)
            }
        }
    }

    override fun login(fragment: Fragment?) {
        super.login(fragment)
        // With no fragment or no context, nothing further happens and no result is notified.
        fragment?.context?.let {
            checkClientAndAuthorize(context = it)
        }
    }

    override fun logout() = ShareProvider.getInstance().logoutByWx()

    /**
     * Left empty because the WeChat answer comes through RxBus, not through an activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
