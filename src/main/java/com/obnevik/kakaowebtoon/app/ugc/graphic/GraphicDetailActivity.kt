/*
 * Hosts the graphic detail screen. start() puts a graphic id into an Intent, and onCreate reads it
 * back and adds a GraphicDetailFragment for that id. The activity itself handles only referral
 * tracking, interaction reporting and back navigation. The extra key written in start() must match
 * the one read in onCreate.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jalvania.kakaowebtoon.databinding.GraphicDetailActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import com.tencent.podoteng.R

import app.util.ActivityTransitionHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager

class GraphicDetailActivity : BaseViewActivity<GraphicDetailActivityBinding>() {

    companion object {

        @JvmStatic
        fun start(activity: Activity?, graphicId: Long): Unit {
            // A null activity makes start() a silent no-op.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, GraphicDetailActivity::class.java)
            intent.putExtra("KEY_GRAPHIC_ID", graphicId)
            ActivityTransitionHelper.startActivityTransition(activity, intent, 2000)
        }
    }

    override fun inflateBinding(): GraphicDetailActivityBinding {
        return GraphicDetailActivityBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0L, and that value is still handed to the fragment.
        val graphicId  = intent.getLongExtra("KEY_GRAPHIC_ID", 0L)
        // The fragment is added only on a fresh launch, because after recreation the fragment
        // manager restores the existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerLayout, GraphicDetailFragment.newInstance(graphicId))
            }.commit()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun onBackPressed() {
        // When the video manager reports that it left full-window playback, the back press is
        // consumed there and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed()
    }
}
