/*
 * Wraps the check of whether an episode of a content has been read as a no-argument function
 * returning the server's boolean result.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.api.ViewerApi
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import retrofit2.Response
import io.reactivex.Single
/**
 * 작품 회차 열람 여부 확인 API
 *   */
internal class ReadContentCheckRequest(private val contentId: Long,
                                        private val episodeId: Long) : () -> Single<Response<ApiResult<Boolean>>> {
    override fun invoke(): Single<Response<ApiResult<Boolean>>> {
        // The ViewerApi is looked up on every invoke, so the Single is made fresh each time.
        return ServiceLocator.getObj(ViewerApi::class.java).hasReadContent(contentId,episodeId)
    }
}
