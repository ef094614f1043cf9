/*
 * Turns each view-type int into an ExploreSubType by ordinal and builds a GraphicVideoViewHolder
 * for single-video topics, or an empty holder for every other type. The listener and play tag are
 * passed to each video holder.
 */
package com.obnevik.kakaowebtoon.app.ugc.video.adapter

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.GraphicVideoViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import enums.EnumValueCache
import app.main.listener2.GraphicVideoListener

class GraphicVideoRvAdapter(
    private val clickViewHolder: GraphicVideoListener? = null,
    private val playTag: String
) : BaseAdapter<ExploreItem.ExploreRootViewData>() {

    override fun onCreateVH(parent: ViewGroup, type: Int): BaseViewHolder<*> {
        // enum values are cached per class instead of calling values() each time
        if (EnumValueCache.getEnumMap()[ExploreSubType::class.java] == null) {
            EnumValueCache.getEnumMap()[ExploreSubType::class.java] = ExploreSubType.values()
        }
        // type indexes values() directly, so it must be a valid ordinal. A type equal to
        // TOPIC_SINGLE_VIDEO's ordinal yields a video holder, and an out-of-range type throws.
        val subType = (EnumValueCache.getEnumMap()[ExploreSubType::class.java] as Array<ExploreSubType>)[type]
        return when (subType) {
            ExploreSubType.TOPIC_SINGLE_VIDEO -> GraphicVideoViewHolder(parent, clickViewHolder, playTag)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
