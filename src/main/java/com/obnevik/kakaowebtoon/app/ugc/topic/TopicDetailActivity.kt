/*
 * Hosts the topic detail screen. The companion start helpers put the topic id into an Intent extra
 * and launch the screen through ActivityTransitionHelper. onCreate reads the id back and adds a
 * TopicDetailFragment for it into fragmentContainerLayout. The fragment is added only on a fresh
 * start, because after recreation the fragment manager restores the fragment that is already
 * there.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.TopicDetailActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class TopicDetailActivity: BaseViewActivity<TopicDetailActivityBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity?, topicId: Long = 0) {
            // A null activity makes this a no-op, and topicId defaults to 0.
            activity?.let {
                val intent = Intent(it, TopicDetailActivity::class.java)
                intent.putExtra("KEY_TOPIC_ID", topicId)
                ActivityTransitionHelper.startActivityTransition(it, intent, 2 * 1000)
            }
        }
        fun start(fragment: Fragment?, topicId: Long = 0) {
            fragment?.let {
                // A fragment that is not attached to an activity has no context for the Intent, so
                // nothing starts.
                val activity = it.activity?:return
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra("KEY_TOPIC_ID", topicId)
                ActivityTransitionHelper.startActivityTransition(fragment, intent, 2 * 1000)
            }
        }
    }
    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, the same value the start helpers send by default.
        val topicId = intent.getLongExtra("KEY_TOPIC_ID", 0L)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainerLayout, TopicDetailFragment.newInstance(topicId))
            transaction.commit()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun inflateBinding(): TopicDetailActivityBinding {
        return TopicDetailActivityBinding.inflate(layoutInflater)
    }
}
