/*
 * Supplies ViewPager pages from a list of tab records, choosing the fragment class by one
 * mainTabType shared by all pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * page reaches RESUMED, and this state adapter can drop off-screen fragments and rebuild them
 * through getItem.
 */
package com.obnevik.kakaowebtoon.app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obnevik.kakaowebtoon.app.main.category.CategoryFragment
import com.obnevik.kakaowebtoon.app.main.ranking.MainRankingFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class TabPageAdapter(
    fragmentManager: FragmentManager,
    val data: List<TabContentViewData>?,
    val mainTabType: MainTabType?
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        if (data.isNullOrEmpty()) {
            return Fragment()
        }
        val item = data[position]

        // Ranking tabs become MainRankingFragment, and both genre types become CategoryFragment
        // with the tab type passed along; a null or other type yields a blank Fragment for every
        // page.
        return when (mainTabType) {
            MainTabType.RANK -> {
                MainRankingFragment.newInstance(item.placement, item.title)
            }
            MainTabType.GENRE, MainTabType.GENRE_FREE -> {
                CategoryFragment.newInstance(item.placement, item.title, mainTabType)
            }
            else -> {
                Fragment()
            }
        }
    }
}
