/*
 * Opens the cash-reward offerwall in a web view: onCreate reads the private flag, task id and
 * title from the intent extras, builds the offerwall URL for the current server type, and adds a
 * web view fragment carrying the URL, title and private flag. The companion builds the launch
 * intent that supplies the private flag and id, and starts it with a transition.
 */
package com.obnevik.kakaowebtoon.app.cash

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.JalmeTixActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.env.common.CashApplyUrl
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.config.ServerConfig
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder

class JalmeTixActivity : BaseViewActivity<JalmeTixActivityBinding>() {
    /**
     * 是否私密页面
     */
    private var isPrivate = false

    /**
     * 推广任务id
     */
    private var jalmeTixId = 0L

    /**
     * 任务中心地址
     */
    private var url: String? = null

    /**
     * 页面标题
     */
    private var headerTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to the Bundle defaults: a null title, false for the private
        // flag and 0 for the id, which then leaves the id off the URL.
        intent.extras?.apply {
            headerTitle = getString("EXTRA_HEADER_TITLE")
            isPrivate = getBoolean("extra.private")
            jalmeTixId = getLong(EXTRA_CASH_FRIENDS_ID)
        }
        // The host is the cash-reward partner's host of the server type (QA and STAGE share one);
        // the id is appended only when non-zero, e.g. 42 yields ".../app/offerwall/42" and 0
        // yields ".../app/offerwall".
        url = when (ServerConfig.hostType) {
            ConfigUrl.RELEASE -> {
                "${CashApplyUrl.RELEASE.value}/app/offerwall${if (jalmeTixId != 0L) "/${jalmeTixId}" else ""}"
            }
            ConfigUrl.QA, ConfigUrl.STAGE -> {
                "${CashApplyUrl.QA.value}/app/offerwall${if (jalmeTixId != 0L) "/${jalmeTixId}" else ""}"
            }
            ConfigUrl.SANDBOX -> {
                "${CashApplyUrl.SANDBOX.value}/app/offerwall${if (jalmeTixId != 0L) "/${jalmeTixId}" else ""}"
            }
        }
        // After recreation the fragment manager restores the fragment under this tag, so the check
        // keeps a second copy from being stacked into the container.
        if (supportFragmentManager.findFragmentByTag("JalmeTixWebViewFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                // The transaction is filled by fadeInFragment and committed once it returns.
                FragmentUtils.fadeInFragment(
                    this,
                    R.id.id_fragment_container,
                    JalmeTixWebViewFragment.newInstance(
                        url,
                        headerTitle,
                        false,
                        isPrivate
                    ),
                    "JalmeTixWebViewFragment"
                )
            }.commit()
        }
    }

    override fun inflateBinding(): JalmeTixActivityBinding {
        return JalmeTixActivityBinding.inflate(layoutInflater)
    }

    /**
     * Reports the interaction to the monitor before the default handling runs.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val EXTRA_CASH_FRIENDS_ID = "extra.cash.friends.id"
        /**
         * With SINGLE_TOP and CLEAR_TOP, an instance already in the task has the activities above
         * it cleared and is reused rather than recreated, under the default launch mode.
         */
        fun getIntent(isPrivate: Boolean = false, jalmeTixId: Long = 0): Intent {
            return Intent(AppContextHolder.getContext(), JalmeTixActivity::class.java).apply {
                putExtra("extra.private", isPrivate)
                putExtra(EXTRA_CASH_FRIENDS_ID, jalmeTixId)
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        fun startActivity(
            activity: FragmentActivity?,
            isPrivate: Boolean = false,
            jalmeTixId: Long = 0
        ) {
            // A null activity makes the call a no-op.
            if (activity == null) {
                return
            }
            val intent = getIntent(isPrivate, jalmeTixId)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }
}
