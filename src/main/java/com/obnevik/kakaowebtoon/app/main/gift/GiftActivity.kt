/*
 * Hosts a single GiftFragment in the fm_giftRoot container and passes it the anchor string that
 * startActivity stores in the P_ANCHOR extra. Payment setup through MidasPayManager runs on every
 * resume, not once at creation.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivityGiftBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import app.util.ActivityTransitionHelper
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class GiftActivity : BaseViewActivity<ActivityGiftBinding>() {


    private fun initMidasPay() {
        // Setup is skipped when getData returns null, and nothing retries it until the next
        // onResume.
        MidasPayData.getData()?.let {
            MidasPayManager.instances.init(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.run {
            // After recreation the fragment manager restores the tagged fragment itself, so adding
            // it only when it is missing keeps a single copy.
            if (findFragmentByTag("GiftFragment") == null) {
                beginTransaction()
                    .replace(R.id.fm_giftRoot, GiftFragment.newInstance(intent.getStringExtra("P_ANCHOR")), "GiftFragment")
                    .commit()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        initMidasPay()
    }

    override fun inflateBinding(): ActivityGiftBinding = ActivityGiftBinding.inflate(layoutInflater)

    companion object {
        // A null activity makes this a no-op, and the anchor defaults to an empty string rather
        // than null.
        fun startActivity(activity: Activity?, anchor: String = "") {
            if (activity == null) return
            val intent = Intent(activity, GiftActivity::class.java)
            intent.putExtra("P_ANCHOR", anchor)
            ActivityTransitionHelper.startActivityTransition(activity,intent)
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
