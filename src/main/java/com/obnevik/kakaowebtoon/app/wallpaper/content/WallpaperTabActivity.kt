/*
 * Hosts the wallpaper tab screen: startActivity packs a package id into the intent, and onCreate
 * forwards it to a WallpaperTabFragment placed in containerLayout.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivityWallpaperTabBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class WallpaperTabActivity : BaseViewActivity<ActivityWallpaperTabBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // created and added only when none exists.
        var frag = supportFragmentManager.findFragmentByTag(WallpaperTabFragment.TAG)
        if (frag == null) {
            frag = WallpaperTabFragment.newInstance(intent.getLongExtra("P_ID", -1L))
            supportFragmentManager.beginTransaction().replace(R.id.containerLayout, frag, WallpaperTabFragment.TAG).commit()
        }
    }

    override fun inflateBinding() = ActivityWallpaperTabBinding.inflate(layoutInflater)

    companion object {
        // A null caller returns without starting anything; packageId -1 is also the value onCreate
        // falls back to when the extra is missing.
        fun startActivity(ctx: Activity?, packageId: Long = -1L) {
            ctx ?: return
            val intent = Intent(ctx, WallpaperTabActivity::class.java)
            intent.putExtra("P_ID", packageId)
            ActivityTransitionHelper.startActivity(ctx, intent)
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
