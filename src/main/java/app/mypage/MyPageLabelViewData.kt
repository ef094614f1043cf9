package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

/**
 * @param id 默认为 mypage:label
 * @param labels 标签列表
 */
data class MyPageLabelViewData(
    val id: String = "mypage:label",
    val labels: List<String>? = null
) : MyPageViewData(MyPageItemType.LABEL, id)
