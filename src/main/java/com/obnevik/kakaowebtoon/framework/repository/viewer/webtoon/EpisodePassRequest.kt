/*
 * Decides which pass endpoint checks whether an episode may be viewed, and returns that call's
 * Single. Each invoke reads the quick-pass preference from CommonPref, so a change to that setting
 * applies on the next run.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.ViewerApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.viewer.ViewerEpisodePassApiData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import retrofit2.Response
import io.reactivex.Single
/**
 * 권한 체크를 위한 PASS API 호출
 *
 *  */
internal class EpisodePassRequest(
    private val firstRequestInViewer: Boolean?,
    private val ticketType: TicketType?,
    private val episodeId: Long,
    private val readAgain: Boolean?,
) : () -> Single<Response<ApiResult<ViewerEpisodePassApiData>>> {
    override fun invoke(): Single<Response<ApiResult<ViewerEpisodePassApiData>>> {
        val viewerApi = ServiceLocator.getObj(ViewerApi::class.java)
        val pref = ServiceLocator.getObj(CommonPref::class.java)
        // Since && binds tighter than ||, a chosen ticketType always leads to the V2 call. A null
        // firstRequestInViewer is not false, so with quick pass off and no ticket, null also leads
        // to V2.
        return if (firstRequestInViewer == false && ticketType == null || pref.viewerQuickPass && ticketType == null) {
            // 티켓 선택 없이 최초 요청이 아니거나 quick pass 설정이면 quick pass 사용
            viewerApi.viewerPassQuick(episodeId, readAgain)
        } else {
            // ticketType?.value is null when no ticket was chosen, for example on a first request
            // with quick pass off.
            viewerApi.viewerPassV2(episodeId, readAgain, ticketType?.value)
        }
    }
}
