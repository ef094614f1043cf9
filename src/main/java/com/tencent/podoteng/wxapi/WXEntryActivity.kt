/*
 * Receives intents that the WeChat SDK sends back to the app. The IWXAPI comes lazily from
 * WeChatLoginProvider on first use; if it is null, incoming intents are ignored. Both entry points
 * pass the intent to handleIntent, so results arrive in onResp, which posts login results to RxBus
 * and then closes the activity.
 */
package com.tencent.podoteng.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnevik.kakaowebtoon.framework.login.provider.WeChatLoginProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.event2.OnWxLoginResult
import app.event2.RxBus

class WXEntryActivity : AppCompatActivity() ,IWXAPIEventHandler {
    private val wxApiLazy: Lazy<IWXAPI?> = lazy { WeChatLoginProvider.getWxApi(this) }

    private val wxApi: IWXAPI?
        get() = wxApiLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent)

        wxApi?.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp?.type == 1) {
            //登录回调
            val authResp = baseResp as? SendAuth.Resp
            // If the cast fails, all three fields of the event are null.
            RxBus.post(OnWxLoginResult(authResp?.code, authResp?.state, authResp?.errCode))
        }

        //拉起小程序回调
        if (baseResp?.type == 19) {
            val resp = baseResp as WXLaunchMiniProgram.Resp
        }
        // Runs after every response, whatever its type.
        finish()
    }

    override fun onUserInteraction() {
        // The monitor is told of each touch before the default handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
