/*
 * Opens the ticket history screen for one webtoon and hosts HomeTicketHistoryFragment in it.
 * startActivity packs the webtoon id and title into intent extras, and onCreate reads them back
 * before creating the fragment. The fragment is added only when none with its tag exists yet, so
 * recreating the activity does not stack a second copy on the restored one.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import app.util.ActivityTransitionHelper
import com.tencent.podoteng.R

class HomeTicketHistoryActivity : BaseViewActivity<HomeTicketHistoryActivityBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; the title may be null and is read back as an empty
         * string.
         */
        fun startActivity(activity: FragmentActivity?, webtoonId: String, webtoonTitle: String?) {
            activity?.let {
                val intent = Intent(activity, HomeTicketHistoryActivity::class.java)
                intent.putExtra("key.webtoon.id", webtoonId)
                intent.putExtra("key.webtoon.title", webtoonTitle)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }

    private var webtoonId: String = "invalid id"
    private var webtoonTitle: String = "invalid id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the "invalid id" defaults only hold before
        // onCreate runs.
        webtoonId = intent.getStringExtra("key.webtoon.id") ?: ""
        webtoonTitle = intent.getStringExtra("key.webtoon.title") ?: ""
        // After recreation the fragment manager restores the earlier fragment under this tag, so
        // this lookup must use the same string that is passed to replace.
        if (supportFragmentManager.findFragmentByTag("HomeTicketHistoryFragment") == null) {
            supportFragmentManager.beginTransaction().run {
                replace(
                    R.id.ticketHistoryActivityContainer,
                    HomeTicketHistoryFragment.newInstance(webtoonId, webtoonTitle),
                    "HomeTicketHistoryFragment"
                )
                commit()
            }
        }
    }

    /**
     * Binding inflated from the activity's layout inflater; its container view receives the
     * history fragment.
     */
    override fun inflateBinding() = HomeTicketHistoryActivityBinding.inflate(layoutInflater)
}
