/*
 * Runs an in-app cash top-up from a selected item to a server-confirmed purchase, reporting each
 * stage through a callback. startCashAdd chains RxJava Singles in a fixed order: read the payment
 * data (refreshing the login token and retrying once if it is not ready), initialise
 * MidasPayManager, create an order through the view model, launch buyGame, then report completion
 * to the server. A failure at any stage skips the remaining stages and goes to the error handler.
 * The activity, callback and subscriptions stay held until unRegisterAddCallback clears all of
 * them.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.app.Activity
import android.util.Log
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.billing.ErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.PayEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewModel
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.caltavia.pay.PayCallback
import com.tencent.podoteng.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.error.ApiException
import network.error.getErrorCode
import network.error.getErrorType
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The activity is nullable and mutable so unRegisterAddCallback can drop it; once it is null,
 * startCashAdd returns without doing anything.
 */
class CashHelper(private var activity: FragmentActivity?) {

    companion object {
        /**
         * Compile-time flag that guards every log call in this class, including the one in the
         * default error handler.
         */
        private const val LOG_ENABLED = true
        private const val TAG = "CashHelper"
    }

    /**
     * startCashAdd calls showLoading first, then onPrepareCashAdd on the UI thread once the SDK is
     * initialised, and finally hideLoading followed by exactly one of onCashAddComplete or
     * onCashAddError on the main thread.
     */
    interface CashAddCallback {
        /**
         * 展示加载中视图
         * @param activity 当前Activity
         */
        fun showLoading(activity: FragmentActivity)
        /**
         * 隐藏加载动画
         * @param activity 当前Activity
         */
        fun hideLoading(activity: FragmentActivity)

        /**
         * 准备充值
         * @param activity 当前Activity
         */
        fun onPrepareCashAdd(activity: FragmentActivity)

        /**
         * 充值完成回调
         * @param activity 当前Activity
         * @param cashCompleteData
         */
        fun onCashAddComplete(activity: FragmentActivity, cashCompleteData: CashCompleteData)

        /**
         * 充值失败回调
         * @param activity 当前Activity
         * @param throwable 失败原因
         * @param cashLimit 钻石限额
         * @param possessionLimit 持有上限
         */
        fun onCashAddError(activity: FragmentActivity, throwable: Throwable, cashLimit : Long, possessionLimit : Long)

    }




    /**
     * Installed by startCashAdd when nothing is registered. It is open so a subclass can override
     * single hooks; only the error hook has behaviour here.
     */
    open class DefaultCashAddCallback : CashAddCallback {
        override fun showLoading(activity: FragmentActivity) {
        }

        override fun hideLoading(activity: FragmentActivity) {
        }

        override fun onPrepareCashAdd(activity: FragmentActivity) {
        }

        override fun onCashAddComplete(activity: FragmentActivity, cashCompleteData: CashCompleteData) {
        }

        override fun onCashAddError(activity: FragmentActivity, throwable: Throwable, cashLimit : Long, possessionLimit : Long) {
            val tag = TAG
            if (LOG_ENABLED) {
                Log.e(tag, "充值失败:$throwable")
            }
            // The error type string is compared with enum names, so it must equal the constant's
            // name exactly. The monthly-limit and cash-over-limit types share one popup.
            val errorType = throwable.getErrorType()
            if (errorType == PaymentErrorCode.EXCEED_MONTHLY_PAYMENT_LIMIT.name || errorType == PaymentErrorCode.CASH_OVER_LIMIT.name) {
                //月累计限额
                showMonthlyLimitPopup(activity, cashLimit)
            } else if (errorType == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) {
                //持有上限
                showPossessionLimitPopup(activity, cashLimit, possessionLimit)
            } else if (errorType == ErrorCode.RATE_LIMITED.name ||
                errorType == ErrorCode.PG_IS_NOT_RESPONDING.name ||
                errorType == ErrorCode.INTERNAL.name ||
                errorType == ErrorCode.DATABASE_ERROR.name ||
                errorType == ErrorCode.UNKNOWN.name) {
                //其它错误
                PopupHelper.purchaseCashFail(
                    activity.supportFragmentManager,
                    0,
                    { /* do nothing*/ })
            } else {
                // Errors created in payWithMidas use CASH_ADD_FAIL with a short message, so when
                // the code matches, that message (for example the cancel text) is shown directly;
                // any other code gets the generic server error string.
                if (throwable.getErrorCode() == PaymentErrorCode.CASH_ADD_FAIL.code) {
                    // Falls back to a fixed text when the exception carries no message.
                    ToastHelper.showAtMiddle(activity, throwable.message ?: "操作失败，请稍后再试")
                } else {
                    ToastHelper.showAtMiddle(activity, R.string.error_server_popup_request)
                }
            }
        }

        //充值金额超过每月上限 展示限额弹窗
        private fun showMonthlyLimitPopup(activity: FragmentActivity,limit: Long) {
            PopupHelper.cashMonthlyPayLimit(
                activity.supportFragmentManager,
                { /* do nothing */ },
                { /*do nothing*/ }
            )
        }

