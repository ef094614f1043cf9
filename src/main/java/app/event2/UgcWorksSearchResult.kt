package app.event2

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/**
 * Wraps one non-null UgcWorksViewData, so equality follows that model's equals.
 */
data class UgcWorksSearchResult(
        val model : VelteViaItem.UgcWorksViewData
)
