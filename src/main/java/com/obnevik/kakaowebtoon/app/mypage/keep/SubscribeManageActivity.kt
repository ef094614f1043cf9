/*
 * Opens the subscription management screen and hosts a single SubscribeManageFragment inside
 * R.id.containerLayout. Callers go through the companion startActivity. Its SINGLE_TOP and
 * CLEAR_TOP flags bring an existing instance to the front and drop the screens above it, instead
 * of stacking a second copy. onCreate adds the fragment only when none with its tag exists. After
 * recreation the fragment manager has already restored it, so it is not added twice. User
 * interactions go to SilentCallMonitor before the default handling.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.SubscribeManageActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class SubscribeManageActivity : BaseViewActivity<SubscribeManageActivityBinding>() {

    companion object {
        /**
         * A null activity is ignored, so nothing is started. The launch goes through
         * ActivityTransitionHelper rather than a direct startActivity call.
         */
        fun startActivity(activity: FragmentActivity?) {
            activity?.let {
                val intent = Intent(it, SubscribeManageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        supportFragmentManager.run {
            val subscribeFragmentTag = SubscribeManageFragment.TAG

            // The tag lookup is the guard against duplicates when savedInstanceState restored the
            // fragment.
            if (findFragmentByTag(subscribeFragmentTag) == null) {
                beginTransaction().apply {
                    FragmentUtils.fadeInFragment(
                        this,
                        R.id.containerLayout,
                        SubscribeManageFragment.newInstance(),
                        subscribeFragmentTag
                    )

                }.commit()
            }


        }
    }

    override fun inflateBinding(): SubscribeManageActivityBinding {
        return SubscribeManageActivityBinding.inflate(layoutInflater)
    }

    /**
     * The monitor is notified first, then the base Activity behaviour runs as usual.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }


}
