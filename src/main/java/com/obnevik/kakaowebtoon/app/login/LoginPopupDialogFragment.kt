/*
 * Shows a bottom-sheet login popup that lists login provider buttons, asks the user to tick a
 * privacy and service agreement checkbox before a provider login starts, and reports view, click
 * and close events to LoginBiTracker. The companion show() blocks stacked popups using the shared
 * isShow flag and the fragment tag, and passes the popup type and the top page id through the
 * arguments. Once the view is created, a LoadData intent goes to the view model, and render() then
 * builds the button list, putting the last used method first when login history is reported.
 * loginSuccess clears shouldTrackClose so onDismiss skips the close event.
 */
package com.obnevik.kakaowebtoon.app.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.FragmentManager
import androidx.widget.LoadingDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.LoginPopupDialogFragmentBinding
import app.common.model.LoginEvent
import app.config.ServerConfig
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getTopPageId
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.color
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.LoginBiTracker
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import login.action.LoginAction
import com.tencent.podoteng.R

class LoginPopupDialogFragment : LoginBasePopupDialogFragment<LoginPopupDialogFragmentBinding>() {
    companion object {
        fun show(
            manager: FragmentManager?,
            loginPopupType: LoginPopupType? = LoginPopupType.Default,
            loginCallback: (() -> Unit)? = null
        ) {
            // With a null manager nothing is shown and isShow is left as it was.
            if (manager == null) return
            // 同一个周期内不再展示多个弹窗，防止叠加展示
            if (LoginBasePopupDialogFragment.isShow || manager.isStateSaved) return
            // The flag is set before the fragment is created, so a second call in the same cycle
            // returns at the check above.
            LoginBasePopupDialogFragment.isShow = true
            // The page id is captured when show() runs and is stored in the arguments, not read
            // again later.
            val pageId = getTopPageId()
            if (manager.findFragmentByTag("LoginPopupDF") == null) {
                createFragment(loginPopupType, pageId).apply {
                    // The callback is kept in a field rather than in the Bundle, because a lambda
                    // cannot be put into the arguments.
                    this.loginCallback2 = loginCallback
                }.show(manager, "LoginPopupDF")
            }
        }

        private fun createFragment(loginPopupType: LoginPopupType?, pageId: String?) = LoginPopupDialogFragment().apply {
            arguments = Bundle().apply {
                // A null popup type is stored as is under this key.
                putSerializable("KEY_LOGIN_ACTION", loginPopupType)
                putString("KEY_PAGE_ID", pageId)
            }
        }
    }

    private var loginCallback2: (() -> Unit)? = null
    /**
     * Only loginSuccess sets this to false, so dismissals through the close button, a swipe or
     * back all count as a close in onDismiss.
     */
    private var shouldTrackClose = true

    fun showPrivacyHint() {
        // 抖动隐私协议选项，提示用户勾选
        val contactLayout: CheckBox = binding?.radioAgreement ?: return
        // The spring rests at translation 0. Starting at -30 with a push of velocity and a low
        // damping ratio of 0.2 makes it swing around 0 several times before it settles, giving a
        // shake, and the max value caps each swing at 30.
        val animation  = SpringAnimation(contactLayout, DynamicAnimation.TRANSLATION_X, 0f).apply {
            setStartValue(-30f)
            setMaxValue(30f)
            setStartVelocity(30f)
            spring.dampingRatio = 0.2f
        }
        animation.start()

        // The toast is reached only when the checkbox exists, because a null binding returns
        // above.
        ToastHelper.showAtMiddle(context, getString(R.string.login_toast_privacy))
    }

