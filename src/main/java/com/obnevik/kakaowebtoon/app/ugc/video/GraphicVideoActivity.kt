/*
 * Hosts GraphicVideoFragment in the fm_graphicVideo container and lets the video player handle
 * back presses before the activity does. The companion launcher starts the activity from any
 * non-null Activity. On creation the fragment is attached only when none with its tag exists, so a
 * recreated activity keeps the fragment the manager restored.
 */
package com.obnevik.kakaowebtoon.app.ugc.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jalvania.kakaowebtoon.databinding.ActivityGraphicVideoBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import com.shuyu.gsyvideoplayer.GSYVideoManager

class GraphicVideoActivity : BaseViewActivity<ActivityGraphicVideoBinding>() {

    override fun inflateBinding(): ActivityGraphicVideoBinding = ActivityGraphicVideoBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // When the player consumes the press, for example by leaving full-screen, the activity
        // stays open.
        if(GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentByTag("GraphicVideoFragment")
        // Skipping when the tag is found avoids stacking a second fragment after a configuration
        // change.
        if (null == fragment) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fm_graphicVideo, GraphicVideoFragment.newInstance(), "GraphicVideoFragment")
                commit()
            }
        }
    }

    override fun onUserInteraction() {
        // The monitor is told about every touch or key event before the base handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun isTrackRefer(): Boolean = true

    companion object {
        fun startActivity(activity: Activity?) {
            if (activity == null) {
                return
            }
            activity.startActivity(Intent(activity, GraphicVideoActivity::class.java))
        }
    }
}
