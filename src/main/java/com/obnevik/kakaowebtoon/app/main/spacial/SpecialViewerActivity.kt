/*
 * Hosts one MainSpecialViewerFragment, opened through startActivity with a title and an admin id
 * passed as intent extras. onCreate reads them back and adds the fragment only when none with its
 * tag is attached yet.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivitySpecialViewerBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class SpecialViewerActivity : BaseViewActivity<ActivitySpecialViewerBinding>() {

    companion object {
        private const val P_TITLE = "P_TITLE"
        private const val P_ADMIN_ID = "P_ADMIN_ID"

        /**
         * Does nothing for a null activity.
         */
        fun startActivity(activity: FragmentActivity?, title: String, adminId: Long) {
            if (activity == null) return
            ActivityTransitionHelper.startActivityTransition(
                activity,
                Intent(activity, SpecialViewerActivity::class.java).apply {
                    putExtra(P_ADMIN_ID, adminId)
                    putExtra(P_TITLE, title)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to an empty title and an admin id of 0.
        val title = intent.getStringExtra(P_TITLE) ?: ""
        val adminId = intent.getLongExtra(P_ADMIN_ID, 0L)

        supportFragmentManager.run {
            // After recreation the fragment manager already holds the tagged fragment, so this
            // check keeps a second copy from being added.
            if (findFragmentByTag(MainSpecialViewerFragment.TAG) == null) {
                beginTransaction().run {
                    replace(
                        R.id.root_specialViewer,
                        MainSpecialViewerFragment.newInstance(
                            title,
                            adminId
                        ),
                        MainSpecialViewerFragment.TAG
                    )
                    // commit() is asynchronous, so the fragment is not yet attached when onCreate
                    // returns.
                    commit()
                }
            }
        }
    }

    override fun inflateBinding(): ActivitySpecialViewerBinding = ActivitySpecialViewerBinding.inflate(layoutInflater)

    override fun isTrackRefer() = true

    override fun onUserInteraction() {
        // SilentCallMonitor hears of each interaction before the base handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
