/*
 * Hosts the coupon screen. On creation it places a single CouponFragment into the container
 * layout. Its companion decides whether a launch request opens the screen now or is only recorded
 * as pending. The pending flag can be read anywhere but is written only by startActivity.
 */
package com.obnevik.kakaowebtoon.app.menu.coupon

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.CouponActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CouponActivity : BaseViewActivity<CouponActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the tagged fragment, so adding it only
        // when the tag is missing avoids a second copy; commitNow attaches it before onCreate
        // returns.
        if (supportFragmentManager.findFragmentByTag("CouponFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.couponContainerLayout, CouponFragment.newInstance(), "CouponFragment")
            transaction.commitNow()
        }
    }

    override fun inflateBinding(): CouponActivityBinding {
        return CouponActivityBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        var pendingCouponActivity = false
            private set

        /**
         * A null activity returns early and leaves pendingCouponActivity unchanged.
         */
        fun startActivity(activity: FragmentActivity?) {
            if (activity == null) {
                return
            }
            val preference = ServiceLocator.getObj(CommonPref::class.java)
            // Defer the launch until onboarding has been shown
            if (!preference.onboardingShow) {
                pendingCouponActivity = true
                return
            }
            pendingCouponActivity = false
            val intent = Intent(activity, CouponActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }
}
