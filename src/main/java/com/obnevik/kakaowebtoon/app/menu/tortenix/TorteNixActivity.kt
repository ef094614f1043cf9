/*
 * Opens a screen that hosts one TorteNixFragment, starting on the tab the caller picks.
 * startActivity stores the tab index in the intent under TAB_POS. onCreate reads it back,
 * defaulting to 0, and passes it to the fragment's factory.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTransitionHelper
import com.jalvania.kakaowebtoon.databinding.TorteNixActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * Hosts TorteNixFragment, opening on the tab index passed through TAB_POS.
 */
class TorteNixActivity : BaseViewActivity<TorteNixActivityBinding>() {

    companion object {

        const val TAB_POS = "TAB.POS"

        fun startActivity(activity: FragmentActivity?, tabPos: Int = 0) {
            // A null activity makes the call return without starting anything, so callers need no
            // null check of their own.
            val act = activity ?: return

            val intent = Intent(act, TorteNixActivity::class.java)
            intent.putExtra(TAB_POS, tabPos)
            ActivityTransitionHelper.startActivityTransition(act,intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fm = supportFragmentManager
        val prevFrag = fm.findFragmentByTag(TorteNixFragment.TAG)
        val tabPos: Int = intent.getIntExtra(TAB_POS, 0)

        // After a configuration change the fragment manager restores the fragment under TAG, so
        // adding only when none is found keeps a second copy out of the container.
        if (prevFrag == null) {
            val ft = fm.beginTransaction()
            ft.replace(
                R.id.torteNixActivityContainer,
                TorteNixFragment.newInstance(tabPos),
                TorteNixFragment.TAG
            )
            ft.commit()
        }
    }

    override fun onUserInteraction() {
        // The monitor is told of each user interaction before the base class handles it.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun inflateBinding(): TorteNixActivityBinding = TorteNixActivityBinding.inflate(layoutInflater)

}
