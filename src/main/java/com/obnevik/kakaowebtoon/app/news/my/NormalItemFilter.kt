/*
 * Returns true only when the entry is a MyNewsListNormalViewData; null gives false.
 */
package com.obnevik.kakaowebtoon.app.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

object NormalItemFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyNewsListNormalViewData
}
