/*
 * Carries a viewer status and content count as a BUTTON item, keyed by the status name.
 */
package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus

data class MyPageButtonViewData(
    val status: ViewerStatus,
    val contentCount: Int = 0
) : MyPageViewData(MyPageItemType.BUTTON, status.name)
