/*
 * Defines the wait-for-free row, keyed by a fixed default id.
 */
package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

/**
 * lookingContentCount starts at -1; all three vars count in data-class equality.
 */
data class MyPageWaitFreeViewData(
    val id: String = "mypage:wait:free",
    var lookingContentCount: Int = -1,
    var waitForFreeData: MyKeepWaitFreeData? = null,
    var waitForFreeRedDot: Boolean = false
) : MyPageViewData(MyPageItemType.WAIT_FREE, id)
