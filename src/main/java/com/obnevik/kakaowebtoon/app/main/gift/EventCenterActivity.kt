/*
 * Shows the event center screen: the companion launcher opens this activity through a transition
 * helper, and onCreate fills the root container with one event center fragment. Each user
 * interaction is passed to a monitor before the normal handling runs.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jalvania.kakaowebtoon.databinding.ActivityEvnetCenterBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

/**
 * 이벤트센터 Activity
 */
class EventCenterActivity : BaseViewActivity<ActivityEvnetCenterBinding>() {

    companion object {
        /**
         * A null activity returns without starting anything, so callers may pass an activity that
         * might be missing.
         */
        fun startActivity(activity: Activity?){
            if(activity == null)
                return
            val intent = Intent(activity, EventCenterActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(
                activity, intent
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag lookup finds a fragment restored after recreation, so a second copy is not added
        // on top.
        if(supportFragmentManager.findFragmentByTag("EventCenterFragment") == null)
        {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fm_eventCenterRoot, EventCenterFragment.newInstance(), "EventCenterFragment")
            }.commit()
        }

    }

    override fun inflateBinding(): ActivityEvnetCenterBinding {
        return ActivityEvnetCenterBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
