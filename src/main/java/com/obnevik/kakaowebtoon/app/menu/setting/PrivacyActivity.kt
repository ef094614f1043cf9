/*
 * Hosts the privacy settings fragment under a title bar with a back button. The companion helpers
 * start it with a transition and do nothing when given a null activity. onCreate adds the fragment
 * only when none with its tag exists, so a recreated activity keeps the restored one instead of
 * stacking a second. The hosted fragment can set the header text through titleChange.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.PrivacyActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class PrivacyActivity : BaseViewActivity<PrivacyActivityBinding>() {
    companion object {
        /**
         * Launches with a caller-built intent, for callers that add extras or flags.
         */
        fun startActivity(activity: FragmentActivity?, intent: Intent) {
            if (activity == null) return
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
        
        fun startActivity(activity: FragmentActivity?) {
            if (activity == null) return
            val intent = Intent(activity, PrivacyActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): PrivacyActivityBinding {
        return PrivacyActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a binding the back button and fragment setup are skipped.
        val theBinding = binding ?: return

        // The back button acts like system back, and the click is then reported to the tracking
        // helper.
        theBinding.backButton.setOnClickListener{ view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The tag check stops a duplicate fragment after recreation, when the fragment manager has
        // already restored it.
        if(supportFragmentManager.findFragmentByTag("NewPrivacyFragment") == null){
            val fragment = NewPrivacyFragment.newInstance()
            val listFragmentTransaction = supportFragmentManager.beginTransaction()
            listFragmentTransaction.replace(R.id.settingContainerLayout, fragment, "NewPrivacyFragment")
            listFragmentTransaction.commit()
        }
    }
    /**
     * Does nothing if the binding is null; a null title clears the text.
     */
    fun titleChange(title:String?){
        binding?.let {
            it.titleTextView.text = title
        }
    }

    override fun onUserInteraction() {
        // Every interaction is forwarded to SilentCallMonitor before the default handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
