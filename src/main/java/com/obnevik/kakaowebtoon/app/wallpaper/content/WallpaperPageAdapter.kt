/*
 * Supplies one page fragment per wallpaper list item for a ViewPager, so page positions match list
 * indexes.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperTabViewData

class WallpaperPageAdapter(fragmentManager: FragmentManager, private val tabs: List<WallpaperListItem>): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        // Items that are not WallpaperTabViewData still get a blank Fragment, which keeps getCount
        // and page positions aligned with tabs.
        return if(tab is WallpaperTabViewData) WallpaperContentFragment.newInstance(tab.packageId) else Fragment()
    }
}
