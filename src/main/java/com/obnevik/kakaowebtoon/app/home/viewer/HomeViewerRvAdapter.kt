/*
 * Adapter for the home viewer list of ViewerWebtoonViewData items. onCreateVH turns the integer
 * viewType into a ViewerItemType by indexing that enum's values, then builds the matching view
 * holder. The constructor's background color and click callbacks are handed to the video and
 * next-episode holders. Any type without its own branch gets ViewerVerticalNothingViewHolder.
 */
package com.obnevik.kakaowebtoon.app.home.viewer

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.FooterItemViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalImageViewHolder
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalNothingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerNext
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import enums.enumMap
import app.util.DensityUtils

class HomeViewerRvAdapter(
    private val backgroundColor: Int? = null,
    private val contentClickHolder: ((VideoData, Int) -> Unit)? = null,
    private val nextClickHolder: ((HomeViewerNext, Int) -> Unit)? = null
) : BaseAdapter<ViewerWebtoonViewData>() {

    /**
     * Returns the position of the first EpisodeImage in the current list, or -1 when there is
     * none.
     */
    private fun getEpisodeImageIndex(): Int {
        return getCurrentList().indexOfFirst { item ->
            item is ViewerWebtoonViewData.EpisodeImage
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per enum class
        if (enumMap[ViewerItemType::class.java] == null) {
            enumMap[ViewerItemType::class.java] = ViewerItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (enumMap[ViewerItemType::class.java] as Array<ViewerItemType>)[viewType]
        return when (itemType) {
            // Each image holder receives the index of the first episode image at creation time,
            // not its own position.
            ViewerItemType.EPISODE_IMAGE -> ViewerVerticalImageViewHolder(parent, true, getEpisodeImageIndex())
            ViewerItemType.VIEWER_CONTENT_INFO -> HomeViewerVideoViewHolder(parent, backgroundColor, contentClickHolder)
            ViewerItemType.EPISODE_INFO -> HomeViewerNextViewHolder(parent, nextClickHolder)
            // The footer's height is forced to 112dp, converted to pixels, whatever its layout
            // declares.
            ViewerItemType.FOOTER -> FooterItemViewHolder(parent).apply {
                    itemView.layoutParams = itemView.layoutParams.apply {
                        height = DensityUtils.dpToPx(112)
                    }
                }
            else -> ViewerVerticalNothingViewHolder(parent)
        }
    }

}
