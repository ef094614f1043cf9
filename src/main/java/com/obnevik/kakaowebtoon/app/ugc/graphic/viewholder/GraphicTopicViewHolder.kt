/*
 * Binds a two-topic item and wires its left and right topic layouts to click listeners that pass
 * the matching topic to the content listener. Both listeners are created with double-click
 * checking on, so a click is forwarded only when ClickGuard.checkDoubleClick2 returns false. Every
 * click is reported to the Sensors analytics helper whether or not it was forwarded. provideData
 * exposes the bound item.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.GraphicTopicItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopicData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.graphic.listener.GraphicContentListener
import app.util.ClickGuard
import provider.DataProvider

/**
 * clickHolder is public so the nested listener classes can reach it through their holder
 * reference.
 */
class GraphicTopicViewHolder(val parent: ViewGroup, val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicTopicItemViewHolderBinding, GraphicTopicData>(
        parent,
        R.layout.graphic_topic_item_view_holder
    ), DataProvider {

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicTopicData, position: Int) {
        binding.data = data
        // New listeners are attached on every bind, so a recycled holder sends clicks for the
        // current data and not the old one.
        binding.left.topicLayout.setOnClickListener(LeftTopicClickListener(true, this, data))
        binding.right.topicLayout.setOnClickListener(RightTopicClickListener(true, this, data))
    }

    /**
     * The left and right listeners differ only in whether they pass data.left or data.right.
     */
    internal class LeftTopicClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: GraphicTopicViewHolder,
        private val data: GraphicTopicData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // A true result from ClickGuard means the click is treated as a repeat and
                // dropped.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.topicClick(data.left)
                }
            } else {
                holder.clickHolder.topicClick(data.left)
            }
            // Tracking runs after the branch, so it also fires for suppressed repeat clicks.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    internal class RightTopicClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: GraphicTopicViewHolder,
        private val data: GraphicTopicData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // Same guard as the left listener, but it forwards the right topic.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.topicClick(data.right)
                }
            } else {
                holder.clickHolder.topicClick(data.right)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
