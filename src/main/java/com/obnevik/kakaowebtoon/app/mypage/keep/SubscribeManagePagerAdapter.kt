/*
 * Supplies exactly two pages, positions 0 and 1, each a SubscribeChildFragment built from its
 * position. Because it is state-based, pages that go off screen may be destroyed, with their state
 * saved.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the other
 * page stays at STARTED.
 */
class SubscribeManagePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return SubscribeChildFragment.newsInstance(position)
    }

    override fun getCount(): Int = 2
}
