/*
 * Supplies a two-page pager whose titles are read once from string resources. Only the current
 * page is resumed.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.my

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tencent.podoteng.R
import app.util.AppContextHolder

class MyWallpaperPageAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayListOf(
        AppContextHolder.context.resources
            .getString(R.string.wallpaper_tab_all),
        AppContextHolder.context.resources
            .getString(R.string.wallpaper_tab_collect)
    )

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Each call builds a new fragment whose page type equals the position, so 0 or 1.
     */
    override fun getItem(position: Int): Fragment {
        return MyWallpaperItemFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
