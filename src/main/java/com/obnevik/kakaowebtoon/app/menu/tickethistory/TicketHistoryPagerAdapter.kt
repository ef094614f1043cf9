/*
 * Supplies the two ticket history pages, first purchased and then used, to a ViewPager, along with
 * their tab titles. The title list sets the page count, and each position maps to a new page
 * fragment.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.add.TicketHistoryAddFragment
import com.obnevik.kakaowebtoon.app.menu.tickethistory.used.TicketHistoryUsedFragment
import com.tencent.podoteng.R

class TicketHistoryPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The titles are read once from the application context when the adapter is built; their order
     * must match the positions in getItem.
     */
    private val titles = arrayListOf<String>().apply {
        add(AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_purchased))
        add(AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_used))
    }

    /**
     * The count is the number of titles, so it is 2.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                TicketHistoryAddFragment.newInstance()
            }
            1 -> {
                TicketHistoryUsedFragment.newInstance()
            }
            else -> {
                // A position outside 0..1 gets an empty Fragment.
                Fragment()
            }
        }
    }

    override fun getPageTitle(position: Int): String {
        // A position outside the list throws IndexOutOfBoundsException.
        return titles[position]
    }
}
