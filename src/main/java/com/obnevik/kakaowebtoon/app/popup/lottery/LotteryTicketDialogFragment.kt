/*
 * A bottom sheet where the user picks how many tickets to buy for one lottery id and submits the
 * purchase. onViewCreated sets up the spinner, the click handlers and a login-result subscription,
 * then observes the view model and asks it to load ticket data. handleUiState sends each state to
 * the spinner, bindValue, an error toast, the login popup or handleBuyResult. purchaseCount,
 * maxBuyCount, price and ticketViewData are shared by bindValue, the plus/minus handlers and the
 * pay handler, so limits and price only hold real values after a successful load. Every purchase
 * result ends by dismissing the dialog; only success first calls the caller's callback.
 */
package com.obnevik.kakaowebtoon.app.popup.lottery

import android.os.Bundle
import android.view.View

import androidx.widget.LoadingDrawable

import app.event2.LoginResultEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.DialogLotteryTicketBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryTicketResultViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.common.model.LoginEvent
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.DensityUtils.dpToPxFloat
import app.viewmodel2.getViewModel

/**
 * 抽奖券相关逻辑
 */
class LotteryTicketDialogFragment :
    BaseBottomSheetViewModelDialogFragment<LotteryViewData, LotteryViewModel, DialogLotteryTicketBinding>() {

    companion object {
        const val TAG = "LotteryTicketDialogFragment"

        /**
         * 抽奖ID
         */
        fun newInstance(lotteryId: String, callback: ((totalCount: Int) -> Unit)? = null): LotteryTicketDialogFragment {
            // The lottery id goes into the arguments Bundle under "P_ID", which onCreate reads
            // back; the callback is set straight on the instance field, not in the Bundle.
            val args = Bundle()
            args.putString("P_ID", lotteryId)
            val fragment = LotteryTicketDialogFragment()
            fragment.arguments = args
            fragment.optPurchased = callback
            return fragment
        }
    }

    /**
     * Called only for result code 1, with the result's totalCount.
     */
    private var optPurchased: ((totalCount: Int) -> Unit)? = null

    // 最大购买数
    private var maxBuyCount: Int = 0

    /**
     * Per-ticket price copied in bindValue, so the plus/minus handlers can show the total; it
     * stays 0 until the first load.
     */
    private var price = 0
    /**
     * The count the user has picked, starting at 0. bindValue keeps it across reloads. It is set
     * to 0 when the lottery is not alive or sold out, and to 1 after a result code 2.
     */
    var purchaseCount = 0

    /**
     * Null until the first successful load; while null, the pay button sends the buy request
     * without the local balance and count checks.
     */
    private var ticketViewData: LotteryTicketViewData? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_lottery_ticket
    }

    override fun initViewModel(): LotteryViewModel {
        return getViewModel()
    }

    /**
     * Falls back to an empty string when no "P_ID" argument was given.
     */
    public var pid: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            pid = getString("P_ID") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // 绑定Loading
            bindLoading(this)
            // 绑定按钮事件
            bindClickes(this)
            // 观察登录事件
            observeLoginEvent(this)
        }

        // 绑定ViewState
        vm.viewState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
        // The first load. The same intent is sent again after a login success and after an
        // insufficient-balance result.
        vm.sendIntent(LotteryRewardEvent.LoadLotteryTicketEvent(pid))
    }

    private fun observeLoginEvent(binding: DialogLotteryTicketBinding) {

        // The subscription is added to mDisposable together with the fragment's other disposables.
        RxBus.receive(LoginResultEvent::class.java) { event: LoginResultEvent ->
            onLoginEvent(event)
        }.addTo(mDisposable)
    }

    private fun onLoginEvent(loginResultEvent: LoginResultEvent) {
        // Only LOGIN_SUCCESS causes a reload; every other login result is ignored.
        when (loginResultEvent.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                // 登录成功后，重新拉取券信息
                vm.sendIntent(LotteryRewardEvent.LoadLotteryTicketEvent(pid))
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * 处理购买结果
     */
    private fun handleBuyResult(event: LotteryTicketResultViewData?) {
        // A null result gives a null resultCode, which falls to the else branch and shows the
        // generic failure toast.
        when (event?.resultCode) {
            1 -> {
                ToastHelper.showAtMiddle(context, "购买成功")
                event?.run {
                    // 购买成功
                    optPurchased?.invoke(totalCount)
                }
            }
            2 -> {
                ToastHelper.showAtMiddle(context, "余额不足，请先充值")
                // Sets the count back to 1 and asks for fresh ticket data, including the balance.
                purchaseCount = 1
                vm.sendIntent(LotteryRewardEvent.LoadLotteryTicketEvent(pid))
            }
            3 -> {
                ToastHelper.showAtMiddle(context, "抽奖尚未开始，请耐心等待")
            }
            4 -> {
                ToastHelper.showAtMiddle(context, "抽奖已结束")
            }
            5 -> {
                ToastHelper.showAtMiddle(context, "购买失败，抽奖券售罄")
            }
            6 -> {
                ToastHelper.showAtMiddle(context, "购买失败，请重新尝试")
            }
            7 -> {
                ToastHelper.showAtMiddle(context, "购买失败，请重新尝试")
            }
            else -> {
                ToastHelper.showAtMiddle(context, "购买失败")
            }
        }
        // Runs for every result code, success or failure, so each purchase attempt closes the
        // dialog.
        dismiss()
    }

    private fun bindClickes(binding: DialogLotteryTicketBinding) {
        // 防止重复点击
        val checkDoubleClick = true
        // 减法
        binding.imgMinus.setOnClickListener { onMinusClick(binding, it) }
        // 加法
        binding.imgAdd.setOnClickListener { onAddClick(binding, it) }
        // 关闭
        binding.btnLeft.setOnClickListener {
            if (checkDoubleClick) {
                // dismiss runs only when ClickGuard.checkDoubleClick2() returns false; when it
                // returns true, the tap is dropped.
                if (!ClickGuard.checkDoubleClick2()) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
        // 支付
        binding.btnRight.setOnClickListener {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    val lotteryTicketViewData = ticketViewData
                    if (lotteryTicketViewData == null) {
                        // 如果没有数据，直接发送
                        vm.sendIntent(LotteryRewardEvent.BuyLotteryTicketEvent(pid, purchaseCount))
                    } else {
                        // The balance check runs before the count check. With price 3, count 4 and
                        // totalCash 10, 12 > 10 shows the balance toast. With count 0, the cost is
                        // 0, so that case reaches the "select a quantity" toast below.
                        if (purchaseCount * lotteryTicketViewData.price > lotteryTicketViewData.totalCash) {
                            ToastHelper.showAtMiddle(context, "余额不足，请先充值")
                        } else if (purchaseCount < 1) {
                            ToastHelper.showAtMiddle(context, "请选择购买数量")
                        } else {
                            vm.sendIntent(LotteryRewardEvent.BuyLotteryTicketEvent(pid, purchaseCount))
                        }
                    }
                }
            } else {
                val lotteryTicketViewData = ticketViewData
                if (lotteryTicketViewData == null) {
                    // 如果没有数据，直接发送
                    vm.sendIntent(LotteryRewardEvent.BuyLotteryTicketEvent(pid, purchaseCount))
                } else {
                    if (purchaseCount * lotteryTicketViewData.price > lotteryTicketViewData.totalCash) {
                        ToastHelper.showAtMiddle(context, "余额不足，请先充值")
                    } else if (purchaseCount < 1) {
                        ToastHelper.showAtMiddle(context, "请选择购买数量")
                    } else {
                        vm.sendIntent(LotteryRewardEvent.BuyLotteryTicketEvent(pid, purchaseCount))
                    }
                }
            }
        }
    }

    /**
     * 绑定Loading
     */
    private fun bindLoading(binding: DialogLotteryTicketBinding) {
        // 设置Loading
        binding.imgLoading.setImageDrawable(loadingDrawable)
    }

    private val loadingDrawable by lazy {
        // Built lazily on first use, from 6dp and half of 36dp (18dp), both converted to pixels.
        LoadingDrawable(dpToPxFloat(6f), dpToPxFloat(36f) / 2)
    }

    /**
     * 减法
     */
    @SensorsDataInstrumented
    private fun onMinusClick(binding: DialogLotteryTicketBinding, v: View) {
        // The count is decremented before being passed on, so the button limits apply to the new
        // value. Going from 1 to 0 dims and disables minus and turns the pay button into the
        // prompt.
        updateButtonsState(--purchaseCount, maxBuyCount)

        binding.tvTicket.text = "$purchaseCount 张"
        // 检查购买按钮是否可用
        if (purchaseCount == 0) {
            binding.btnRight.isEnabled = false
            binding.btnRight.text = "请选择购买数量"
        } else {
            binding.btnRight.isEnabled = true
            binding.btnRight.text = "支付 ${price * purchaseCount} DO币"
        }
    }

    /**
     * 加法
     */
    @SensorsDataInstrumented
    private fun onAddClick(binding: DialogLotteryTicketBinding, v: View) {
        // The count is at least 1 after the increment, so the pay button is always enabled here.
        // With price 5 and count 3, it shows 15.
        updateButtonsState(++purchaseCount, maxBuyCount)

        binding.tvTicket.text = "$purchaseCount 张"
        // 检查购买按钮是否可用
        binding.btnRight.isEnabled = true
        binding.btnRight.text = "支付 ${price * purchaseCount} DO币"
    }

    private fun updateButtonsState(increment: Int, maxBuyCount: Int, minBuyCount: Int = 0) {
        val binding = binding ?: return
        // Minus is dimmed to 0.3 at or below the minimum, and plus at or above the maximum. With
        // max 3, count 3 disables plus and count 0 disables minus. With max 0, plus is disabled
        // even at count 0.
        val minus = if (increment <= minBuyCount) 0.3f else 1.0f
        val add = if (increment < maxBuyCount) 1.0f else 0.3f

        binding.imgMinus.alpha = minus
        binding.imgAdd.alpha = add

        // Enabled state follows the same bounds as the alpha, so a disabled button can never push
        // the count past them.
        binding.imgMinus.isEnabled = increment > minBuyCount
        binding.imgAdd.isEnabled = increment < maxBuyCount
    }

    private fun bindValue(item: LotteryTicketViewData?) {
        val binding = binding ?: return
        // A null item leaves the previous display and fields untouched.
        item ?: return
        ticketViewData = item
        binding.tvTitle.text = "购买${item.ticketName}券"
        ImageLoader.getInstance().loadImageIntoImageView(item.ticketImgUrl, binding.imgTicketRes, ImageLoader.ImageFormat.PNG)
        binding.tvTicketCount.text = "剩余 ${item.maxPurchaseCount} 张"
        binding.tvPrice.text = "${item.price} / 张"
        // The bonus part is shown only when eventCash is not zero.
        binding.tvCash.text = if (item.eventCash == 0) {
            "剩余 DO 币：" + item.totalCash
        } else {
            "剩余 DO 币：" + item.totalCash.toString() + " (含 ${item.eventCash.toString()} 赠币)"
        }
        price = item.price
        // 每个抽奖券最多可买数量,最大购买数就是可购买数和最大可购买数金额最小值
        val maxCountTmp = Math.min(item.getCanBuyTicketCount(), item.maxPurchaseCount)
        maxBuyCount = maxCountTmp

        // 刷新按钮状态
        if (item.lotteryIsAlive()) {
            // The existing purchaseCount is reused as the current value against the new bound.
            updateButtonsState(purchaseCount, maxCountTmp)
        } else {
            purchaseCount = 0
            // Passing 0 for every bound disables both plus and minus.
            updateButtonsState(0, 0, 0)
        }
        // 支付按钮
        if (item.maxPurchaseCount > 0) {
            if (purchaseCount == 0) {
                binding.btnRight.isEnabled = false
                binding.btnRight.text = "请选择购买数量"
            } else {
                binding.btnRight.isEnabled = true
                // Uses item.price, which matches the price field set just above.
                binding.btnRight.text = "支付 ${item.price * purchaseCount} DO币"
            }
        } else {
            purchaseCount = 0
            binding.btnRight.isEnabled = false
            binding.btnRight.text = "奖券告罄"
        }

        // Written last, so the label shows any reset made in the branches above.
        binding.tvTicket.text = "$purchaseCount 张"
    }

    /**
     * 处理ViewState的UI界面变化
     */
    private fun handleUiState(viewState: LotteryViewState?) {
        // A null state falls to the empty else branch and changes nothing.
        when (viewState?.uiState) {
            LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_OK -> {
                hideLoading()
                bindValue(viewState.lotteryTicketViewData)
            }
            LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_FAIL -> {
                hideLoading()
                // When the error has no message, a generic "try again later" text is shown.
                val msg = viewState.errorInfo?.errorMessage ?: "请稍后重试"
                ToastHelper.showAtMiddle(context, msg)
            }
            LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_RESULT -> {
                hideLoading()
                // The spinner is hidden before the result is handled, because handling it
                // dismisses the dialog.
                handleBuyResult(viewState.lotteryTicketResult)
            }
            LotteryViewState.LotteryUiState.UI_LOTTERY_TICKET_LOADING -> {
                showLoading()
            }
            LotteryViewState.LotteryUiState.UI_NEED_LOGIN -> {
                // 检查登录
                LoginPopupDialogFragment.show(
                    getSupportChildFragmentManager())
            }
            else -> {
            }
        }
    }

    private fun showLoading() {
        // The isRunning check keeps repeated loading states from restarting the animation.
        if (!loadingDrawable.isRunning()) {
            binding?.loadingLayout?.setVisibility(true)
            loadingDrawable.start()
        }
    }

    private fun hideLoading() {
        // The layout is hidden every time, but stop is called only when the drawable is running.
        binding?.loadingLayout?.setVisibility(false)
        if (loadingDrawable.isRunning()) {
            loadingDrawable.stop()
        }
    }
}
