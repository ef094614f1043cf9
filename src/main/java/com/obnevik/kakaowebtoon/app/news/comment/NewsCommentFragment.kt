package com.obnevik.kakaowebtoon.app.news.comment

import android.view.View
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class NewsCommentFragment {

    /**
     * 点赞
     * */
    private class ThumbsClickListener(private val checkDoubleClick: Boolean, private val fragment: NewsCommentFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (checkDoubleClick) {
                // When checkDoubleClick2 returns true the tap is dropped, with no button event and
                // no comment page opened.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.trackButtonClick(ButtonType.COMMENT_THUMBS)
                    fragment.openMyComment("LIKE", 1)
                }
            } else {
                fragment.trackButtonClick(ButtonType.COMMENT_THUMBS)
                fragment.openMyComment("LIKE", 1)
            }
            // Runs on every tap, even ones the guard dropped, so auto-tracked clicks can outnumber
            // COMMENT_THUMBS events.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 打開評論歷史
     * */
    private class HistoryClickListener(private val checkDoubleClick: Boolean, private val fragment: NewsCommentFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            // Same guard and ordering as the thumbs listener.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.trackButtonClick(ButtonType.COMMENT_MY)
                    fragment.openMyComment("HISTORY", 2)
                }
            } else {
                fragment.trackButtonClick(ButtonType.COMMENT_MY)
                fragment.openMyComment("HISTORY", 2)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
