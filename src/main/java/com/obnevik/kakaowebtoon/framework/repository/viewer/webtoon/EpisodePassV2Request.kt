/*
 * Builds the pass v2 call for an episode. It folds the ticket, first-request and download flags
 * into one fastPass flag sent with the episode id. The CommonPref event-notification setting is
 * read only when it can change that flag.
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
 * 회차 pass v2 요청
 * 다운로드 로딩이면 fast pass 값을 true 로 보냄
 * */
internal class EpisodePassV2Request(
    private val ticketType: TicketType?,
    private val firstRequestInViewer: Boolean?,
    private val download: Boolean,
    private val repository: ViewerWebtoonRepository2,
    private val episodeId: Long,
    private val readAgain: Boolean?,
) : () -> Single<Response<ApiResult<ViewerEpisodePassApiData>>> {
    override fun invoke(): Single<Response<ApiResult<ViewerEpisodePassApiData>>> {
        // A chosen ticket forces pass to false. Otherwise pass follows firstRequestInViewer and
        // may be null.
        val pass = if (ticketType != null) false else firstRequestInViewer
        // The preference is read only when pass is exactly true. Null or false give false.
        val forceShowEventNotice = if (pass == true) ServiceLocator.getObj(CommonPref::class.java).isShowEventNotification else false
        // Example: with no download, no ticket, a first request and the preference on, fastPass is
        // true. With a ticket and no download, it is false.
        val fastPass = if (download) true else forceShowEventNotice
        val api = ServiceLocator.getObj(ViewerApi::class.java)
        return api.postEpisodePassV2(episodeId, readAgain, ticketType?.value, fastPass)
    }
}
