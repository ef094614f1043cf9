/*
 * Shows one lottery reward and lets the user claim it, either by copying a redeem code or by
 * filling a form and paying postage through a web page. onViewCreated registers the view-state
 * observer and click handlers, then onViewStateRestored asks the view model to load the reward.
 * renderViewState then draws whichever UiState arrives. For loaded data it picks renderRedeemCode
 * or the postage path, where renderEntryForm builds an editable form or read-only rows are built
 * inline. The two bit-mask fields track which editable fields hold text, and postageLink keeps the
 * loaded link for the UI_POST_SUCCEED state, which has no reward data of its own.
 */
package com.obnevik.kakaowebtoon.app.event

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.jalvania.kakaowebtoon.databinding.LotteryRewardFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.event.record.LotteryTicketRecordActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewState
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor

import app.intent.Form
import app.viewmodel2.getViewModel
import app.config.AppSessionState
import app.extensions.setGradient
import app.extensions.setRadius
import app.extensions.setVisibility
import app.extensions.supportChildFragmentManager
import app.extensions.supportFragmentManager
import app.common.model.ApiErrorCode
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils.dpToPx

class LotteryRewardFragment : BaseViewModelFragment<LotteryRewardViewData, LotteryRewardViewModel, LotteryRewardFragmentBinding>() {
    /**
     * The four ids are read from arguments in onCreate and sent unchanged in every LoadForm
     * intent; PostForm turns a null luckyDrawId, rewardId or presentId into an empty string but
     * passes packageId as it is.
     */
    var luckyDrawId: String? = null
    var rewardId: String? = null
    var presentId: String? = null
    var packageId: String? = null
    /**
     * Bit i is set while editable field i holds text; the save button is enabled only while this
     * equals requiredFieldsMask.
     */
    private var checkedFieldsMask = 0L
    /**
     * One bit per formName entry, set while the entry form is built, so three fields give 0b111 =
     * 7. Long shl uses the shift count modulo 64, so only the first 64 fields get distinct bits.
     */
    private var requiredFieldsMask = 0L
    /**
     * Copied from the loaded data so the UI_POST_SUCCEED handler can still open the postage page.
     */
    var postageLink: String? = null
    companion object {
        const val TAG = "LotteryRewardDialogFragment"

        /**
         * Stores the ids under the same keys that onCreate reads back; the default null packageId
         * keeps the history link visible.
         */
        fun newInstance(luckyDrawId: String?, rewardId: String?, presentId: String?, packageId: String? = null) = LotteryRewardFragment().apply {
            arguments = bundleOf(
                "EXTRA_LUCKY_DRAW_ID" to luckyDrawId
                , "EXTRA_REWARD_ID" to rewardId
                , "EXTRA_PRESENT_ID" to presentId
                , "EXTRA_PACKAGE_ID" to packageId
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.lottery_reward_fragment
    }

    override fun initViewModel(): LotteryRewardViewModel {
        return getViewModel(null, LotteryRewardViewModel::class, null)
    }

    /**
     * A logged-in user gets the web page at AppSessionState.aiSeeUri, or a centred toast when that
     * value is empty; a logged-out user gets the login popup instead.
     */
    fun openFeedback(){
        if(LoginManager.getInstance().isLogin){
            if(AppSessionState.aiSeeUri.isNotEmpty()){
                WebBrowserActivity.startActivity(activity, AppSessionState.aiSeeUri, null)
            } else {
                context?.let {
                    ToastHelper.showAtMiddle(it,"当前反馈不可用,请稍后重试!")
                }
            }
        } else {
            LoginPopupDialogFragment.show(supportChildFragmentManager)
        }
    }

    /**
     * 设置UID，判断表单是否可编辑
     */
    private fun renderEntryForm(viewData: LotteryRewardViewData) = binding?.run {
        // When hasInputUseInfo is true, the rows are shown filled and disabled and the button
        // opens the postage page instead of posting.
        val editable = !viewData.hasInputUseInfo
        // The first row is a disabled field showing the user id. It is inflated from the same
        // layout but given no tag here, so the click handler's tag check leaves it out of the
        // posted form.
        LayoutInflater.from(context).inflate(R.layout.reward_form_edit_text, formLayout, false).run {
            var editTextView = findViewById<TextView>(R.id.editTextView)!!
            editTextView.isEnabled = false
            editTextView.text = "UID:"+LoginManager.getInstance().userId
            editTextView.setRadius(editTextView.resources.getDimension(R.dimen.dimen_8))
            formLayout.addView(this)
        }
        // Adds one row per formName entry; index is the field's bit in both masks and its position
        // in formKey and formValue.
        viewData.formName?.forEachIndexed { index, fieldName ->
            requiredFieldsMask = requiredFieldsMask or (1L shl index)
            LayoutInflater.from(formLayout.context).inflate(R.layout.reward_form_edit_text, formLayout, false).run {
                var editTextView = findViewById<TextView>(R.id.editTextView)!!
                if (editable) {
                    editTextView.setHint(fieldName)
                    editTextView.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        // Sets or clears this field's bit. With three fields, text in fields 0 and
                        // 2 gives 0b101 = 5, and then emptying field 2 gives 1.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            checkedFieldsMask = if (s.isNullOrEmpty())
                                checkedFieldsMask and (1L shl index).inv()
                            else
                                checkedFieldsMask or (1L shl index)
                        }

                        // The button is enabled, with the save label, only when every bit is set:
                        // 5 against 7 keeps it disabled with the fill-in label until field 1 gets
                        // text.
                        override fun afterTextChanged(s: Editable?) {
                            startButton.isEnabled = checkedFieldsMask == requiredFieldsMask
                            if(checkedFieldsMask == requiredFieldsMask){
                                startButton.text = "保存信息"
                            } else {
                                startButton.text ="请填写信息后，前往商城支付邮费"
                            }
                        }
                    })
                } else {
                    editTextView.isEnabled = false
                    editTextView.text = viewData.formValue?.getOrNull(index) ?: ""
                }
                // This key tag is what marks a row as a form field when the click handler collects
                // values.
                editTextView.tag = viewData.formKey?.get(index)
                this@run.setRadius(formLayout.resources.getDimension(R.dimen.dimen_8))
                formLayout.addView(this@run)
            }
        }
        // In editable mode the button starts disabled, and only the text watchers can enable it.
        startButton.run {
            isVisible = true
            text = if (editable){
                "请填写信息后，前往商城支付邮费"
            }else{
                "前往商城支付邮费"
            }
            if(editable){
                startButton.isEnabled = false
            }
            setOnClickListener {
                // When checkDoubleClick2 returns true the tap is ignored; the same guard wraps
                // every click handler in this class.
                if(!ClickGuard.checkDoubleClick2()) {
                    if(editable) {
                        // Walks formLayout's children in display order, so the three lists line up
                        // index by index: the key from the tag, the name from the hint and the
                        // value from the text.
                        val formKey = ArrayList<String>()
                        val formName = ArrayList<String>()
                        val formValue = ArrayList<String>()
                        formLayout.children.forEach {
                            if (it is AppCompatEditText && it.tag != null) {
                                formKey.add(it.tag.toString())
                                formName.add(it.hint.toString())
                                formValue.add(it.text.toString())
                            }
                        }
                        // The result comes back as a new view state; UI_POST_SUCCEED locks the
                        // fields and points the button at the postage page.
                        vm.sendIntent(
                                Form.PostForm(
                                        formKey,
                                        formName,
                                        formValue,
                                        presentId ?: "",
                                        luckyDrawId ?: "",
                                        rewardId ?: "",
                                        packageId
                                )
                        )
                    }else{
                        // With a read-only form the button goes straight to the postage link, or
                        // to an empty string when there is none.
                        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, viewData.postageLink ?: "")
                    }
                }
            }
        }
    }

    /**
     * 兑换码奖品
     */
    private fun renderRedeemCode(viewData: LotteryRewardViewData) = binding?.run {

        // In the code branch the button stays disabled until the tvCopy handler in onViewCreated
        // enables it after the copy.
        startButton.isEnabled = false
        formLayout.setVisibility(false)
        // A null or blank code leaves nothing to copy, so the button is enabled at once and opens
        // feedback through openFeedback.
        if (viewData.redeemCode.isNullOrBlank()) {
            linearNoGift.setVisibility(true)
            linearCode.setVisibility(false)
            startButton.text = "联系客服"
            startButton.isEnabled = true
            // Replaces the deadline text set in renderViewState with a contact-support wording.
            tvTime.text = "请于 ${viewData.expiresDateTime} 前联系客服处理奖品事宜"
            startButton.setOnClickListener {
                if(!ClickGuard.checkDoubleClick2()){
                    openFeedback()
                }
            }
        }else{
            linearNoGift.setVisibility(false)
            linearCode.setVisibility(true)
            startButton.text = "请复制兑换码后，前往商城兑换"
            linearCode.setVisibility(true)
            tvCode.text = viewData.redeemCode.toString()
            startButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(!ClickGuard.checkDoubleClick2()){
                        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, viewData.postageLink ?: "")
                    }
                }
            })
        }
        // Runs after both branches, so an expired reward always ends with a disabled button and
        // the expired label, even when a code exists.
        if(viewData.expired){
            startButton.text = getResources().getString(R.string.luckydraw_global_enterinfo_button_expired)
            startButton.isEnabled = false
        }
        // Only the first notice shows for codes; the postage path in renderViewState shows the
        // other two notices and the QR image.
        notice01.setVisibility(true)
        notice02.setVisibility(false)
        notice03.setVisibility(false)
        imgQr.setVisibility(false)
    }

    /**
     * 在input form 弹出键盘的时候，将scrollView 滚动到input form 位置
     */
    private fun scrollToFormOnLayoutChange(binding: LotteryRewardFragmentBinding, view: View
                                           , left: Int, top: Int, right: Int, bottom: Int
                                           , oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int){
        // Acts only when the scroll view's bottom moved up from a non-zero value, as when the soft
        // keyboard shrinks the window; a first layout, with oldBottom 0, is skipped.
        if(bottom != 0 && oldBottom != 0 && oldBottom > bottom ) {
            var r1 = Rect()// global visible range
            binding.formLayout.getGlobalVisibleRect(r1)
            // The form's top is saved before r1 is reused for the status bar layer's rectangle.
            val formTop = r1.top
            binding.statusBarLayer.getGlobalVisibleRect(r1)
            // Scrolls by the gap between the form's top and the bar's bottom in screen
            // coordinates: a form top at 900 px and a bar bottom at 80 px scroll 820 px, which
            // brings the form just under the bar.
            binding.scrollView.smoothScrollBy(0, formTop - r1.bottom)
        }
    }

    private fun renderViewState(viewState: LotteryRewardViewState?) {
        // A null state or a missing binding is ignored, so updates that arrive without a view do
        // nothing.
        val state = viewState ?: return
        val binding = this.binding ?: return
        when (state.uiState) {
            LotteryRewardViewState.UiState.UI_DATA_CHANGED -> {
                binding.rewardFrameLayout.isVisible = true
                // Only the first item of the data list is drawn; a null or empty list leaves the
                // frame visible but unfilled.
                val viewData = state.data?.getOrNull(0) ?: return
                postageLink = viewData.postageLink
                ImageLoader.getInstance().loadImageIntoImageView(viewData.presentWinningImage, binding.imgLotteryBg, ImageLoader.ImageFormat.WEBP)
                binding.tvDes.text = viewData.presentName ?: ""
                binding.tvTime.text = "请于 ${viewData.expiresDateTime} 前兑换奖品"

                // An expired reward is still drawn below; the popup only informs the user, and its
                // single right button carries the common OK text.
                if (viewData.expired) {
                    supportFragmentManager?.let {
                        CommonPopupDialogFragment.Builder()
                                .setTitle("奖励已过期")
                                .setTitleContentGravity(Gravity.CENTER)
                                .setLeftButtonGone(true)
                                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                                .build()
                                .show(it, "lotteryReward")
                    }
                }

                // The rare-id badge shows only for a non-blank rareId and gets a four-colour
                // gradient from bottom-left to top-right.
                if (viewData.rareId.isNullOrBlank()) {
                    binding.tvLotteryRare.setVisibility(false)
                } else {
                    binding.tvLotteryRare.setVisibility(true)
                    binding.tvLotteryRare.setGradient(GradientDrawable.Orientation.BL_TR, intArrayOf(
                            Color.parseColor("#C5F0FE")
                            , Color.parseColor("#DADCFF")
                            , Color.parseColor("#F7F8FF")
                            , Color.parseColor("#D3DAFF")))
                    binding.tvLotteryRare.text = "稀有ID:${viewData.rareId}"
                }
                // Any receiveType other than REDEEM_CODE takes the postage path, with a QR code
                // and a form.
                if (viewData.receiveType == "REDEEM_CODE"){
                    renderRedeemCode(viewData)
                }else{
                    binding.notice01.setVisibility(false)
                    binding.notice02.setVisibility(true)
                    binding.notice03.setVisibility(true)
                    binding.imgQr.setVisibility(true)
                    // Encodes the postage link as a QR code 160 dp square, converted to pixels.
                    // Any exception, such as one caused by a missing link, hides the image instead
                    // of stopping the render.
                    try {
                        // 生成二维码
                        val qrImage = BarcodeEncoder().encodeBitmap(viewData.postageLink, BarcodeFormat.QR_CODE
                            , dpToPx(160)
                            , dpToPx(160))// 160dp
                        binding.imgQr.setImageBitmap(qrImage)
                    } catch (e: Exception) {
                        binding.imgQr.setVisibility(false)
                    }
                    // Both flags must be exactly false for the editable form; a null entered or
                    // expired value takes the read-only branch.
                    if(viewData.entered == false && viewData.expired== false){
                        renderEntryForm(viewData)
                    } else {
                        /**
                         * 已提交或已过期：表单只读
                         */
                        val formNames = if (viewData.entered == true)
                            viewData.enterFormName
                        else
                            viewData.formName

                        LayoutInflater.from(context).inflate(R.layout.reward_form_edit_text, binding.formLayout, false).run {
                            var editTextView = findViewById<TextView>(R.id.editTextView)!!
                            editTextView.isEnabled = false
                            editTextView.text = "UID:" + LoginManager.getInstance().userId
                            editTextView.setRadius(editTextView.resources.getDimension(R.dimen.dimen_8))
                            binding.formLayout.addView(this)
                        }

                        // These rows get no tag and stay disabled, so nothing built here can be
                        // posted.
                        formNames?.forEachIndexed { index, s ->
                            LayoutInflater.from(binding.formLayout.context).inflate(R.layout.reward_form_edit_text, binding.formLayout, false).run {
                                var editTextView = findViewById<TextView>(R.id.editTextView)!!
                                val hint = if (viewData.expired == false) "" else s
                                editTextView.hint = hint
                                editTextView.text = if (viewData.entered == true) viewData.enterFormValue?.get(index) else ""
                                editTextView.isEnabled = false
                                this.setRadius(binding.formLayout.resources.getDimension(R.dimen.dimen_8))
                                binding.formLayout.addView(this)
                            }
                        }
                        // A submitted reward keeps an enabled button for paying postage; an
                        // unsubmitted one gets a disabled button with the expired label.
                        binding.startButton.run {
                            isVisible = true
                            if (viewData.entered == true) {
                                this.setEnabled(true)
                                text = "前往商城支付邮费"
                            } else {
                                /**
                                 * 活动结束不能更新
                                 */
                                this.setEnabled(false)
                                text = getResources().getString(R.string.luckydraw_global_enterinfo_button_expired)
                            }
                            // A tap opens the postage link, the same as after a successful post.
                            setOnClickListener {
                                if(!ClickGuard.checkDoubleClick2()) {
                                    BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, viewData.postageLink ?: "")
                                }
                            }
                        }
                    }
                }
            }

            LotteryRewardViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                binding.rewardFrameLayout.isVisible = true
                // errorType is compared with ApiErrorCode constant names as strings.
                var start = state.errorInfo?.errorType
                // A present outside its available period gets a disabled button with the expired
                // label, whose listener goes back.
                if (start == ApiErrorCode.PRESENT_NOT_AVAILABLE_PERIOD.name){
                    binding.startButton.run {
                        this.setEnabled(false)
                        isVisible = true
                        text = getResources().getString(R.string.luckydraw_global_enterinfo_button_expired)
                        setOnClickListener {
                            if(!ClickGuard.checkDoubleClick2()) {
                                activity?.onBackPressed()
                            }
                        }
                    }
                }else if(start == ApiErrorCode.PRESENT_INFO_TO_RECEIVE_ALREADY_INPUT.name){
                    binding.startButton.run {
                        this.setEnabled(false)
                        isVisible = true
                        text = getResources().getString(R.string.luckydraw_global_enterinfo_button_submitted)
                        setOnClickListener {
                            if(!ClickGuard.checkDoubleClick2()) {
                                activity?.onBackPressed()
                            }
                        }
                    }
                }else {
                    // Any other error shows a server-error popup whose retry repeats the initial
                    // load with the same ids.
                    PopupHelper.serverError(supportChildFragmentManager) {
                        vm.sendIntent(Form.LoadForm(true, luckyDrawId, rewardId, presentId, packageId))
                    }
                }
            }
            LotteryRewardViewState.UiState.UI_POST_SUCCEED -> {
                // After a successful post the edit rows are disabled so the sent values stay as
                // shown.
                binding.formLayout.children.forEach{
                    if (it is AppCompatEditText) {
                        it.isEnabled = false
                    }
                }
                binding.startButton.text = "前往商城支付邮费"
                binding.startButton.isEnabled = true
                binding.startButton.setOnClickListener{
                    if(!ClickGuard.checkDoubleClick2()) {
                        // Reads the postageLink field, because this state brings no reward data.
                        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, postageLink ?: "")
                    }
                }

            }
            else-> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        // Reads the keys written by newInstance; missing arguments leave every id null.
        arguments?.let {
            luckyDrawId = it.getString("EXTRA_LUCKY_DRAW_ID")
            rewardId = it.getString("EXTRA_REWARD_ID")
            presentId = it.getString("EXTRA_PRESENT_ID")
            packageId = it.getString("EXTRA_PACKAGE_ID")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The observer is registered here, before onViewStateRestored sends the load, so the first
        // state reaches renderViewState.
        vm.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
        binding.imgCommonTitleBack.setOnClickListener {
            if(!ClickGuard.checkDoubleClick2()) {
                activity?.onBackPressed()
            }
        }
        binding.tvCopy.setOnClickListener {
            if(!ClickGuard.checkDoubleClick2()) {
                val context = context ?: return@setOnClickListener
                // Puts the shown redeem code on the clipboard as plain text labelled cdKey,
                // through ClipboardMonitor, then enables the button that renderRedeemCode left
                // disabled.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager//获取粘贴板
                val clip = ClipData.newPlainText("cdKey", binding.tvCode.getText())//获取ClipData 对象
                ClipboardMonitor.setPrimaryClip(clipboard, clip)
                ToastHelper.showAtMiddle(context, R.string.more_myinfo_userid_copy_toast)
                binding.startButton.isEnabled = true
                binding.startButton.text = "前去商城兑换"
            }
        }
        // The ticket-history link shows only when no packageId was given.
        binding.rewardHistoryTextView.setVisibility(packageId == null)
        binding.rewardHistoryTextView.setOnClickListener {
            if(!ClickGuard.checkDoubleClick2()){
                LotteryTicketRecordActivity.startActivity(activity)

            }
        }
        /**
         * 键盘弹出后滚动到表单位置
         */
        binding.scrollView.addOnLayoutChangeListener { view0, left0, top0, right0, bottom0, oldLeft0, oldTop0, oldRight0, oldBottom0 ->
            scrollToFormOnLayoutChange(binding, view0, left0, top0, right0, bottom0, oldLeft0, oldTop0, oldRight0, oldBottom0)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sends the load each time the fragment's view state is restored, which Android does after
        // onViewCreated whenever the view is created; the retry in the failure state sends the
        // same intent.
        vm.sendIntent(Form.LoadForm(true, luckyDrawId,rewardId,presentId, packageId))
    }
}
