/*
 * Opens the detail screen of the topic attached to the comment list, after first recording a click
 * event for it. It reads the topic item, the track page and the CommentParams from the fragment.
 * Guarded listeners act only when ClickGuard.checkDoubleClick2() returns false, and the click is
 * tracked in every case.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.view.View
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.bi.EventType
import app.extensions.getSupportContext
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * 防误触-前往话题的点击监听
 */
internal class TopicClickListener(
        private val guarded: Boolean,
        private val fragment: CommentListFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                val context = fragment.getSupportContext()
                val topicItem = fragment.topicItem
                // The context is only checked here and is not used. With no context or no topic
                // item, nothing is tracked or opened.
                if (context != null && topicItem != null) {
                    // The event is sent before the launch. It carries the content id as contextId,
                    // the topic's id and title as the item, and the episode id and chapter name.
                    // chapterName is null when biContent is null.
                    BiTracker2.trackTopicDistribute(
                            eventType = EventType.TYPE_CLICK,
                            page = fragment.trackPage,
                            contextId = fragment.commentParams.contentId.toString(),
                            itemId = topicItem.id.toString(),
                            itemName = topicItem.title,
                            chapterId = fragment.commentParams.episodeId,
                            chapterName = fragment.commentParams.biContent?.chapterName,
                    )
                    TopicDetailActivity.start(fragment.activity, topicItem.id)
                }
            }
        } else {
            // These are the same steps as in the guarded branch, run on every click.
            val context = fragment.getSupportContext()
            val topicItem = fragment.topicItem
            if (context != null && topicItem != null) {
                BiTracker2.trackTopicDistribute(
                        eventType = EventType.TYPE_CLICK,
                        page = fragment.trackPage,
                        contextId = fragment.commentParams.contentId.toString(),
                        itemId = topicItem.id.toString(),
                        itemName = topicItem.title,
                        chapterId = fragment.commentParams.episodeId,
                        chapterName = fragment.commentParams.biContent?.chapterName,
                )
                TopicDetailActivity.start(fragment.activity, topicItem.id)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
