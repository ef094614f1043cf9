/*
 * Turns a list of GraphicItem modules into view holders for the graphic detail list. onCreateVH
 * treats the incoming viewType as an index into GraphicModuleType.values(), which is cached once
 * in the shared enum map, and picks a holder for that module type. Header and footer holders get
 * fixed heights from dimension resources. Every other module holder except bottom and exception
 * receives the shared clickHolder. BaseAdapter supplies the rest of the list plumbing.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.FooterItemViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicBottomViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicComicViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicCommentViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicContentVideoViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicContentViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicExceptionViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicTextViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicTopImageViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicTopVideoViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder.GraphicTopicViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicModuleType
import com.tencent.podoteng.R

import enums.getEnumMap
import app.graphic.listener.GraphicContentListener

/**
 * clickHolder is one listener instance shared by every holder this adapter creates that accepts
 * one.
 */
class GraphicDetailAdapter(val clickHolder: GraphicContentListener) : BaseAdapter<GraphicItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once, then map the view type ordinal back to its module type
        if (getEnumMap()[GraphicModuleType::class.java] == null) {
            getEnumMap()[GraphicModuleType::class.java] = GraphicModuleType.values()
        }
        // viewType must be a valid ordinal. For example, 3 selects values()[3], while a negative
        // or too-large value throws ArrayIndexOutOfBoundsException. The cast to Array<*> also
        // fails if something else stored a non-array value under this key.
        val type = (getEnumMap()[GraphicModuleType::class.java] as Array<*>)[viewType] as GraphicModuleType
        // The when is used as a value, so it must cover every GraphicModuleType, and adding a
        // constant without a branch here fails to compile.
        return when (type) {
            // The common header's height is overwritten with the title bar height from resources.
            GraphicModuleType.HEADER ->  { HeaderItemViewHolder(parent).apply { itemView.layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.common_title_bar_height) } }
            // The footer likewise takes the common list bottom height.
            GraphicModuleType.FOOTER ->  { FooterItemViewHolder(parent).apply { itemView.layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.common_rv_bottom_height) } }

            GraphicModuleType.TOP_IMAGE_MODULE -> GraphicTopImageViewHolder(parent, clickHolder)
            GraphicModuleType.TOP_VIDEO_MODULE -> GraphicTopVideoViewHolder(parent, clickHolder)
            GraphicModuleType.TEXT_MODULE -> GraphicTextViewHolder(parent, clickHolder)
            GraphicModuleType.COMIC_MODULE -> GraphicComicViewHolder(parent, clickHolder)
            GraphicModuleType.COMMENT_MODULE -> GraphicCommentViewHolder(parent, clickHolder)
            GraphicModuleType.CONTENT_MODULE -> GraphicContentViewHolder(parent, clickHolder)
            GraphicModuleType.CONTENT_VIDEO_MODULE -> GraphicContentVideoViewHolder(parent, clickHolder)
            GraphicModuleType.TOPIC_MODULE -> GraphicTopicViewHolder(parent, clickHolder)
            // The bottom and exception holders are built without clickHolder, so they cannot
            // report clicks through it.
            GraphicModuleType.BOTTOM_MODULE -> GraphicBottomViewHolder(parent)
            GraphicModuleType.EXCEPTION_MODULE -> GraphicExceptionViewHolder(parent)
        }
    }
}
