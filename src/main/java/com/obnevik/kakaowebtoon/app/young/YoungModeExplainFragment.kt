/*
 * Explains young mode before it is turned on. The screen shows a list built from a string array,
 * an agreement checkbox whose bracketed title links to the child agreement page, and a confirm
 * button that is enabled only while the checkbox is ticked. On confirm, an unticked box shakes and
 * shows toasts. A ticked box makes the fragment ask PasswordRepository whether a password exists
 * for the current login token. If one exists, young mode is marked open, the web activity starts
 * and the host finishes. If none exists, or the request fails, the password fragment replaces this
 * one in the same container.
 */
package com.obnevik.kakaowebtoon.app.young

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentYoungExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.app.popup.adapter.ExplainRvAdapter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import app.util.color
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.young.PasswordRepository
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class YoungModeExplainFragment : BaseViewFragment<FragmentYoungExplainBinding>() {

    private val youngApiLazy = lazy { ServiceLocator.getObj(PasswordRepository::class.java) }
    private val prefLazy = lazy { ServiceLocator.getObj(CommonPref::class.java) }
    /**
     * Every exit from this listener reports the click to SensorsDataAutoTrackHelper before
     * returning, including the early exit when the view binding is already gone.
     */
    private val createListener = View.OnClickListener { v ->
        val binding = binding ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (v.id == R.id.btn_youngExplain) {

            if (!binding.radioAgreement.isChecked) {
                ToastHelper.showAtMiddle(context, "请先勾选\"阅读并同意相关协议\"")
                // shakeAgreement also shows its own toast, so this path shows two messages.
                shakeAgreement()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }

            val check = youngApi.hasPwd(LoginManager.instance.token)
                .subscribe({
                    // The result can arrive after the fragment is detached, and requireActivity
                    // would then throw, so late results are dropped.
                    if (!isAdded) return@subscribe
                    if (it) {
                        // The flag is set before the host activity finishes, so the next
                        // YoungModeActivity launch goes straight to the password fragment.
                        pref.isOpenYoungMode = true
                        YoungModeWebActivity.readyGo(requireActivity())
                        activity?.finish()
                    } else {
                        showPwdFragment()
                    }
                }, {
                    // A failed check is treated like "no password" and leads to password setup.
                    if (!isAdded) return@subscribe
                    showPwdFragment()
                })
            // Each click adds its own observer, so every subscription started here is disposed
            // when the view is destroyed.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) check.dispose()
            })
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delegating to the Lazy objects defers the ServiceLocator lookups until first use.
     */
    private val pref: CommonPref by prefLazy
    private val youngApi: PasswordRepository by youngApiLazy

    private fun shakeAgreement() {
        val binding = binding ?: return
        // The spring rests at 0. It starts at -30 moving right at 30, is capped at 30, and its low
        // damping ratio of 0.2 makes it swing around 0 several times before settling.
        val animation = SpringAnimation(binding.radioAgreement, DynamicAnimation.TRANSLATION_X, 0f)
        animation.setStartValue(-30F)
        animation.setMaxValue(30F)
        animation.setStartVelocity(30F)
        animation.spring.dampingRatio = 0.2F
        animation.start()
        ToastHelper.showAtMiddle(requireContext(), getString(R.string.login_toast_privacy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return
        val adapter = ExplainRvAdapter()
        with(binding.rvYoungExplain) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        adapter.submitList(resources.getStringArray(R.array.young_explain).toList())
        binding.listener = createListener
        setupAgreementText()
        // Keeps the confirm button's enabled state in step with the checkbox.
        binding.radioAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnYoungExplain.isEnabled = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentYoungExplainBinding.inflate(inflater, container, false)

    private fun showPwdFragment() {
        // Shares the tag YoungModeActivity uses, so a password fragment already present is not
        // added twice.
        if (parentFragmentManager.findFragmentByTag("YongModePwdFragment") == null) {
            val transaction = parentFragmentManager.beginTransaction()
            FragmentUtils.fadeInFragment(
                transaction,
                R.id.root_young,
                YoungModePwdFragment.getInstance(0),
                "YongModePwdFragment",
                true,
                true
            )
            transaction.commit()
        }
    }

    private fun setupAgreementText() {
        val binding = binding ?: return
        val style = SpannableStringBuilder()
        val clickableSpan = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                activity?.let {
                    WebBrowserActivity.startActivity(it, ServerConfig.childAgreement, getString(R.string.agreement_private))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link text uses the highlight colour resolved from the checkbox's context, with
                // no underline.
                ds.color = color(R.color.highlight, binding.radioAgreement.context)
                ds.isUnderlineText = false
            }
        }

        // The prefix is 8 characters, so the link span runs from index 8 to the end and covers the
        // bracketed title, brackets included.
        style.append("已详细阅读并同意")
        var lastIndxe = style.length
        style.append("《${getString(R.string.settings_manage_space_other_child)}》")
        style.setSpan(clickableSpan, lastIndxe, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.radioAgreement.text = style
        // Without LinkMovementMethod the ClickableSpan would never receive the tap.
        binding.radioAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.radioAgreement.setOnTouchListener { v, event -> handleLinkTouch(v, event) }
    }

    // A tap handled by the link is turned into a cancel so the checkbox does not toggle.
    private fun handleLinkTouch(v: View, event: MotionEvent): Boolean {
        if (v is TextView) {
            val widget = v
            val method = widget.movementMethod
            val text = widget.text
            if (text is Spannable) {
                val spannable: Spannable = text
                if (method.onTouchEvent(widget, spannable, event)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
            }
        }
        // Returning false lets the checkbox still handle the event, which is now a cancel when the
        // link consumed the tap.
        return false
    }

    companion object {
        /**
         * Tag YoungModeActivity uses to find this fragment.
         */
        const val TAG = "YoungModeExplainFragment"

        fun getInstance() = YoungModeExplainFragment()
    }
}
