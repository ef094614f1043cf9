/*
 * Hosts the search screen, whose content lives in a SearchFragment. The companion builds the
 * launch intent and starts the activity through ActivityTransitionHelper. The fragment route can
 * carry a "P_USE_UGC" flag and a request code. onCreate reads that flag and adds the fragment only
 * once, and the tag it uses must stay equal to the one it searches for.
 */
package com.obnevik.kakaowebtoon.app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTransitionHelper
import com.jalvania.kakaowebtoon.databinding.SearchActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class SearchActivity : BaseViewActivity<SearchActivityBinding>() {

    companion object {

        /**
         * With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
         * the activities above it are dropped, rather than a second search screen being stacked.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * A null fragment returns without launching anything; otherwise the extra is set before
         * the transition starts so onCreate can read it.
         */
        fun startActivity(
                fragment: Fragment?,
                requestCode: Int,
                context: Context,
                useUgc: Boolean = false,
        ) {
            if (fragment == null) return
            val intent = newIntent(context)
            intent.putExtra("P_USE_UGC", useUgc)
            ActivityTransitionHelper.startActivityTransition(
                fragment,
                intent,
                requestCode
            )
        }


        /**
         * This route puts no "P_USE_UGC" extra, so onCreate reads the default false.
         */
        fun startActivity(activity: FragmentActivity?) {
            if (activity == null) return
            ActivityTransitionHelper.startActivityTransition(
                    activity,
                    newIntent(activity)
            )
        }
    }

    override fun isTrackRefer(): Boolean {
        return true
    }
    
    override fun onUserInteraction() {
        // The monitor is told about the interaction before the normal Activity handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm = supportFragmentManager
        // After recreation the FragmentManager has already restored the tagged fragment, so the
        // null check stops a second copy from being stacked in the container.
        val fragment = fm.findFragmentByTag("SearchNewFragment")
        val useUgc = intent.getBooleanExtra("P_USE_UGC", false)
        if (fragment == null) {
            fm.beginTransaction()
                    .add(R.id.fragmentContainerLayout, SearchFragment.newInstance(useUgc), "SearchNewFragment")
                    .commit()
        }
    }


    override fun inflateBinding(): SearchActivityBinding = SearchActivityBinding.inflate(layoutInflater)

}
