/*
 * Hosts the wallpaper pager screen. startActivity puts a tab index in the intent under "P_POS" and
 * launches this activity through ActivityTransitionHelper. onCreate passes that index to a new
 * MyWallpaperFragment placed in myWallpaperRoot.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.my

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivityMyWallpaperBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class MyWallpaperActivity : BaseViewActivity<ActivityMyWallpaperBinding>() {

    companion object {
        /**
         * Does nothing when activity is null. The position defaults to 0, the first tab.
         */
        fun startActivity(activity: FragmentActivity?,position:Int=0) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, MyWallpaperActivity::class.java)
            intent.putExtra("P_POS", position)
            ActivityTransitionHelper.startActivityTransition(activity, intent)

        }
    }

    override fun inflateBinding(): ActivityMyWallpaperBinding {
        return ActivityMyWallpaperBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // add the fragment only if it was not restored already
        var fragment = supportFragmentManager.findFragmentByTag(MyWallpaperFragment.TAG)
        // The index is read every time but used only for a new fragment. A restored fragment keeps
        // its own saved arguments, so a new intent cannot change its tab.
        val index = intent.getIntExtra("P_POS",0)
        if (fragment == null) {
            fragment = MyWallpaperFragment.newInstance(index)
            supportFragmentManager.beginTransaction().replace(R.id.myWallpaperRoot, fragment, MyWallpaperFragment.TAG).commit()
        }
    }

    override fun onUserInteraction() {
        // Tells SilentCallMonitor about each user interaction before the normal handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
