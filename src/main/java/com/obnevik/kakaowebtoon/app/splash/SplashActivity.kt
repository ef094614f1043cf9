/*
 * Shows the splash screen by placing a SplashFragment created with NextPage.NONE into
 * fragmentContainerLayout, inside the view binding this activity inflates for BaseViewActivity.
 */
package com.obnevik.kakaowebtoon.app.splash

import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivitySplashBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class SplashActivity : BaseViewActivity<ActivitySplashBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start: after recreation the FragmentManager restores the fragment
        // itself, so adding it again would stack a second SplashFragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainerLayout, SplashFragment.newInstance(SplashViewModel.NextPage.NONE))
                .commit()
        }
    }

    override fun inflateBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Reports each interaction to SilentCallMonitor before the default handling runs.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
