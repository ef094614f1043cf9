/*
 * Hosts the notification-center screen by placing one NewsFragment in newsActivityContainerLayout.
 * onCreate reads a tab index and a notice focus id from the launching Intent and passes them to
 * NewsFragment.newInstance. The companion startActivity fills those extras under the same keys.
 * Back presses first try to show an event push popup to a logged-in user, and fall back to the
 * normal back handling when no popup is shown.
 */
package com.obnevik.kakaowebtoon.app.news

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jalvania.kakaowebtoon.databinding.NewsActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.helper.PushNotificationHelper
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

import app.util.ActivityTransitionHelper

/**
 * 알림 목록 Activity (알림 센터)
 */
class NewsActivity : BaseViewActivity<NewsActivityBinding>() {

    override fun inflateBinding(): NewsActivityBinding {
        return NewsActivityBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer(): Boolean = true

    override fun onBackPressed() {
        // 로그인 상태면 푸시 팝업 표시를 먼저 시도
        val showPushSuccess = if (LoginManager.instance.isLogin()) {
            // The lambda passed here carries the default back handling for the popup path. A true
            // result means the popup took over, so the check below skips calling super now.
            PushNotificationHelper.showPush(
                PushNotificationHelper.PushType.EVENT,
                this,
                supportFragmentManager,
                {
                    super.onBackPressed()
                }
            )
        } else {
            false
        }

        if (!showPushSuccess) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mFragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the existing fragment, so the lookup by
        // tag keeps a second copy from being added.
        var fragment = mFragmentManager.findFragmentByTag(NewsFragment.TAG)

        val tabPos = getIntent().getIntExtra(TAB_POS, 0)
        // A missing extra becomes an empty focus id rather than null.
        val noticeFocusId = getIntent().getStringExtra(NOTICE_FOCUS_ID) ?: ""

        if (fragment == null) {
            fragment = NewsFragment.newInstance(tabPos, noticeFocusId)
            val transaction = mFragmentManager.beginTransaction()
            FragmentUtils.fadeInFragment(transaction, R.id.newsActivityContainerLayout, fragment, NewsFragment.TAG)
            transaction.commit()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val TAB_POS = "TAB.POS"
        const val NOTICE_FOCUS_ID = "TAB.NOTICE.FOCUS.ID"

        fun startActivity(activity: FragmentActivity?, tabPos: Int = 0, focusId: String = "") {
            // A null activity launches nothing.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, NewsActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an instance already in the task and drops any
            // activities above it, instead of stacking another screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(TAB_POS, tabPos)
            intent.putExtra(NOTICE_FOCUS_ID, focusId)  // 공지 포커스 ID 전달
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }
}
