/*
 * Fetches the news red-dot flags from the server and maps them to view items. getData picks a "my
 * news" read time from two stored values, saves the choice back, and sends it with two other read
 * times. It then turns the reply into a list with at most one red-dot item. getCommentRedDot and
 * upCommentRedDot wrap their calls the same way and map both failure replies and errors to default
 * values. All three methods switch to the computation scheduler before mapping, and they share the
 * preferences object.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

import app.api.NewsApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentRedDot
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsLastReadTimeApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.Date

class NewsRemoteDataSource : DataRepository<NewsViewData, NewsLastReadTimeApiData, NewsBadgeRequest> {

    /**
     * Resolved from the ServiceLocator on first access, not when the object is built.
     */
    private val commonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: NewsBadgeRequest
    ): Single<List<NewsViewData>> {

        return ApiRequestManager.checkResponse {
            val apiService: NewsApi = ServiceLocator.getObj(NewsApi::class.java)
            // formatServerTime turns an unset value of 0 into a blank string, so a missing local
            // time skips the comparison below.
            var myNewsLastReadTime = formatServerTime(commonPref.myNewsLastReadTime)
            // use the later of the local read time and the stored server read time
            val myNewsLastReadServerTime = commonPref.myNewsLastReadServerTime
            // The comparison runs only when both strings are non-blank. Otherwise the local value
            // is kept unchanged.
            if (myNewsLastReadTime.isNotBlank() && myNewsLastReadServerTime.isNotBlank()) {
                // Both strings are parsed before comparing. If the local time is earlier than the
                // stored server time, the server time is sent instead.
                if (DateUtils.parseServerTime(myNewsLastReadTime) < DateUtils.parseServerTime(
                        myNewsLastReadServerTime
                    )
                ) {
                    myNewsLastReadTime = myNewsLastReadServerTime
                }
            }
            // Saving the chosen value means the next call compares against it.
            commonPref.myNewsLastReadServerTime = myNewsLastReadTime
            val gidamooLastReadTime = formatServerTime(commonPref.gidamooNewsLastReadTime)
            val noticeLastReadTime = formatServerTime(commonPref.noticeLastReadTime)

            // Any read time that was never set is sent as a blank string.
            apiService.getLastReadTime(
                myNewsLastReadTime, gidamooLastReadTime, noticeLastReadTime
            )
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // A null result passes through, and convertApiDataToViewData then returns
                        // an empty list.
                        val apiData = response.result as NewsLastReadTimeApiData?
                        Single.just(convertApiDataToViewData(apiData))
                    }
                    is ApiResponse.Failure -> {
                        // The message comes from the first reported error. It is null when the
                        // errors list itself is null.
                        Single.error(ApiException(response.errorApiData.errors?.get(0)?.errorMessage))
                    }
                }
            }
    }

    /**
     * Returns an empty list for null data, otherwise exactly one NewsRedDotViewData. Each null
     * flag becomes false, and the current time in milliseconds serves as the id.
     */
    fun convertApiDataToViewData(data: NewsLastReadTimeApiData?): List<NewsViewData> {
        val ret = ArrayList<NewsViewData>()
        data ?: return ret
        ret.add(
            NewsRedDotViewData(
                id = System.currentTimeMillis(),
                isNewMyNews = data.newsRedDot ?: false,
                isNewGidamoo = data.waitForFreeRedDot ?: false,
                isNewNotice = data.noticeRedDot ?: false
            )
        )
        return ret
    }

    fun getCommentRedDot(): Single<NewsTempViewData> {
        // Logged-out users get both flags false, and no request is made.
        if (!LoginManager.getInstance().isLogin()) {
            return Single.just(NewsTempViewData())
        }
        // Both a failure reply and an upstream error end as NewsTempViewData() with both flags
        // false.
        return ApiRequestManager.checkResponse {
            val newsApi = ServiceLocator.getObj(NewsApi::class.java)
            // The notice read time is the only timestamp this request sends.
            newsApi.getCommentRedDot(
                formatServerTime(commonPref.noticeLastReadTime)
            )
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapCommentRedDotResponse(it) }
            .onErrorReturn(::defaultTempViewDataOnError)
    }

    /**
     * Posts an empty JSON body for the given type. The result is false on a failure reply, on an
     * error, or when upRedDotResult is null.
     */
    fun upCommentRedDot(type: String): Single<Boolean> {
        return ApiRequestManager.checkResponse {
            val newsApi = ServiceLocator.getObj(NewsApi::class.java)
            newsApi.upCommentRedDot(
                type,
                JsonObject()
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapUpCommentRedDotResponse(it) }
            .onErrorReturn(::falseOnError)
    }

    /**
     * A value of 0 means unset and maps to a blank string; any other value is treated as epoch
     * milliseconds.
     */
    private fun formatServerTime(time: Long): String {
        return if (time == 0L) "" else DateUtils.getDateToServerString(Date(time))
    }

    /**
     * A null object or a null field gives false for that flag.
     */
    private fun mapRedDot(data: NewsCommentRedDot?): NewsTempViewData {
        return NewsTempViewData(
            data?.hasRedDot ?: false,
            data?.hasSystemNews ?: false
        )
    }

    private fun mapCommentRedDotResponse(response: ApiResponse<*>): SingleSource<NewsTempViewData> {
        return when (response) {
            is ApiResponse.Success -> Single.just(mapRedDot(response.result as NewsCommentRedDot?))
            is ApiResponse.Failure -> Single.just(NewsTempViewData())
        }
    }

    private fun defaultTempViewDataOnError(throwable: Throwable): NewsTempViewData {
        return NewsTempViewData()
    }

    private fun mapUpCommentRedDotResponse(response: ApiResponse<*>): SingleSource<Boolean> {
        return when (response) {
            is ApiResponse.Success -> {
                val commentRedDot = response.result as NewsCommentRedDot?
                Single.just(commentRedDot?.upRedDotResult ?: false)
            }
            is ApiResponse.Failure -> Single.just(false)
        }
    }

    private fun falseOnError(throwable: Throwable): Boolean {
        return false
    }

}
