/*
 * Handles a tap on a news item in the drawer dialog. It first logs a notification-click event
 * under the news-drawer module, with the item's sort type and landing URL. An unread item is then
 * sent to the view model to be marked read, while an already-read item has its landing URL opened
 * at once. A null item does nothing.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.app.popup.MyNewsDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.ReadNewsFrom

internal class NewsDrawerClickHandler(
    private val dialog: MyNewsDialogFragment,
    private val fragment: MyNewsFragment
) : (MyNewsListNormalViewData?) -> Unit {
    override fun invoke(item: MyNewsListNormalViewData?) {
        item ?: return
        NotificationBiTracker.trackMyNewsContent(
            dialog.context,
            EventType.TYPE_NOTIFICATION_CLICK,
            BiModule.NOTIFICATION_NEWS_DRAW,
            item.sortType,
            item.landingUrl
        )
        if (item.isNew) {
            // New items go through PostMyNewsReadData, tagged with DRAWER as the source. This
            // branch does not open the landing URL itself.
            fragment.vm.sendIntent(
                MyNewsIntent.PostMyNewsReadData(
                    item,
                    ReadNewsFrom.DRAWER
                )
            )
        } else {
            fragment.openLandingUrl(item.landingUrl)
        }
    }
}
