/*
 * Supplies pages for a ViewPager2, each being a WaitSpeedItemFragment built from its position and
 * the speed-hint flag. There are three pages when that flag is set and one otherwise.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnevik.kakaowebtoon.app.popup.WaitSpeedItemFragment

class WaitSpeedHintAdapter(fm: Fragment, private val isSpeedHint: Boolean) :
    FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return WaitSpeedItemFragment.newInstance(position, isSpeedHint)
    }

    override fun getItemCount(): Int {
        return if (isSpeedHint) 3 else 1
    }
}
