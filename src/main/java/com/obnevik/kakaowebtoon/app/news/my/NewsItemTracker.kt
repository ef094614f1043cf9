/*
 * Logs a notification-view event for a news list item, using the RecyclerView's context and the
 * item's sort type and landing URL. The index argument is received but not used.
 */
package com.obnevik.kakaowebtoon.app.news.my

import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

internal class NewsItemTracker(private val view: RecyclerView) : (MyNewsListNormalViewData, Int) -> Unit {
    override fun invoke(data: MyNewsListNormalViewData, index: Int) {
        // The module is NOTIFICATION_NEWS_LIST only for the MULTIPLE display type. Any other
        // display type passes a null module to the tracker.
        val module = data.takeIf {
            it.displayType == MyNewsListNormalViewData.DisplayType.MULTIPLE
        }?.let {
            BiModule.NOTIFICATION_NEWS_LIST
        }
        NotificationBiTracker.trackMyNewsContent(
                view.context,
                EventType.TYPE_NOTIFICATION_VIEW,
                module,
                data.sortType,
                data.landingUrl
        )
    }
}
