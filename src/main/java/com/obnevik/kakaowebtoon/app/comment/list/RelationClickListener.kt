/*
 * Opens the item that a comment list is tied to, chosen by the relation type in the fragment's
 * CommentParams. Content opens the home screen for the content id, an event opens the event
 * screen, and a graphic post opens its detail screen. Guarded listeners act only when
 * ClickGuard.checkDoubleClick2() returns false, unguarded ones act on every click, and both track
 * the click afterwards.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.view.View
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * 防误触-前往关联业务的点击监听
 */
internal class RelationClickListener(
        private val guarded: Boolean,
        private val fragment: CommentListFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                when (fragment.commentParams.relationType) {
                    MessageTargetType.CONTENT -> {
                        // The numeric content id is passed as a string, so 1024 becomes "1024".
                        HomeActivity.startActivity(
                                fragment.activity,
                                fragment.commentParams.contentId.toString()
                        )
                    }
                    MessageTargetType.EVENT -> {
                        // The fragment itself, not its activity, is passed for this launch.
                        EventActivity.startActivity(fragment, fragment.commentParams.eventId)
                    }
                    MessageTargetType.GRAPHIC->{
                        // The page id is pushed before the detail screen is started.
                        BiIdManager.pushIds(fragment.trackPageId)
                        GraphicDetailActivity.start(fragment.activity,fragment.commentParams.graphicId)

                    }
                    else -> {
                    }
                }
            }
        } else {
            // This is the same branch table as the guarded path, run without the double-click
            // check.
            when (fragment.commentParams.relationType) {
                MessageTargetType.CONTENT -> {
                    HomeActivity.startActivity(
                            fragment.activity,
                            fragment.commentParams.contentId.toString()
                    )
                }
                MessageTargetType.EVENT -> {
                    EventActivity.startActivity(fragment, fragment.commentParams.eventId)
                }
                MessageTargetType.GRAPHIC->{
                    BiIdManager.pushIds(fragment.trackPageId)
                    GraphicDetailActivity.start(fragment.activity,fragment.commentParams.graphicId)
                }
                else -> {
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
