/*
 * Fetches the login terms from the auth API, converts them into TermItem rows, and posts term
 * acceptance. Both calls run through ApiRequestManager.checkResponse. A private mapper then turns
 * the resulting ApiResponse into either a successful Single or a Single error carrying an
 * ApiException with the response code and message. getData takes the session id from its extras
 * argument and does not use repoKey or dataLoadType.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import app.api.AuthApi
import network.error.ApiException
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.auth.OauthAppApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.TermApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.toMap
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import io.reactivex.Single
class TermRemoteDataSource() : DataRepository<TermItem, TermApiData, String> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<TermItem>> {
        return ApiRequestManager
            .checkResponse {
                ServiceLocator.getObj(AuthApi::class.java)
                    .getTermData(sessionId = extras)
            }
            .flatMap(::toTermViewDataResult)
    }

    /**
     * A null list yields an empty list, and every row starts unselected because isSelected is left
     * at its default of false.
     */
    fun convertApiDataToViewData(items: List<TermApiData>?): List<TermItem> {
        val termItems = mutableListOf<TermItem>().apply {
            items?.forEach { item ->
                add(
                    TermItem.Term(
                        item.id,
                        item.title,
                        item.detailTitle,
                        item.detailPath,
                        item.messageKey,
                        item.version,
                        item.appOnly,
                        item.required
                    )
                )
            }
        }

        return termItems
    }

    /**
     * The map is sent to acceptTerm as the request. On success the returned OauthAppApiData is
     * flattened into a string map with toMap.
     */
    fun callApiAcceptTerm(map: HashMap<String, String>): Single<HashMap<String, String>> {
        return ApiRequestManager
            .checkResponse {
                ServiceLocator.getObj(AuthApi::class.java)
                    .acceptTerm(map)
            }
            .flatMap(::toAcceptTermResult)
    }

    private fun toTermViewDataResult(
        it: ApiResponse<List<TermApiData>>
    ): Single<List<TermItem>> =
        when (it) {
            is ApiResponse.Success -> {
                // The result is passed on even when null, in which case convertApiDataToViewData
                // returns an empty list.
                Single.just(convertApiDataToViewData(it.result))
            }
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(it.responseCode, it.errorMessage)
                )
            }
        }

    companion object {
        /**
         * A failure becomes a Single error, so subscribers see it in onError rather than receiving
         * an empty map.
         */
        private fun toAcceptTermResult(
            it : ApiResponse<OauthAppApiData>
        ) : Single<HashMap<String,String>> =
            when(it) {
                is ApiResponse.Success -> {
                    Single.just(it.result.toMap())
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }
    }
}
