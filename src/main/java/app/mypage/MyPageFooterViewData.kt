package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

/**
 * @param id 默认为 footer
 */
data class MyPageFooterViewData(
    val id: String = "footer"
) : MyPageViewData(MyPageItemType.FOOTER, id)
