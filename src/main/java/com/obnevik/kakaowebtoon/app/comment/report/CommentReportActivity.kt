/*
 * Hosts a CommentReportFragment for one report. startActivity stores the ReportParams under the
 * KEY_REPORT_PARAMS extra, and onCreate reads it back and adds the fragment into
 * fragmentContainerLayout.
 */
package com.obnevik.kakaowebtoon.app.comment.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivityCommentReportBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CommentReportActivity : BaseViewActivity<ActivityCommentReportBinding>() {
    companion object {
        fun startActivity(context: Context?, params: ReportParams) {
            // A null context makes the call do nothing, so no screen is opened.
            if (context == null) return
            val intent = Intent(context, CommentReportActivity::class.java)
            intent.putExtra("KEY_REPORT_PARAMS",params)
            ActivityTransitionHelper.startActivity(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null if the extra is missing, and that null is passed to newInstance unchanged.
        val params = intent.getParcelableExtra<ReportParams>("KEY_REPORT_PARAMS")

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerLayout,CommentReportFragment.newInstance(params))
            }.commit()
        }
    }

    override fun inflateBinding(): ActivityCommentReportBinding {
        return ActivityCommentReportBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
