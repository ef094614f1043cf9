/*
 * Declares the callback fired when a row in the news list is clicked.
 */
package app.news.click

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData

interface GidamooNewsClickListener {

    /**
     * 목록 항목을 클릭했을 때.
     */
    fun onClick(data: GidamooNewsListNormalViewData, position: Int)

}
