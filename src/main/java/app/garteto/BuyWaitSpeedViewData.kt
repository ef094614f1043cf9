/*
 * Carries the result of a wait-speed purchase: a result code, a message that defaults to empty,
 * and optional last and next episode data, where only the next can be reassigned.
 */
package app.garteto

import com.obnevik.kakaowebtoon.framework.repository.home.ResultCode
import com.obnevik.kakaowebtoon.framework.repository.home.SpeedEpisodeViewData

data class BuyWaitSpeedViewData(
    val status: ResultCode,
    val msg: String = "",
    val lastEpisodeViewData: SpeedEpisodeViewData? = null,
    var nextEpisodeViewData: SpeedEpisodeViewData? = null
) {
}
