/*
 * Reports item exposure for the graphic detail list. It is called with an item and its adapter
 * position and sends a view event chosen by the item's runtime type. Comic entries, related posts
 * and related-content links are each reported against the page's post from GraphicDetailFragment.
 * Items of any other type are ignored.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import androidx.recyclerview.widget.RecyclerView

import app.comment.RelatedData
import app.comment.toBiItemType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

/**
 * 曝光上报
 */
internal class ItemTrackingLambda(private val view: RecyclerView, private val fragment: GraphicDetailFragment) : Function2<Any, Int, Unit> {

    override fun invoke(item: Any, position: Int) {
        when(item){
            is GraphicItem.GraphicComicData ->{
                PictureTracker.trackGraphicComic(view.context
                    , EventType.TYPE_VIEW
                    , item.comicId.toString()
                    , item.comicTitle
                    , item.index
                    , fragment.graphicId.toString()
                    , fragment.shareTitle
                    , fragment.mediaStatus.toBiItemType())
            }
            is GraphicViewData -> {
                PictureTracker.trackGraphicContent(view.context
                    , EventType.TYPE_VIEW
                    , item.id.toString()
                    , item.title
                    , item.graphicMediaStatus.toBiItemType()
                    ,fragment.graphicId.toString()
                    , fragment.shareTitle
                    , fragment.mediaStatus.toBiItemType()
                    , fragment.getTrackPosition(position)
                )
            }
            is RelatedData->{
                // RelatedData has no post of its own, so the entry at the same position in the
                // adapter's current list supplies one. Nothing is sent when the adapter is null or
                // that entry is not GraphicContentData.
                fragment.adapter?.currentList?.apply {
                    get(position)?.apply {
                        if (this is GraphicItem.GraphicContentData) {
                            PictureTracker.trackGraphicRelatedComic(view.context
                                , EventType.TYPE_VIEW
                                , graphicData.id.toString()
                                , graphicData.title
                                , graphicData.graphicMediaStatus.toBiItemType()
                                , item.contentScheme
                            )
                        }
                    }
                }
            }
        }
    }
}
