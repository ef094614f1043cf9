/*
 * Opens a screen that hosts BooklistCustomFragment and passes it the profile URL that the static
 * start helper put in the KEY_PROFILE intent extra. Each user interaction is reported to
 * SilentCallMonitor before the base class handles it.
 */
package com.obnevik.kakaowebtoon.app.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvania.kakaowebtoon.databinding.ActivityBooklistBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.booklist.BooklistCustomFragment
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class BooklistCustomActivity: BaseViewActivity<ActivityBooklistBinding>() {

    override fun inflateBinding(): ActivityBooklistBinding {
        return ActivityBooklistBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent, and the null is passed on to the fragment
        // unchanged.
        val profileUrl = intent?.getStringExtra(KEY_PROFILE)

        // The fragment is added only on a fresh launch, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if(savedInstanceState == null){
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerLayout, BooklistCustomFragment.newInstance(profileUrl)).commit()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val KEY_PROFILE = "KEY_PROFILE"

        @JvmStatic
        fun start(context: Context?, profileUrl:String?){
            // A null context makes start return without launching anything.
            val app = context ?: return
            val intent = Intent(app, BooklistCustomActivity::class.java)
            intent.putExtra(KEY_PROFILE, profileUrl)
            app.startActivity(intent)
        }
    }
}