    private fun initAgreementText() {
        val binding = binding ?: return
        val agreementText = SpannableStringBuilder()
        // The two spans are the same except for the agreement URL and the page title they open.
        val private = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.apply {
                    WebBrowserActivity.startActivity(
                        this,
                        ServerConfig.privateAgreement,
                        this@LoginPopupDialogFragment.getString(R.string.agreement_private)
                    )
                } ?: return
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link text is drawn in the highlight colour with no underline.
                ds.color = color(R.color.highlight, context)
                ds.isUnderlineText = false
            }
        }
        val server = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.apply {
                    WebBrowserActivity.startActivity(
                        this,
                        ServerConfig.serveAgreement,
                        this@LoginPopupDialogFragment.getString(R.string.agreement_server)
                    )
                } ?: return
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color(R.color.highlight, context)
                ds.isUnderlineText = false
            }
        }

        agreementText.append("\u540c\u610f")
        // Recording start after the leading literal makes the span cover only the link text and
        // its padding spaces.
        var start = agreementText.length
        agreementText.append(" ${getString(R.string.app_login_agreement_private)} ")
        // With EXCLUSIVE_EXCLUSIVE, text appended right after the span does not join it, so the
        // connector at the next step stays plain.
        agreementText.setSpan(private, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementText.append("\u548c")
        start = agreementText.length
        agreementText.append(" ${getString(R.string.app_login_agreement_server)} ")
        agreementText.setSpan(server, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.radioAgreement.text = agreementText
        // LinkMovementMethod is needed for the ClickableSpans inside the CheckBox to receive taps.
        binding.radioAgreement.movementMethod = LinkMovementMethod.getInstance()
        // 点击链接时取消抬起事件，避免同时切换勾选状态
        binding.radioAgreement.setOnTouchListener { view, event ->
            if (view is TextView) {
                val method: MovementMethod = view.movementMethod
                val text = view.text
                if (text is Spannable) {
                    // onTouchEvent returns true when the touch lands on a link. Turning that UP
                    // into CANCEL stops the CheckBox click from also toggling the box, and
                    // returning false still passes the event on to the CheckBox.
                    if (method.onTouchEvent(view, text, event)) {
                        if (event?.action == MotionEvent.ACTION_UP) {
                            event.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * Returns false when the binding is gone.
     */
    fun isAgreementChecked() = binding?.radioAgreement?.isChecked == true

    /**
     * A single lazy drawable is shared by ivLoading, showLoading, hideLoading and onDismiss. Its
     * second argument is half of 36dp, which is 18dp.
     */
    private val loadingDrawableLazy = lazy {
        LoadingDrawable(
            DensityUtils.dpToPxFloat(6f),
            DensityUtils.dpToPxFloat(36f) / 2
        )
    }

    private fun getLoadingDrawable(): LoadingDrawable = loadingDrawableLazy.value

    override fun setTitle() {
        binding?.titleTextView?.setText(getLoginAction().resId)
    }

    override fun getLayoutResId(): Int = R.layout.login_popup_dialog_fragment

    override fun showLoading() {
        binding?.apply {
            // INVISIBLE rather than GONE keeps each layout's space, so swapping content and
            // loading does not resize the sheet.
            contentLayout.visibility = View.INVISIBLE
            loadingLayout.visibility = View.VISIBLE
            getLoadingDrawable().start()
        }
    }

    override fun hideLoading() {
        binding?.apply {
            contentLayout.visibility = View.VISIBLE
            loadingLayout.visibility = View.INVISIBLE
            getLoadingDrawable().stop()
        }
    }

    override fun initView() {
        val binding = binding ?: return

        binding.ivLoading.setImageDrawable(getLoadingDrawable())
        // Clearing the container lets addLoginButtons pass its empty check again. Calling
        // populateLoginOptions with no last method rebuilds the list in plain order without the
        // label.
        binding.signinOtherTextView.setOnClickListener {
            getBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.containerLayout.removeAllViews()
            populateLoginOptions()
        }
        binding.closeTextView.setOnClickListener {
            // 关闭事件
            RxBus.post(LoginResultEvent(LoginEvent.LOGIN_CANCEL))
            dismiss()
        }

        initAgreementText()
        // This view gives the checkbox an extra tap area that flips its checked state.
        binding.viewCheckClick.setOnClickListener {
            binding.radioAgreement.also {
                it.isChecked = !it.isChecked
            }
        }
    }

    override fun loginSuccess() {
        /**
         * 给shouldTrackClose赋值false， 不在dismiss里统计close
         */
        shouldTrackClose = false
        // The flag is cleared before super.loginSuccess() and the callback, so any dismissal they
        // cause skips close tracking.
        super.loginSuccess()
        loginCallback2?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the loading animation on every dismissal, including during a pending login.
        getLoadingDrawable().stop()
        if (shouldTrackClose) {
            LoginBiTracker.trackLoginClose(getTrackPageId())
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model answers LoadData with a state that reaches render(), which builds the
        // buttons.
        getVm().sendIntent(LoginAction.LoadData())
        LoginBiTracker.trackLoginView(getTrackPageId())
    }

    private fun addLoginButtons(lastLoginMethod: String?) {
        val binding = binding ?: return
        // Buttons are built only when the container is empty, so repeated renders do not add
        // duplicates.
        if (binding.containerLayout.childCount == 0) {
            // LinearLayout添加头部间距
            binding.containerLayout.addView(View(requireContext()), LinearLayout.LayoutParams(0, 1).apply {
                weight = 1f
            })

            val sources = LoginManager.getInstance().getLoginButtonResList()
            val lastLoginRes = lastLoginMethod?.let { LoginManager.getInstance().getLoginHistoryButtonRes(it) }
            // A last method counts only if its resource is in the current list. For example,
            // sources [qq, wechat] with last wechat become [wechat, qq], and only wechat shows the
            // label.
            val hasLastLogin = lastLoginMethod != null && sources.contains(lastLoginRes)
            // 上次登录方式排在第一位
            val list = if (hasLastLogin) {
                sources.filter { it != lastLoginRes }.toMutableList().apply { add(0, lastLoginRes!!) }
            } else sources
            list.forEachIndexed { index, resId ->
                val loginItemView = LayoutInflater.from(context).inflate(R.layout.layout_login_item, null).apply {
                    // The drawable resource id doubles as the view id, and the click handler uses
                    // it to look up the provider.
                    id = resId
                    val imgLoginIcon = findViewById<ImageView>(R.id.img_login_icon)!!
                    val tvLoginTitle = findViewById<TextView>(R.id.tv_login_title)!!
                    val tvLoginLabel = findViewById<TextView>(R.id.tv_login_label)!!
                    if (hasLastLogin) {
                        // Without history the label keeps the visibility set in the layout.
                        tvLoginLabel.visibility = if (index == 0) View.VISIBLE else View.GONE
                    }
                    imgLoginIcon.setBackgroundResource(resId)
                    // Only the QQ and WeChat resources get a title here; any other keeps the
                    // layout's title.
                    when (resId) {
                        R.drawable.ic_login_qq_new -> {
                            tvLoginTitle.setText(R.string.login_qq_auth)
                        }
                        R.drawable.ic_login_wechat_new -> {
                            tvLoginTitle.setText(R.string.login_wx_auth)
                        }
                    }
                }
                binding.containerLayout.addView(
                    loginItemView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(50f)
                    ).apply {
                        topMargin = DensityUtils.dpToPx(16f)
                    }
                )

                // The listener only changes alpha and returns false, so the click listener below
                // still fires.
                loginItemView.setOnTouchListener { view, event -> onLoginButtonTouch(loginItemView, view, event) }
                loginItemView.setOnClickListener {
                    // The double-click guard runs first, then the agreement check, and only then
                    // is the provider looked up.
                    if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                    if (!isAgreementChecked()) {
                        showPrivacyHint()
                        return@setOnClickListener
                    }
                    // When no provider matches the id, the tap does nothing and no loading is
                    // shown.
                    val provider = LoginManager.getInstance().getLoginProvider(loginItemView.id) ?: return@setOnClickListener
                    setLoginProvider(provider)
                    showLoading()
                    provider.login(this@LoginPopupDialogFragment)

                    // getLoginChannel is read after setLoginProvider, so the click is tracked
                    // against the provider just chosen.
                    LoginBiTracker.trackLoginClick(getLoginChannel())
                }
            }
        }
    }

    private fun onLoginButtonTouch(loginItemView: View, view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                loginItemView.alpha = 0.5f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                loginItemView.alpha = 1f
            }
        }
        // Returning false leaves normal touch and click handling in place.
        return false
    }

    override fun render(viewState: LoginViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // 登录显示
            LoginViewState.LoginUiState.UI_DATA_LOGIN -> {
                setLoadingEnabled(false)
                populateLoginOptions()
            }
            // The history state passes its loginMethod. A null data value falls back to the plain
            // order.
            LoginViewState.LoginUiState.UI_DATA_HAD_LOGIN_HISTORY -> {
                setLoadingEnabled(true)
                populateLoginOptions(viewState.data?.loginMethod)
            }
            else -> {}
        }
    }

    private fun populateLoginOptions(lastLoginMethod: String? = null) {
        setLoadingEnabled(false)
        addLoginButtons(lastLoginMethod)

        binding?.apply {
            // The title's last-baseline-to-bottom gap is set in pixels converted from 29dp once
            // the options are in place.
            titleTextView.setLastBaselineToBottomHeight(DensityUtils.dpToPx(29))
        }
    }

}
