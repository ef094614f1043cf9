/*
 * Hosts one CategoryFreeFragment in a full-screen activity. Callers go through startActivity,
 * which puts the TabData into the intent under KEY_TAB_DATA. onCreate reads that value back and
 * passes it to the fragment through newInstance. The fragment is added only when none with its tag
 * is already registered, so after recreation the restored fragment is kept rather than a second
 * one being stacked on top.
 */
package com.obnevik.kakaowebtoon.app.main.free

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.CategoryFreeActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.main.ranking.TabData
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CategoryFreeActivity : BaseViewActivity<CategoryFreeActivityBinding>() {

    override fun inflateBinding(): CategoryFreeActivityBinding =
        CategoryFreeActivityBinding.inflate(layoutInflater)

    override fun isTrackRefer(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is absent; the null is passed on, and the fragment then leaves its
        // title at the layout default.
        val tabData = intent.getParcelableExtra<TabData>("KEY_TAB_DATA")
        val fragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentByTag(CategoryFreeFragment.TAG) == null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            FragmentUtils.fadeInFragment(
                fragmentTransaction,
                R.id.containerLayout,
                CategoryFreeFragment.newInstance(tabData),
                CategoryFreeFragment.TAG
            )
            fragmentTransaction.commit()
        }

    }

    override fun onUserInteraction() {
        // The monitor is notified before the default interaction handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {

        fun startActivity(activity: FragmentActivity?, tabData: TabData) {
            // A null activity makes the call a no-op.
            activity ?: return
            val intent = Intent(activity, CategoryFreeActivity::class.java)
            // SINGLE_TOP combined with CLEAR_TOP reuses an instance already on the back stack and
            // removes the activities above it, instead of opening a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("KEY_TAB_DATA", tabData)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

}
