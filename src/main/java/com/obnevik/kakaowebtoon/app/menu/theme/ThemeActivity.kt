/*
 * Hosts the theme settings screen: it supplies its view binding through inflateBinding and, on
 * creation, places one ThemeFragment in containerLayout with a fade-in.
 */
package com.obnevik.kakaowebtoon.app.menu.theme

import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivityThemeBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class ThemeActivity : BaseViewActivity<ActivityThemeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showThemeFragment()
    }

    override fun inflateBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    /**
     * Each user interaction is reported to SilentCallMonitor before the default handling runs.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    // 显示 主题 fragment
    private fun showThemeFragment() {
        val manager = supportFragmentManager
        val currentFragment = manager.findFragmentByTag(ThemeFragment.TAG)
        // After recreation the fragment manager restores the fragment under this tag, so adding
        // only when the lookup is null keeps a single copy in the container.
        if (currentFragment == null) {
            val transaction = manager.beginTransaction()
            FragmentUtils.fadeInFragment(transaction, R.id.containerLayout, ThemeFragment.newInstance(), ThemeFragment.TAG)
            transaction.commit()
        }
    }
}