        //持有上限
        private fun showPossessionLimitPopup(
            activity: FragmentActivity,
            value: Long,
            possessionLimit: Long
        ) {
            // doCashAdd passes 0 for both limits, so a top-up started there gives this popup a
            // possessionLimit of 0.
            PopupHelper.cashPossessionLimit(
                activity.supportFragmentManager,
                possessionLimit,
                { /*do nothing*/ },
                { /*do nothing*/ }
            )
        }

    }




    /**
     * Resolved from ServiceLocator on first use, which is either order creation or the
     * clearViewState call in unRegisterAddCallback.
     */
    private val viewModel : CashAddViewModel by lazy { ServiceLocator.getObj(CashAddViewModel::class.java) }

    /**
     * Read afresh by every lambda in the chain, so replacing or clearing it changes who receives
     * results from a top-up already in flight.
     */
    private var callback: CashAddCallback? = null

    /**
     * Holds the top-up chain and the retry timer from getMidas so they are disposed together;
     * clear() leaves the container usable for a later top-up.
     */
    private val disposables = CompositeDisposable()

    //初始化米大师SDK
    private fun initMidas(activity: Activity) : Single<MidasPayData> {
        // Passes the data through unchanged after initialising the payment manager, so the next
        // stage can still use it.
        return getMidas()
           .map {
               MidasPayManager.instances.init(activity, it)
               return@map it
           }
    }

    //拉起米大师支付流程
    private fun payWithMidas(
        activity: Activity,
        cashRequestData: CashRequestData
    ) : Single<RequestData> {
        // Calls getMidas a second time, then moves to the main thread before buyGame so the SDK is
        // launched from the UI thread.
        return getMidas()
           .observeOn(AndroidSchedulers.mainThread())
           .flatMap {
               Single.fromPublisher<RequestData> { emitter ->
                   val midasPayData = it.copy()
                   // For example, amount 500, tranId T1 and a base pf of P give saveNum "500" and
                   // pf "P-T1~" followed by the Android ID. These changes are made on it.copy()
                   // rather than on the emitted object.
                   midasPayData.saveNum = cashRequestData.amount.toString()
                   midasPayData.isCanChange = false
                   midasPayData.pf = midasPayData.pf + "-" + cashRequestData.tranId + "~" +
                           DeviceIdHelper.getAndroidID(activity)

                   if (LOG_ENABLED) logDebug("米大师校验完成，执行支付流程launchMidasPay")
                   MidasPayManager.instances.buyGame(activity, midasPayData, object : PayCallback {
                       override fun onPayCallback(result: MidasPayManager.PayResult) {
                           // Only status 0 lets the chain continue to the completion request;
                           // every other status becomes an ApiException that ends in
                           // onCashAddError.
                           val status = result.status
                           when (status) {
                               //支付成功
                               0 -> emitter.onNext(
                                   RequestData(
                                       paymentId = cashRequestData.paymentId,
                                       orderId = cashRequestData.tranId
                                   )
                               )
                               //支付取消
                               2 -> emitter.onError(
                                   ApiException(
                                       PaymentErrorCode.CASH_ADD_FAIL.code,
                                       "支付已取消"
                                   )
                               )
                               //支付失败
                               1 -> emitter.onError(
                                   ApiException(
                                       PaymentErrorCode.CASH_ADD_FAIL.code,
                                       "支付失败"
                                   )
                               )
                               //登录态失效
                               -1 ->
                                   emitter.onError(
                                       ApiException(
                                           PaymentErrorCode.UNREGISTERED_USER.code,
                                           "Token失效了 需要重新登录"
                                       )
                                   )
                               //重复请求
                               3 -> emitter.onError(
                                   ApiException(
                                       PaymentErrorCode.CASH_ADD_FAIL.code,
                                       "您操作的太频繁了"
                                   )
                               )
                               else -> {
                                   emitter.onError(
                                       ApiException(
                                           PaymentErrorCode.CASH_ADD_FAIL.code,
                                           "未知错误"
                                       )
                                   )
                               }
                           }
                           // Single.fromPublisher delivers the stored value only when onComplete
                           // arrives, so this call is needed for status 0 to succeed.
                           emitter.onComplete()
                       }
                   })
               }
        }
    }


    private fun logDebug(msg: String) {
        // Logs at error level with the current thread name, which shows which scheduler each stage
        // ran on.
        Log.e(TAG, Thread.currentThread().name + " === " + msg)
    }


    //检测支付活动
    private fun isPayEventAvailable(payEvent: PayEvent?) : Boolean {
        // Returns false only when isPayEvent is true and isPayEventing is false; a null event and
        // a non-event item both pass.
        if (payEvent != null && payEvent.isPayEvent()) {
            if (!payEvent.isPayEventing()) {
                //活动已结束
                return false
            }
            return true
        }
        return true
    }


