/*
 * Groups the free-waiting state of a title: free and speed flags, a free count, raw and formatted
 * timing strings, a required wait-speed info, and a speed price that can be changed after
 * creation.
 */
package app.garteto

import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo

data class HomeWaitForFreeViewData(
    val speedContent: Boolean = false,
    val waitForFree: Boolean = false,
    val freeContentCount: Int = 0,
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val intervalStr: String = "",
    val rechargesTimeStr: String = "",
    val waitSpeed: WaitSpeedInfo,
    val firstFree: Boolean = false,
    var speedPrice: Int = 0

) {
}
