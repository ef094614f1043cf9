/*
 * Supplies the pages of a two-tab pager that appears endless. It reports 2000 positions and maps
 * each one to a tab by position modulo 2. For each page it builds a MainGiftFragment with that
 * tab's placement, the tab index and the pager position.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class MainGiftContentVpAdapter constructor(
    private val tabs: List<TabContentViewData>? = null,
    fm: Fragment

): FragmentStateAdapter(fm){

    override fun getItemCount() = 2 * 1000

    override fun createFragment(position: Int): Fragment {
        if (tabs.isNullOrEmpty()) return Fragment()
        val index = position % 2
        // With a one-entry list, every odd position gets a blank Fragment.
        if (tabs.size <= index) return Fragment()

        val item = tabs[index]

        return when (index) {
            0 -> MainGiftFragment.newInstance(item.placement, index, position)
            1 -> MainGiftFragment.newInstance(item.placement, index, position)
            else -> Fragment()
        }

    }
}