    @MainThread
    private fun startCashAdd(
        cashLimit: Long,
        possessionLimit: Long,
        payItemId: Long,
        price: Float,
        totalAmount : Long,
        quantity : Int,
        iapProductId : String?
    ) {
        // Returns before showLoading, so a missing product id produces no UI at all.
        if (iapProductId == null) {
            return
        }

        // The local val lets the lambdas below capture a non-null activity even if the field is
        // cleared later.
        val activity = activity
        if (activity == null) {
            return
        }

        if (callback == null) {
            callback = DefaultCashAddCallback()
        }

        callback?.showLoading(activity)

        // subscribeOn(io) makes the first getMidas read and the SDK init run off the main thread.
        initMidas(activity)
           .subscribeOn(Schedulers.io())
           .flatMap {
               if (LOG_ENABLED) logDebug("米大师初始化完成，开始创建订单payItemId:$payItemId price:$price totalAmount:$totalAmount " +
                       "iapProductId:$iapProductId")
               //通知页面下单
               activity.runOnUiThread {
                   callback?.onPrepareCashAdd(activity)
               }
               // The order's result is the CashRequestData that payWithMidas reads for the amount,
               // tranId and paymentId.
               return@flatMap viewModel.createPurchaseOrder(
                   iapProductId,
                   payItemId,
                   price,
                   quantity, totalAmount
               )
           }
           .flatMap {
               if (LOG_ENABLED) logDebug("订单创建完成，开始拉起米大师支付")
               return@flatMap payWithMidas(activity, it)
           }
           .observeOn(Schedulers.io())
           .flatMap {
               if (LOG_ENABLED) logDebug("米大师支付完成，执行充值结束接口")
               return@flatMap requestPurchaseComplete(it)
           }
           .map {
               it
           }
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({
               if (LOG_ENABLED) logDebug("充值操作完成")
               callback?.hideLoading(activity)
               callback?.onCashAddComplete(activity, it)
           }, {
               if (LOG_ENABLED) logDebug("充值失败：ErrorType:${it.getErrorType()} ErrorCode:${it.getErrorCode()} ${it} ")
               callback?.hideLoading(activity)
               callback?.onCashAddError(activity, it, cashLimit, possessionLimit)
           }).addTo(disposables)
    }


    private fun requestPurchaseComplete(requestData: RequestData) : Single<CashCompleteData> {
        return viewModel.purchaseComplete(requestData)
    }

    /**
     * Each subscription re-reads MidasPayData, so the check runs for initMidas and again for
     * payWithMidas.
     */
    private fun getMidas() : Single<MidasPayData> {
        val single =
            Single.fromPublisher<MidasPayData> { emitter ->
                val midasPayData = MidasPayData.getData()
                if (midasPayData != null && midasPayData.checkInit()) {
                    if (LOG_ENABLED) logDebug("获取米大师数据成功:$midasPayData")
                    emitter.onNext(midasPayData)
                    emitter.onComplete()
                } else {
                    if (LOG_ENABLED) logDebug("获取米大师数据失败,尝试刷新后重新获取")
                    // Forces a token refresh, then tries one more read two seconds later; if the
                    // data is still not ready, it fails with UNREGISTERED_USER.
                    LoginManager.getInstance().tokenRefreshHelper?.doRefreshNow()
                    Single.timer(2, TimeUnit.SECONDS)
                        .subscribe { l ->
                            //刷新后再试
                            val midasPayData = MidasPayData.getData()
                            if (midasPayData != null && midasPayData.checkInit()) {
                                if (LOG_ENABLED) logDebug("刷新后获取米大师数据成功:$midasPayData")
                                emitter.onNext(midasPayData)
                                emitter.onComplete()
                            } else {
                                if (LOG_ENABLED) logDebug("刷新后获取米大师数据失败，结束执行")
                                emitter.onError(
                                    ApiException(
                                        PaymentErrorCode.UNREGISTERED_USER.code,
                                        "米大师初始化失败!"
                                    )
                                )
                            }
                        }.addTo(disposables)
                }
            }

        return single
    }


    /**
     * 执行充值流程
     *
     */
    fun doCashAdd(item: CashAddItem?) {
        // Only CashAddItemViewData and FirstCashViewData start a top-up; null or other item types
        // are ignored. Both pass 0 for the limits, quantity 1 and giveAmount as the total amount.
        if (item is CashAddItemViewData) {
            if (!isPayEventAvailable(item.payEvent)) {
                return
            }
            startCashAdd(0, 0, item.payItemId,item.price, item.giveAmount, 1,item.iapProductId)
        } else if (item is FirstCashViewData) {
            if (!isPayEventAvailable(item.payEvent)) {
                return
            }
            startCashAdd(0, 0, item.payItemId, item.price,item.giveAmount, 1, item.iapProductId)
        }
    }

    /**
     * 注册充值回调
     * 使用此方法监听充值流程的各回调
     */
    fun registerCashAddCallback(callback: CashAddCallback) {
        // Replaces any earlier callback, including the default that startCashAdd installs when
        // none was set.
        this.callback = callback
    }

    fun unRegisterAddCallback() {
        // After this the helper cannot start another top-up, because activity stays null. Clearing
        // disposables stops an in-flight chain before it reports.
        callback = null
        activity = null
        viewModel.clearViewState()
        disposables.clear()
    }
}
