package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

/**
 * @param id 默认为 header
 */
data class MyPageHeaderViewData(
    val id: String = "header"
) : MyPageViewData(MyPageItemType.HEADER, id)
