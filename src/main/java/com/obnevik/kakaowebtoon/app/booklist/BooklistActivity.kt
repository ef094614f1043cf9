/*
 * Hosts the reading-list screen. `start` launches it from any non-null context, and `onCreate`
 * places a single `BooklistFragment` into `fragmentContainerLayout`.
 */
package com.obnevik.kakaowebtoon.app.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvania.kakaowebtoon.databinding.ActivityBooklistBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class BooklistActivity : BaseViewActivity<ActivityBooklistBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes the call do nothing instead of failing.
            if (context == null) return
            context.startActivity(Intent(context, BooklistActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainerLayout, BooklistFragment.newInstance())
            commit()
        }
    }

    override fun inflateBinding(): ActivityBooklistBinding {
        return ActivityBooklistBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
