/*
 * Declares a single callback taking the clicked news item's view data.
 */
package app.news.click

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData

interface MyNewsItemClickListener {
    fun onItemClick(item: MyNewsListNormalViewData)
}
