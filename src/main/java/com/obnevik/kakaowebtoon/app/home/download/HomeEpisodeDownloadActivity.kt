/*
 * Hosts HomeEpisodeDownloadDialogFragment inside this activity: startActivity packs the content id
 * into the intent extra "key.webtoon.id", and onCreate reads it back and attaches the fragment
 * under a fixed tag. The extra key and the tag string must stay the same in both places, and a
 * missing id falls back to "0".
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeDownloadActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class HomeEpisodeDownloadActivity : BaseViewActivity<HomeEpisodeDownloadActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?, contentId: String = "0") {
            // A null activity ends the call without starting anything.
            if (activity == null) return
            val intent = Intent(activity, HomeEpisodeDownloadActivity::class.java)
            intent.putExtra("key.webtoon.id", contentId)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): HomeEpisodeDownloadActivityBinding {
        return HomeEpisodeDownloadActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("HomeEpisodeDownloadDialogFragment")
        val contentId = intent.getStringExtra("key.webtoon.id") ?: "0"
        // When the activity is recreated, the fragment manager restores the tagged fragment, so a
        // new instance is added only when none is found.
        if (fragment == null) {
            fragmentManager.beginTransaction().let {
                it.replace(
                    R.id.homeEpisodeDownloadActivityContainer,
                    HomeEpisodeDownloadDialogFragment.newInstance(contentId),
                    "HomeEpisodeDownloadDialogFragment"
                )
                it.commit()
            }
        }
    }

    /**
     * SilentCallMonitor is told about each user interaction before the default handling runs.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
