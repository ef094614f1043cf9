/*
 * Hosts the search result screen for one keyword. The companion's startActivity puts the keyword
 * under "KEY_SEARCH_WORD" and launches through ActivityTransitionHelper. onCreate reads it back
 * and places a KeyWordResultFragment for it in fragmentContainerLayout, tagged
 * "SearchResultFragment".
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.SearchActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.search.result.KeyWordResultFragment
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class KeyWordResultActivity : BaseViewActivity<SearchActivityBinding>() {
    companion object {
        fun startActivity(activity: FragmentActivity?, keyWord: String) {
            // A null activity ends the call quietly, and no screen opens.
            if (activity == null) {
                return
            }
            val targetIntent = Intent(activity, KeyWordResultActivity::class.java)
            // The extra name must equal the key read in onCreate.
            targetIntent.putExtra("KEY_SEARCH_WORD", keyWord)
            ActivityTransitionHelper.startActivityTransition(activity, targetIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, the fragment is built with an empty keyword.
        val initialSearchWords: String = intent.getStringExtra("KEY_SEARCH_WORD").orEmpty()

        // On recreation the fragment manager restores the tagged fragment itself, so this check
        // stops a second copy from replacing it. The tag here and in replace must stay equal.
        if (supportFragmentManager.findFragmentByTag("SearchResultFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerLayout,
                    KeyWordResultFragment.newInstance(initialSearchWords), "SearchResultFragment").commit()
        }
    }

    override fun inflateBinding() = SearchActivityBinding.inflate(layoutInflater)

    /**
     * Returns true for the base class's isTrackRefer hook.
     */
    override fun isTrackRefer() = true

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
