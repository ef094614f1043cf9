/*
 * Hosts a schedule screen as a single fragment, built from the TabData carried by the launching
 * intent and added to the container with a fade. The companion's startActivity is the launcher; it
 * stores that TabData under the key onCreate reads back.
 */
package com.obnevik.kakaowebtoon.app.main.schedule

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jalvania.kakaowebtoon.databinding.ScheduleActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.main.ranking.TabData
import app.util.ActivityTransitionHelper
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class ScheduleActivity : BaseViewActivity<ScheduleActivityBinding>() {

    override fun inflateBinding(): ScheduleActivityBinding {
        return ScheduleActivityBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent and is passed on unchanged.
        val data = intent.getParcelableExtra<TabData>("KEY_TAB_DATA")
        supportFragmentManager.let {
            // After recreation the fragment manager restores the tagged fragment, and this check
            // keeps a second copy from being added.
            if (it.findFragmentByTag("ScheduleFragment") == null) {
                it.beginTransaction().apply {
                    FragmentUtils.fadeInFragment(
                        this, R.id.containerLayout, ScheduleFragment.newInstance(data), "ScheduleFragment"
                    )
                    commit()
                }
            }
        }
    }

    companion object {
        fun startActivity(activity: FragmentActivity?, tabData: TabData) {
            // Does nothing when the activity is null.
            activity?.let {
                val intent = Intent(it, ScheduleActivity::class.java).apply {
                    // If an instance already exists, the activities above it are cleared. That
                    // instance then gets the intent through onNewIntent rather than onCreate, so
                    // this onCreate does not read the new TabData.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("KEY_TAB_DATA", tabData)
                }
                ActivityTransitionHelper.startActivityTransition(it, intent);
            }
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction();
        super.onUserInteraction();
    }

}
