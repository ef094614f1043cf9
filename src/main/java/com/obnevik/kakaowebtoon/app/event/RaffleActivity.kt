/*
 * Hosts RaffleFragment. startActivity puts uid and rewardId into the intent and launches this
 * activity through ActivityTransitionHelper, and onCreate reads them back and adds the fragment
 * under a fixed tag.
 */
package com.obnevik.kakaowebtoon.app.event

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.RaffleActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class RaffleActivity : BaseViewActivity<RaffleActivityBinding>() {
    companion object {
        fun startActivity(activity: FragmentActivity?, uid: String?, rewardId: String?) {
            // A null activity makes the call a no-op.
            if (activity == null) return

            val intent = Intent(activity, RaffleActivity::class.java)
            intent.putExtra("EXTRA_UID", uid)
            intent.putExtra("EXTRA_REWARD_ID", rewardId)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    private var uid: String? = null
    private var rewardId: String? = null

    override fun inflateBinding(): RaffleActivityBinding {
        return RaffleActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uid = intent.getStringExtra("EXTRA_UID")
        rewardId = intent.getStringExtra("EXTRA_REWARD_ID")

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager has already restored the tagged fragment, so this
        // lookup stops a second copy from being added.
        val fragment = fragmentManager.findFragmentByTag("RaffleFragment")
        if (fragment == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainerLayout, RaffleFragment.newInstance(uid, rewardId), "RaffleFragment")
            transaction.commit()
        }
    }

    override fun onUserInteraction() {
        // The monitor is notified before the base class handles the interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
