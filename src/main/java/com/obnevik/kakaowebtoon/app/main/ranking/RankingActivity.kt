/*
 * Hosts a single RankingFragment in R.id.containerLayout and gives it the TabData carried in the
 * launching intent. startActivity builds that intent and passes it to ActivityTransitionHelper.
 * onCreate adds the fragment only when none with RankingFragment.TAG exists yet. A recreated
 * activity therefore keeps the fragment that the fragment manager restored instead of stacking a
 * second copy.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.jalvania.kakaowebtoon.databinding.RankingActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

/**
 * 榜单活动
 */
class RankingActivity : BaseViewActivity<RankingActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?, tabData: TabData) {
            // With no activity, nothing is launched.
            if (activity == null) return
            val intent = Intent(activity, RankingActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP removes activities above an existing
            // RankingActivity and reuses that instance instead of creating another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("KEY_TAB_DATA", tabData)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent, and RankingFragment.newInstance accepts a null
        // TabData.
        val tabData = intent.getParcelableExtra<TabData>("KEY_TAB_DATA")

        if (supportFragmentManager.findFragmentByTag(RankingFragment.TAG) == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            FragmentUtils.fadeInFragment(transaction, R.id.containerLayout, RankingFragment.newInstance(tabData), RankingFragment.TAG)
            transaction.commit()
        }
    }

    override fun inflateBinding(): RankingActivityBinding {
        return RankingActivityBinding.inflate(this.layoutInflater)
    }

    override fun onUserInteraction() {
        // The monitor is told about the interaction before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
