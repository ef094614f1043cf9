/*
 * Shows an agreement page in a web fragment, with a line of text below it whose clickable phrase
 * lets the user withdraw consent. onCreate inflates the layout and then calls setupViews.
 * setupViews builds the spanned text, reads the URL and title extras, and attaches a
 * BrowserWebViewX5Fragment unless one already exists under its tag. Tapping the phrase opens
 * RecallPrivateDialogFragment; the callback handed to that dialog clears two CommonPref flags and
 * exits the app after a delay. The companion builds the launch Intent and refuses null or non-http
 * URLs.
 */
package com.obnevik.kakaowebtoon.app.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import app.util.ActivityTransitionHelper
import app.util.color

import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.base.BaseActivity
import com.obnevik.kakaowebtoon.app.popup.RecallPrivateDialogFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class ProtocolWebBrowserActivity : BaseActivity() {
    private var webFragment: BrowserWebViewX5Fragment? = null
    private var url: String? = null
    private var headerTitle: String? = null

    /**
     * Looked up through ServiceLocator on first access, and the only access here is inside the
     * recall callback.
     */
    private val commonPref: CommonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    private fun setupViews() {
        // The !! makes a layout without tv_privacy fail immediately with an exception.
        val tvPrivacy: TextView = findViewById<AppCompatTextView>(R.id.tv_privacy)!!
        val context = tvPrivacy.context
        tvPrivacy.text = buildProtocolText(context)
        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan, so
        // the recall phrase would not react to taps.
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()

        val bundle = intent.extras
        if (bundle != null) {
            url = bundle.getString("EXTRA_URL")
            headerTitle = bundle.getString("EXTRA_HEADER_TITLE")
            bundle.getBoolean("extra.private")
            bundle.getBoolean("extra.has.gradient")
        }

        // Looking the fragment up by tag first means a fragment restored by the FragmentManager
        // after recreation is reused instead of a second one being added on top.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("BrowserWebViewX5Fragment")
        webFragment = currentFragment as? BrowserWebViewX5Fragment
        if (webFragment == null) {
            // Missing URL or title extras are passed on as empty strings.
            webFragment = BrowserWebViewX5Fragment.newInstance(
                url ?: "",
                headerTitle ?: "",
                true
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fm_root, webFragment!!, "BrowserWebViewX5Fragment")
                .commit()
        }
    }

    private fun showRecallDialog() {
        // The tag check stops repeated taps from stacking a second dialog while one is already
        // showing.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("RecallPrivateDialogFragment")
        if (currentFragment == null) {
            RecallPrivateDialogFragment.newInstance {
                // Both preferences are written before the exit is scheduled, and the exit itself
                // runs 300 ms later on the main looper.
                commonPref.hasAgreementPermission = false
                commonPref.onboardingShow = false
                Handler(Looper.getMainLooper()).postDelayed({
                    TaskStateManager.getInstance().exitApp(this@ProtocolWebBrowserActivity)
                }, 300)
            }.show(supportFragmentManager, "RecallPrivateDialogFragment")
        }
    }

    private fun buildProtocolText(context: Context): SpannableStringBuilder {
        val ssPart = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                showRecallDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling, including the underline, and the color
                // is then overwritten with the highlight resource while the underline stays.
                super.updateDrawState(ds)
                ds.color = color(R.color.highlight, context)
            }
        }

        val ss = SpannableStringBuilder()
        ss.append("已同意本协议，点击可 ")
        // start is captured before the phrase is appended, so the span covers exactly that phrase:
        // the 11-character prefix gives start 11 and end 15.
        var start = ss.length
        ss.append("撤回同意")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from widening the clickable range.
        ss.setSpan(ssPart, start, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.append("，撤回同意后将无法继续使用PODO 漫画")
        return ss
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, because it looks up tv_privacy and the fm_root
        // container in it.
        setContentView(R.layout.activity_protocol_web_browser)
        setupViews()
    }

    override fun onUserInteraction() {
        // Each interaction is reported to SilentCallMonitor before the normal activity handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        fun getIntent(
            urlStr: String?,
            headerTitle: String?,
            isPrivate: Boolean = false,
            hasGradient: Boolean = false
        ): Intent {
            // The extras use the same keys that setupViews reads. FLAG_ACTIVITY_CLEAR_TOP finishes
            // activities above an existing instance in the task instead of stacking another copy.
            val intent = Intent()
            intent.putExtra("EXTRA_URL", urlStr)
            intent.putExtra("EXTRA_HEADER_TITLE", headerTitle)
            intent.putExtra("extra.private", isPrivate)
            intent.putExtra("extra.has.gradient", hasGradient)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * 打开H5网页
         * @param context 上下文环境
         * @param urlStr 链接地址
         * @param headerTitle 页面title
         */
        fun startActivity(
            context: FragmentActivity?,
            urlStr: String?,
            headerTitle: String?,
            hasGradient: Boolean = false
        ) {
            if (context == null) {
                return
            }
            if (urlStr == null) {
                return
            }
            if (!urlStr.startsWith("http")) {
                return
            }
            // isPrivate keeps its default false on this path.
            val intent = getIntent(urlStr, headerTitle, hasGradient = hasGradient)
            intent.setClass(context, ProtocolWebBrowserActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(context, intent)
        }
    }
}
