/*
 * Holds a FollowType status, which is FollowType.ALL unless given; as a plain class it compares by
 * reference.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType

class FollowStatusState(
    val followStatus: FollowType = FollowType.ALL
)
