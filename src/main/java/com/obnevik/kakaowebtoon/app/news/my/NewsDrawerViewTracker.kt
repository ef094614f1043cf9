/*
 * Logs a notification-view event for a news item shown in the drawer dialog. It uses the dialog's
 * context, the news-drawer module, and the item's sort type and landing URL. A null item logs
 * nothing.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.app.popup.MyNewsDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

internal class NewsDrawerViewTracker(private val dialog: MyNewsDialogFragment) : (MyNewsListNormalViewData?) -> Unit {
    override fun invoke(item: MyNewsListNormalViewData?) {
        item ?: return
        NotificationBiTracker.trackMyNewsContent(
                dialog.context,
                EventType.TYPE_NOTIFICATION_VIEW,
                BiModule.NOTIFICATION_NEWS_DRAW,
                item.sortType,
                item.landingUrl
        )
    }
}
