/*
 * Turns MainApi responses into ordered SpecialViewData lists for a curated topic screen and a
 * per-title viewer screen, and picks one ticker to show. Topic and viewer loads go through
 * ApiRequestManager.checkResponse, and mapSpecialResponse or mapViewerResponse then turns the
 * resulting ApiResponse into items or an ApiException. The ticker path maps a raw Retrofit
 * Response on the computation scheduler. selectTicker reads and rewrites seen-history in
 * CommonPref (lastTickerIds, recentSeenTickerMap), so ticker loads that overlap share that state.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

import app.api.MainApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.datetime.toMilliseconds
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.ColorUtils2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.google.gson.Gson
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.main.MainRecommendTickerApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainSpecialApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.SpecialApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.SpecialViewerApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import network.error.ApiException
import retrofit2.Response

class SpecialRemoteDataSource : DataRepository<SpecialViewData, MainSpecialApiData, Unit> {

    /**
     * Resolved once at construction; holds the ticker history that selectTicker reads and
     * persists.
     */
    private val commonPref: CommonPref =
        ServiceLocator.getObj(CommonPref::class.java)

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<SpecialViewData>> {
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(MainApi::class.java).getSpecialDataList()
        }
        return Single.just(listOf())
    }

    @Suppress("UNCHECKED_CAST")
    fun loadNewSpecialData(topicId: String): Single<List<SpecialViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(MainApi::class.java).getNewSpecialData(topicId) as Single<Response<ApiResult<SpecialApiData>>>
        }.flatMap { mapSpecialResponse(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadNewSpecialViewerData(topicPlayId: Long): Single<List<SpecialViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(MainApi::class.java).getSpecialViewerData(topicPlayId) as Single<Response<ApiResult<SpecialViewerApiData>>>
        }.flatMap { mapViewerResponse(it) }
    }

    /**
     * Bypasses checkResponse and maps the raw Response itself; observeOn moves the mapping, the
     * Gson work and the pref writes onto the computation scheduler.
     */
    fun getTickerData(isNew: Boolean): Single<SpecialTickerViewData> {
        return ServiceLocator.getObj(MainApi::class.java).getTickerData(isNew)
            .observeOn(
                DelegatingSchedulerProvider
                    .getInstance().computation()
            )
            .flatMap {
                mapTickerResponse(it)
            }
    }

    private fun mapTickerResponse(response: Response<ApiResult<List<MainRecommendTickerApiData>>>): Single<SpecialTickerViewData> {
        // Success needs both an HTTP 2xx and a selectable ticker; when nothing is eligible the
        // error still carries the successful code and message, so callers get "no ticker" as an
        // ApiException.
        return if (response.isSuccessful) {
            val body = response.body()
            val selectedTicker = selectTicker(body?.data)
            if (selectedTicker != null) {
                // Cleared only when a ticker is actually emitted.
                commonPref.isTickerFirstShow = false
                Single.just(selectedTicker)
            } else {
                Single.error(ApiException(response.code(), response.message()))
            }
        } else {
            Single.error(ApiException(response.code(), response.message()))
        }
    }

    /**
     * Returns null when the list is null or when every ticker has ended or is already recorded in
     * the seen map; otherwise returns the first remaining one, converted to view data.
     */
    private fun selectTicker(tickerList: List<MainRecommendTickerApiData>?): SpecialTickerViewData? {
        if (tickerList == null) return null

        // A missing stored map starts as an empty one, so the first run has no seen history.
        var mapPref = commonPref.recentSeenTickerMap ?: hashMapOf<String, String>()

        val lastTickerIds = commonPref.lastTickerIds
        val tickerIdToBean: HashMap<String, MainRecommendTickerApiData> =
            hashMapOf()
        val currentTickerIds = mutableListOf<String>()
        for (bean in tickerList) {
            currentTickerIds.add(bean.id.toString())
            tickerIdToBean.put(bean.id.toString(), bean)
        }
        // A changed set of served tickers resets the seen history
        val currentValue = Gson().toJson(currentTickerIds)
        // The comparison is on JSON of the ids in server order, so reordering also resets:
        // ["3","7"] stored versus ["7","3"] served clears the map.
        if (lastTickerIds != currentValue) {
            mapPref.clear()
            commonPref.lastTickerIds = currentValue
        }

        // Iterating over a snapshot of the keys lets entries be removed from mapPref inside the
        // loop below.
        val keys = mutableListOf<String>()
        for (key in mapPref.keys) {
            keys.add(key)
        }
        for (key in keys) {
            val currentTime = System.currentTimeMillis()
            // Seen tickers no longer served are forgotten once they have ended
            if (!currentTickerIds.contains(key)) {
                // Only entries whose ticker is no longer served reach this check; they stay while
                // their stored end time has not passed.
                val endTime = mapPref[key].toMilliseconds()
                if (currentTime > endTime) {
                    mapPref.remove(key)
                }
                continue
            }
            // A seen ticker that is still served gets its end time refreshed from the current
            // payload, or an empty string when that is null.
            mapPref.put(key, tickerIdToBean.get(key)?.endDatetime ?: "")
        }
        // Persisted before selection, so pruning and refreshed end times are kept even when no
        // ticker qualifies.
        commonPref.recentSeenTickerMap = mapPref
        // First ticker that has not ended and has not been seen yet
        val currentTime = System.currentTimeMillis()
        // Example: A has ended, B is still running but is in the seen map, and C is running and
        // unseen, so C is chosen; a null result makes the method return null.
        val selectedTicker = tickerList.withIndex()
            .find {
                val endTime = it.value.endDatetime.toMilliseconds()
                currentTime <= endTime && mapPref[it.value.id.toString()] == null
            }?.value ?: return null

        // Position of the first list entry whose id matches the selection; for C above it is 2.
        var index = 0;
        for (value in tickerList) {
            if (value.id == selectedTicker.id) {
                break
            }
            index++
        }

        // A null type or H5 address becomes an empty string, a null button text falls back to the
        // localized participate label, and the last argument is the ticker's list position.
        return SpecialTickerViewData(
            selectedTicker.id,
            selectedTicker.title,
            selectedTicker.body,
            selectedTicker.thumbnailImage?.circleImage,
            selectedTicker.thumbnailImage?.url,
            selectedTicker.landingUrl,
            selectedTicker.startDatetime,
            selectedTicker.endDatetime,
            selectedTicker.type ?: "",
            selectedTicker.h5Address ?: "",
            selectedTicker.buttonText ?: AppContextHolder.context.getString(R.string.mainhome_popup_participate_button),
            if (index >= 0) index else 0
        )
    }

    /**
     * A Success with a null result yields an empty list rather than an error.
     */
    private fun mapSpecialResponse(response: ApiResponse<*>): Single<List<SpecialViewData>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                Single.just(buildSpecialItems(response.result as SpecialApiData?))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }
    }

    /**
     * Items come in a fixed order: an optional header (only for a non-blank title), one content
     * item per contents entry, then an optional description item with a fixed label.
     */
    private fun buildSpecialItems(data: SpecialApiData?): List<SpecialViewData> {
        val list = mutableListOf<SpecialViewData>()
        if (data != null) {
            if (!data.title.isNullOrBlank()) {
                list.add(
                    SpecialViewData.SpecialTopViewData(
                        title = data.title ?: "",
                        des = data.description ?: "",
                        brand = data.brand.toBrandDataList()
                    )
                )
            }

            // Null entries still produce an item filled with defaults, and currentIndex is the
            // position in contents counting those entries.
            data.contents?.forEachIndexed { index, specialApiContentData ->
                // HandpickInfo
                val handpickTopicId = specialApiContentData?.handpickInfo?.adminId ?: 0;
                // ContentInfo
                val characterAnimation = specialApiContentData?.contentInfo?.featuredCharacterAnimation
                val backgroundTagUrl = specialApiContentData?.handpickInfo?.tag?.backgroundTagUrl ?: ""
                val introduction = specialApiContentData?.handpickInfo?.introduction ?: ""
                val characterImage = specialApiContentData?.contentInfo?.featuredCharacterImageA
                val characterAnimationFirstFrame = specialApiContentData?.contentInfo?.featuredCharacterAnimationFirstFrame
                val characterAnimationLastFrame = specialApiContentData?.contentInfo?.featuredCharacterAnimationLastFrame
                // A movie URL is built only when ClickGuard.playerDeviceBlackList() is false and a
                // name is present, with ".mp4" appended, so "abc" becomes "abc.mp4".
                val protraitAni =
                    if (!ClickGuard.playerDeviceBlackList()) {
                        if (!characterAnimation.isNullOrEmpty()) {
                            characterAnimation + ".mp4"
                        } else null
                    } else null

                val tleUrl = specialApiContentData?.contentInfo?.titleImageB
                val brand = specialApiContentData?.contentInfo?.brand
                val brandBrandDataList = brand?.filterNotNull().toBrandDataList()
                val superWaitForFree = specialApiContentData?.contentInfo?.superWaitForFree == true
                // A missing id becomes the text "null", because toString on a null receiver
                // returns that string.
                val seriesId = specialApiContentData?.contentInfo?.id.toString()
                val title = specialApiContentData?.contentInfo?.title ?: ""


                list.add(
                    SpecialViewData.SpecialContentViewData(
                        adminId = handpickTopicId,
                        des = introduction,
                        titleImage = tleUrl,
                        backIconUrl = backgroundTagUrl,
                        brand = brandBrandDataList,
                        characterImageUrl = characterImage,
                        characterMovieUrl = protraitAni,
                        characterMovieFirstFrame = characterAnimationFirstFrame,
                        characterMovieLastFrame = characterAnimationLastFrame,
                        isSuperWaitForFree = superWaitForFree,
                        contentId = seriesId,
                        contentTitle = title,
                        currentIndex = index
                    )
                )
            }
            if(!data.detailedDescription.isNullOrEmpty()){
                list.add(SpecialViewData.SpecialDesViewData(data.detailedDescription,"说明"))
            }
        }
        return list
    }

    private fun mapViewerResponse(response: ApiResponse<*>): Single<List<SpecialViewData>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                Single.just(buildViewerItems(response.result as SpecialViewerApiData?))
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(response.responseCode, response.errorMessage))
            }
        }
    }

    /**
     * Null data gives an empty list; otherwise the header comes first, then prologue frames, the
     * recommend image and at most five comments.
     */
    private fun buildViewerItems(data: SpecialViewerApiData?): List<SpecialViewData> {
        val list = mutableListOf<SpecialViewData>()
        if (data == null) {
            return list
        }

        // When readButton or its link is missing, viewer is null but the header item is still
        // added.
        val readLink = data.handpickInfo?.readButton?.link
        list.add(
            SpecialViewData.SpecialViewerTopViewData(
                contentId = data.contentInfo?.id.toString(),
                contentTitle = data.contentInfo?.title,
                viewer = readLink
            )
        )

        // Null sources or files are skipped, and missing fields default to "" or 0; each frame is
        // kept only if its isAvailable check passes.
        data.handpickInfo?.prologueAsset?.mediaResources?.forEach { source ->
            source?.files?.forEach { mediaFile ->
                val viewerData = SpecialViewData.SpecialViewerViewData(
                    imgUrl = mediaFile?.url ?: "",
                    height = mediaFile?.height ?: 0,
                    width = mediaFile?.width ?: 0
                )

                if (viewerData.isAvailable) {
                    list.add(viewerData)
                }
            }
        }

        val imageItem = data.handpickInfo?.recommend
        if (imageItem != null) {
            // Missing colors, and presumably unparsable ones, fall back to the purple and
            // highlight resources through ColorUtils2; a missing button text gets a fixed label
            // and customButton defaults to 1.
            val imageViewerData = SpecialViewData.SpecialImgCustomViewData(
                imageUrl = imageItem.imgUrl ?: "",
                landingUrl = imageItem.landingUrl ?: "",
                btnText = imageItem.buttonText ?: "立即阅读",
                btnColor = ColorUtils2.stringColorToInt(
                    imageItem.buttonColor,
                    AppContextHolder.context.resources.getColor(R.color.purple)
                ),
                width = imageItem.width ?: 0,
                height = imageItem.height ?: 0,
                textColor = ColorUtils2.stringColorToInt(
                    imageItem.textColor,
                    AppContextHolder.context.resources.getColor(R.color.highlight)
                ),
                customButton = imageItem.customButton ?: 1,
            )
            if (imageViewerData.isAvailable) {
                list.add(imageViewerData)
            }
        }

        // At most five comments are shown
        val commentList = mutableListOf<SpecialViewData.SpecialCommentViewData>()
        // The index counts every comment, including ones that are dropped, so if the first comment
        // fails isAvailable no kept item has the first-item flag set.
        data.comments?.forEachIndexed { index, comment ->
            val commentData = SpecialViewData.SpecialCommentViewData(
                userIcon = comment?.userProfile ?: "",
                comment = comment?.text ?: "",
                userName = comment?.userNick ?: "",
                index.toString(),
                index == 0
            )
            // The cap is checked first; with seven valid comments, those at indexes 0 to 4 are
            // kept.
            if (commentList.size < 5 && commentData.isAvailable) {
                commentList.add(commentData)
            }
        }
        if (!commentList.isNullOrEmpty()) {
            list.addAll(commentList)
        }

        return list
    }
}
