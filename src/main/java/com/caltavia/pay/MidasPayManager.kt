/*
 * Wraps the Midas payment SDK behind one shared instance. init registers the user's session with
 * the SDK, buyGame copies a MidasPayData into a game request and launches payment, and the SDK's
 * reply comes back through PayCallbackAdapter. The adapter turns raw result codes into the PAY_*
 * statuses and passes a PayResult to the caller's callback. configEnv picks the test or release
 * environment, and initAfterPermission tells the Tencent SDK that permission was granted. Both
 * init and buyGame do nothing unless the data is a MidasPayData.
 */
package com.caltavia.pay

import android.app.Activity
import androidx.annotation.MainThread
import com.tencent.midas.api.APMidasPayAPI
import com.tencent.midas.api.APMidasResponse
import com.tencent.midas.api.IAPMidasPayCallBack
import com.tencent.midas.api.request.APMidasBaseRequest
import com.tencent.midas.api.request.APMidasGameRequest
import com.tencent.tauth.Tencent

class MidasPayManager private constructor() : PayService {

    companion object {
        /**
         * Created lazily under a lock on first access; the private constructor makes this the only
         * instance, which PayService.instance also exposes.
         */
        val instances by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MidasPayManager() }

    /**
     * These statuses are not the SDK's raw codes: a raw -1 becomes PAY_FAST_CLICK (3), while
     * PAY_LOGIN (-1) comes only from MidasPayNeedLogin.
     */
    const val PAY_OK = 0
    const val PAY_FAIL = 1
        const val PAY_CANCEL = 2
        const val PAY_LOGIN = -1
    const val PAY_FAST_CLICK = 3
        const val PAY_UNKNOW = 4
    }

    /**
     * payReserve is filled only on success; resultCode and payChannel carry the SDK's raw values
     * and are null when the response itself was null.
     */
    class PayResult(
        val status: Int,
        val payReserve: String = "",
        val resultCode: Int? = null,
        val payChannel: Int? = null
    ) {
    }

    @MainThread
    fun buyGame(activity: Activity, data: PayData, callback: PayCallback? = null) {
        if (data is MidasPayData) {
            val payParams = APMidasGameRequest()
            payParams.remark = data.remark
            payParams.offerId = data.offerId
            payParams.openId = data.openId
            payParams.openKey = data.openKey
            payParams.sessionId = data.sessionId
            payParams.sessionType = data.sessionType
            payParams.zoneId = data.zoneId
            payParams.pf = data.pf
            payParams.pfKey = data.pfKey
            payParams.saveValue = data.saveNum
            payParams.isCanChange = data.isCanChange
            payParams.acctType = "common"
            // resId and gameLogo are set only when positive, so 0 or a negative value leaves the
            // request's own value untouched.
            if (data.resId > 0) {
                payParams.resId = data.resId
            }
            if (data.gameLogo > 0) {
                payParams.gameLogo = data.gameLogo
            }
            // A blank channel leaves mpInfo.payChannel as the request created it.
            if (data.payChannel.isNotBlank()) {
                payParams.mpInfo.payChannel = data.payChannel
            }
            payParams.extendInfo.isShowNum = data.isShowSaveNum
            payParams.extendInfo.isShowListOtherNum = data.isShowListOtherNum
            APMidasPayAPI.launchPay(activity, payParams, PayCallbackAdapter(callback))
        }
    }

    /**
     * The default is true, so a bare configEnv() selects the test environment; the log callback is
     * registered only for test.
     */
    fun configEnv(isTest: Boolean = true) {
        if (isTest) {
            APMidasPayAPI.setEnv("test")
            APMidasPayAPI.setLogEnable(true)
            APMidasPayAPI.setLogCallback(MidasLogCallback::class.java)
        } else {
            APMidasPayAPI.setEnv("release")
            APMidasPayAPI.setLogEnable(false)
        }

    }

    private class PayCallbackAdapter(private val callback: PayCallback?) :
        IAPMidasPayCallBack {

        override fun MidasPayCallBack(response: APMidasResponse?) {
            // A null response gives a null subject and falls to else, yielding PAY_UNKNOW with
            // both fields null; only 210001 is reported as PAY_FAIL.
            val state = when(response?.resultCode) {
                0 -> {
                    PayResult(PAY_OK, response.payReserve2, response.resultCode, response.payChannel)
                }

                -1 -> {
                    PayResult(PAY_FAST_CLICK, resultCode =  response.resultCode, payChannel =  response.payChannel)
                }
                2 -> {
                    PayResult(PAY_CANCEL, resultCode =  response.resultCode, payChannel =  response.payChannel)
                }
                210001 -> {
                    PayResult(PAY_FAIL, resultCode =  response.resultCode, payChannel =  response.payChannel)
                }
                else -> {
                    PayResult(PAY_UNKNOW, resultCode =  response?.resultCode, payChannel =  response?.payChannel)
                }
            }
            // With no callback supplied, the result is dropped.
            callback?.onPayCallback(state)
        }

        override fun MidasPayNeedLogin() {
            //登录态失效
            callback?.onPayCallback(PayResult(PAY_LOGIN))
        }
    }

    @MainThread
    fun init(activity: Activity, data: PayData) {
        if (data is MidasPayData) {
            // If checkInit() returns false, the SDK is never initialised.
            if (!data.checkInit()) return
            // Carries only session fields; zoneId, remark and the save settings are sent only by
            // buyGame.
            val payParams: APMidasBaseRequest = APMidasGameRequest()
            payParams.offerId = data.offerId
            payParams.openId = data.openId
            payParams.openKey = data.openKey
            payParams.sessionId = data.sessionId
            payParams.sessionType = data.sessionType
            payParams.pf = data.pf
            payParams.pfKey = data.pfKey
            APMidasPayAPI.init(activity, payParams)
        }
    }

    override fun initAfterPermission() {
        Tencent.setIsPermissionGranted(true)
    }
}
