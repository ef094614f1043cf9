/*
 * Provides the two history tabs, purchased and used, each built with the same webtoon id and
 * title. The page count comes from the title list, so getItem is only asked for positions 0 and 1,
 * and its fallback Fragment is not reached while the list has two entries.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd.HomeTicketHistoryAddFragment
import com.obnevik.kakaowebtoon.app.home.more.ticket.historyused.HomeTicketHistoryUsedFragment
import com.tencent.podoteng.R

class HomeTicketHistoryPagerAdapter(fragmentManager: FragmentManager, private val webtoonId: String, private val webtoonTitle: String):
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The titles are resolved once, from the app context, when the adapter is built. Their order
     * must match the positions in getItem: 0 is purchased, 1 is used.
     */
    private val pageTitle = arrayListOf(
        AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_purchased),
        AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_used)
    )

    override fun getCount(): Int = pageTitle.size

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> HomeTicketHistoryAddFragment.newInstance(webtoonId, webtoonTitle)
            1 -> HomeTicketHistoryUsedFragment.newInstance(webtoonId, webtoonTitle)
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): String = pageTitle[position]
}
