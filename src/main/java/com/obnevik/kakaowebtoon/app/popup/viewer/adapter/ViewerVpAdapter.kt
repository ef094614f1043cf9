/*
 * Pages through a list of fragments that can be replaced, keeping only the current fragment
 * resumed. upFragment swaps in the whole new list at once. getItem returns a new empty Fragment
 * for any position past the end of the list.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewerVpAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment =
        if (position >= fragments.size) Fragment() else fragments[position]

    fun upFragment(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
    }


}
