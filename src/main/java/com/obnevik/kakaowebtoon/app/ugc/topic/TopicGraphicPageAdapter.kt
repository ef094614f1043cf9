/*
 * Pages a topic screen through TopicGraphicFragment instances that all share the same topic id,
 * title and source page, and differ only by page position.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TopicGraphicPageAdapter(
    fragmentManager: FragmentManager,
    val topicId:Long,
    val topicTitle:String,
    val fromPageId:String?,
    val fromPageName:String?,
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    /**
     * The position, 0 or 1, is passed to the fragment as-is to select which page it shows.
     */
    override fun getItem(position: Int): Fragment {
        return TopicGraphicFragment.newInstance(
            topicId,
            topicTitle,
            position,
            fromPageId,
            fromPageName
        )
    }
    /**
     * Fixed at two pages, so getItem only ever receives positions 0 and 1.
     */
    override fun getCount(): Int {
        return 2
    }
}
