package app.news.click

import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNoticeViewData

/**
 * There is one callback per kind of row or action, so each view holder calls only the one matching
 * its data.
 */
interface MyNewsClickListener {

    /**
     * 공지 아이템을 클릭했을 때.
     */
    fun onNoticeItemClick(item: SystemNewsNoticeViewData, position: Int)

    /**
     * 일반 소식 아이템을 클릭했을 때.
     */
    fun onNewsItemClick(item: SystemNewsNormalViewData, position: Int)

    /**
     * 공지 링크를 클릭했을 때.
     */
    fun onNoticeLinkedClick(url: String)

    /**
     * 로그인 유도 뷰 클릭.
     */
    fun onLoginClick()

}
