/*
 * Predicate that is true only for MyNewsListNormalViewData entries; null and other types yield
 * false.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

object NormalItemChecker : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item is MyNewsListNormalViewData)
}
