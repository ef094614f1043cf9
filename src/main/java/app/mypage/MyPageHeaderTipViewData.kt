/*
 * Carries a follow type and content count as a HEADER_TIP item keyed by the follow type's name.
 */
package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

data class MyPageHeaderTipViewData(
    val followStatus: FollowType,
    val contentCount: Int
) : MyPageViewData(MyPageItemType.HEADER_TIP, followStatus.name)
