/*
 * Pager adapter that turns a list of viewer items into pages, choosing a fragment type for each
 * item kind. submitList replaces the whole list, filtered by the episode info set earlier: in run
 * mode only image items are kept, otherwise every item except episode info. Because
 * getItemPosition returns POSITION_NONE, each submit rebuilds all pages.
 */
package com.obnevik.kakaowebtoon.app.viewer.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.ViewerPageContentFragment
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.ViewerPageEndEventBannerFragment
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.ViewerPageEndFragment
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.ViewerPageVideoFragment
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

class ViewerPageAdapter(
    fm: FragmentManager,
    val isFirstRequestInViewer: Boolean
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val viewerDataList: ArrayList<ViewerWebtoonViewData> = ArrayList()
    /**
     * Read only by submitList; call setEpisodeInfo before it, or the list is treated as not run
     * mode.
     */
    private var episodeInfo: ViewerWebtoonViewData.EpisodeInfo? = null

    override fun getCount(): Int {
        return viewerDataList.size
    }

    override fun getItem(position: Int): Fragment {
        val data = viewerDataList[position]

        return if (data is ViewerWebtoonViewData.EpisodeImage) {
            ViewerPageContentFragment.newInstance(data)
        } else if (data is ViewerWebtoonViewData.ExternalVideoData) {
            ViewerPageVideoFragment.newInstance(data)
        } else if (data is ViewerWebtoonViewData.EndEventBannerData) {
            ViewerPageEndEventBannerFragment.newInstance(
                data.episodeId,
                data.contentId,
                isFirstRequestInViewer
            )
        } else if (data is ViewerWebtoonViewData.EndPageData) {
            ViewerPageEndFragment.newInstance(
                data.episodeId,
                data.contentId,
                isFirstRequestInViewer
            )
        } else {
            // Unknown item kinds get an empty placeholder fragment so the page count still matches
            // the list.
            Fragment()
        }
    }

    fun setEpisodeInfo(episodeInfo: ViewerWebtoonViewData.EpisodeInfo) {
        this.episodeInfo = episodeInfo
    }

    fun submitList(list: List<ViewerWebtoonViewData>?) {
        // Cleared first so that a null list leaves the pager empty.
        viewerDataList.clear()
        if (episodeInfo?.isRunMode() == true) {
            if (list != null) {
                viewerDataList.addAll(list.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>())
            }
        } else {
            list?.let { it -> viewerDataList.addAll(it.filter { data -> data !is ViewerWebtoonViewData.EpisodeInfo }) }
        }
        notifyDataSetChanged()
    }

    // Makes the pager rebuild every page when the data set changes.
    override fun getItemPosition(ojb: Any): Int {
        return POSITION_NONE
    }
}
