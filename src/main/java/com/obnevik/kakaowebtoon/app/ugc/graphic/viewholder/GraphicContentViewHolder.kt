/*
 * Renders one graphic post card in a RecyclerView feed. The full bind puts graphicData into the
 * layout binding, fills the image banner, wires card, banner, like and reply taps, and builds a
 * horizontal list of related items. Each tap goes to the GraphicContentListener given at
 * construction, together with the data and adapter position captured at bind time. The payload
 * overload delegates to the base class and then refreshes only the like and reply buttons. The
 * holder also exposes the related list as a nested RecyclerView for exposure tracking and hands
 * out the bound graphicData as its provided data.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.RelatedData
import app.comment.isLiked
import app.extensions.setStatus
import app.extensions.setVisibility
import app.graphic.listener.GraphicContentListener
import app.related.RelatedClickListener
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.GraphicContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicContentBannerAdapter
import com.obnevik.kakaowebtoon.app.ugc.video.adapter.RelatedRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicContentData
import com.tencent.podoteng.R
import com.youth.banner.listener.OnBannerListener
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost

class GraphicContentViewHolder(parent: ViewGroup, val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicContentItemViewHolderBinding, GraphicContentData>(
        parent, R.layout.graphic_content_item_view_holder), DataProvider, ExposureNestHost {

    override fun provideData() = binding.data

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicContentData, position: Int) {
        binding.data = data.graphicData
        // Only the item flagged as first shows the "more" section; for every other item the
        // core-ktx isVisible setter sets it to GONE.
        binding.moreGraphicContent.isVisible = data.isFirstItem
        // A new banner adapter is built on every bind. A null imageDataList reaches the adapter as
        // null through the safe call.
        binding.includeGraphicContent.banner.setAdapter(GraphicContentBannerAdapter(data.graphicData.imageDataList?.toMutableList()))
        // A banner tap reports the same GraphicContentData and adapter position as a tap on the card
        // root.
        binding.includeGraphicContent.banner.setOnBannerListener(OnBannerListener<Any?> { _, _ ->
            clickHolder.graphicContentClick(data, position)
        })
        // The root, like and reply listeners are all created with guard set to true, so ClickGuard
        // filters each of them.
        binding.includeGraphicContent.rootLayout.setOnClickListener(
            GraphicContentClickListener(
                true,
                this,
                data,
                position
            )
        )
        binding.includeGraphicContent.likeButton.setOnClickListener(
            LikeClickListener(
                true,
                this,
                data,
                position
            )
        )
        binding.includeGraphicContent.replyButton.setOnClickListener(
            ReplyClickListener(
                true,
                this,
                data,
                position
            )
        )
        // Runs last in the bind, so the related list always reflects the data bound in this call.
        bindRelatedList(data)
    }

    /**
     * Lets the exposure host reach into this card's related-items list to track the items inside
     * it.
     */
    override fun getExposureNestRV(): RecyclerView? {
        return binding.includeGraphicContent.rvRelated
    }

    /**
     * Used for partial updates. It reads like and comment counts from the new data without
     * rebuilding the banner or the related list.
     */
    override fun onBind(data: GraphicContentData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        val graphicData = data.graphicData
        // Passes both the count and whether likeStatus counts as liked, so the button can show the
        // number and its on or off state together.
        binding.includeGraphicContent.likeButton.setStatus(
            graphicData.likeCount,
            graphicData.likeStatus.isLiked
        )
        binding.includeGraphicContent.replyButton.setStatus(graphicData.commentCount)
    }

    // With guard set, taps that ClickGuard reports as a double click are ignored.
    class GraphicContentClickListener(private val guard: Boolean,
        private val holder: GraphicContentViewHolder, private val data: GraphicContentData, private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (guard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.graphicContentClick(data, position)
                }
            } else {
                holder.clickHolder.graphicContentClick(data, position)
            }
        }
    }

    /**
     * Like and reply clicks pass graphicData, while a card click passes the whole GraphicContentData
     * wrapper.
     */
    class LikeClickListener(private val guard: Boolean,
        private val holder: GraphicContentViewHolder, private val data: GraphicContentData, private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (guard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onLikeClick(data.graphicData, position)
                }
            } else {
                holder.clickHolder.onLikeClick(data.graphicData, position)
            }
        }
    }

    class ReplyClickListener(private val guard: Boolean,
        private val holder: GraphicContentViewHolder, private val data: GraphicContentData, private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (guard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onCommentReplyClick(data.graphicData, position)
                }
            } else {
                holder.clickHolder.onCommentReplyClick(data.graphicData, position)
            }
        }
    }

    /**
     * Each call makes a new adapter and layout manager. The click closure captures contentData, so
     * a recycled holder reports the post it is now bound to, not an earlier one.
     */
    private fun bindRelatedList(contentData: GraphicContentData) {
        val view = binding.includeGraphicContent.rvRelated
        // The list is hidden when relatedDataList is null or empty. It is still submitted below,
        // so the adapter's contents follow the current post.
        view.setVisibility(!contentData.graphicData.relatedDataList.isNullOrEmpty())

        val adapter = RelatedRvAdapter(object : RelatedClickListener {
            override fun onRelatedClick(position: Int, data: RelatedData) {
                clickHolder.relatedContentClick(contentData.graphicData, data)
            }
        })

        // Not reversed, so related items run left to right in list order.
        view.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        view.adapter = adapter

        adapter.submitList(contentData.graphicData.relatedDataList)
    }
}
