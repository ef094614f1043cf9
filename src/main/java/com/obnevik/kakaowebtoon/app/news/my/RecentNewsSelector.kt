/*
 * Predicate that keeps news items whose isRecentNews flag is true, returning that flag unchanged.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

internal object RecentNewsSelector : (MyNewsListNormalViewData) -> Boolean {
    override fun invoke(item: MyNewsListNormalViewData): Boolean = item.isRecentNews
}
