/*
 * Supplies the pager's two pages, the MelroTecFragment page and then the used page, with titles
 * read from string resources.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.add.MelroTecFragment
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.TorteNixUsedFragment
import com.tencent.podoteng.R

class TorteNixPagerAdapter(fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageTitles = arrayListOf<String>(
        AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_purchased),
        AppContextHolder.context.resources.getString(R.string.contenthome_tickethistory_used)
    )

    /**
     * The count follows the title list, so it is 2 and getItem is asked only for 0 and 1.
     */
    override fun getCount(): Int = pageTitles.size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MelroTecFragment.newInstance()
            1 -> TorteNixUsedFragment.newInstance()
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): String = pageTitles[position]
}
