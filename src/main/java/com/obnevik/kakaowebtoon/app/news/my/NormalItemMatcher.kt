/*
 * Matches entries of type MyNewsListNormalViewData; null or any other type gives false.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

object NormalItemMatcher : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyNewsListNormalViewData
}
