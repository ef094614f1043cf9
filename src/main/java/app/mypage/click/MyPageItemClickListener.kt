/*
 * Callback for a click on a content item and its position.
 */
package app.mypage.click

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData

interface MyPageItemClickListener {
    fun onClick(data: MyPageContentViewData, position: Int)
}
