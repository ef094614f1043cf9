/*
 * Supplies the fragments of the home bottom pager, chosen by fixed position constants 0 to 4. The
 * count comes from the constructor, so a smaller itemCount leaves out the higher positions, while
 * any count above 5 makes getItem throw. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown
 * page is resumed.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.app.home.comment.HomeCommentFragment
import com.obnevik.kakaowebtoon.app.home.episode.HomeEpisodeFragment
import com.obnevik.kakaowebtoon.app.home.info.HomeInfoFragment
import com.obnevik.kakaowebtoon.app.home.viewer.HomeViewerFragment
import com.obnevik.kakaowebtoon.app.wallpaper.content.WallpaperContentFragment
import network.error.ApiException

/**
 * 首页底部的pager
 */
class HomeBottomPagerAdapter(fragmentManager: FragmentManager , val webtoonId: String, val bgColor:Int, val itemCount: Int, private val onBackTopClick: (() -> Unit)? = null) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val POSITION_VIEWER = 0
        const val POSITION_EPISODE_LIST = 1
        const val POSITION_CONTENT_INFO = 2
        const val POSITION_COMMENT = 3
        const val POSITION_WALLPAPER = 4
    }

    /**
     * Builds a new fragment on every call. The state adapter calls it only for pages that have no
     * current fragment and restores any saved state into the new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            POSITION_VIEWER -> HomeViewerFragment.newInstance()
            // Only the episode list receives the back-to-top callback.
            POSITION_EPISODE_LIST -> HomeEpisodeFragment.newInstance(webtoonId, onBackTopClick)
            POSITION_CONTENT_INFO -> HomeInfoFragment.newInstance(webtoonId)
            // Only the comment page receives the background color.
            POSITION_COMMENT -> HomeCommentFragment.newInstance(webtoonId, MessageTargetType.CONTENT,bgColor)
            POSITION_WALLPAPER -> WallpaperContentFragment.newInstance(null, webtoonId)
            else -> throw ApiException("invalid position : $position")
        }
    }

    override fun getCount(): Int {
        return itemCount
    }
}
