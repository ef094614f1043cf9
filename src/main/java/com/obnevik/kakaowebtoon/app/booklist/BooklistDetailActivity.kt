/*
 * Hosts the detail screen for one reading list. `start` stores the list id in the intent under
 * "KEY_BOOKLIST_ID". `onCreate` reads the id back and passes it to a `BooklistDetailFragment`,
 * while the window draws edge to edge under a transparent status bar.
 */
package com.obnevik.kakaowebtoon.app.booklist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.view.WindowCompat

import com.jalvania.kakaowebtoon.databinding.ActivityBooklistDetailBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class BooklistDetailActivity : BaseViewActivity<ActivityBooklistDetailBinding>() {

    companion object {
        fun start(context: Context?, booklistId: String) {
            if (context == null) return
            context.startActivity(Intent(context, BooklistDetailActivity::class.java).apply {
                // This key must match the one read in `onCreate`, or the fragment receives an
                // empty id.
                putExtra("KEY_BOOKLIST_ID", booklistId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set to false the content extends behind the system bars, so the fragment's
        // layout is responsible for any inset padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // A missing extra becomes an empty string, so the fragment always gets a non-null id.
        val booklistId = intent.getStringExtra("KEY_BOOKLIST_ID").orEmpty()
        // The fragment is created only on first creation, because the fragment manager restores it
        // after a configuration change.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainerLayout, BooklistDetailFragment.newInstance(booklistId))
                commit()
            }
        }
    }

    override fun inflateBinding(): ActivityBooklistDetailBinding {
        return ActivityBooklistDetailBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
