/*
 * Hosts one UgcMineFragment in the root_ugcMine container, whose view comes from
 * ActivityUgcMineBinding inflated in inflateBinding. The fragment is added only when no fragment
 * with its tag exists, so a recreated activity reuses the restored instance. Callers open the
 * screen through the companion startActivity, which puts the tab index into the intent. Each user
 * interaction is reported to SilentCallMonitor before the base handling runs.
 */
package com.obnevik.kakaowebtoon.app.ugc.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import com.jalvania.kakaowebtoon.databinding.ActivityUgcMineBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class UgcMineActivity : BaseViewActivity<ActivityUgcMineBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a configuration change the fragment manager restores the tagged fragment, so
        // replacing it again would throw away that restored instance and its state.
        if (supportFragmentManager.findFragmentByTag("UgcMineFragment") == null) {
            supportFragmentManager.commit {
                replace(R.id.root_ugcMine, UgcMineFragment.newInstance(), "UgcMineFragment")
            }
        }
    }

    override fun inflateBinding(): ActivityUgcMineBinding {
        return ActivityUgcMineBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val SCHEME = "/more/topic-post?tab=my-posts"

        fun startActivity(activity: Activity?, tab : Int = 0) {
            // A null activity makes the call a silent no-op.
            activity ?: return
            val intent = Intent(activity, UgcMineActivity::class.java)
                .apply {
                    // The tab index travels under this key; the default of 0 is sent when the
                    // caller gives no tab.
                    putExtra("P_UGC_MINE_TAB", tab)
                }
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }
}
