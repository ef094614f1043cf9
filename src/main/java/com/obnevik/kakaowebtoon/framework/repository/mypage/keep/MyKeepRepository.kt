/*
 * Loads the user's kept titles, the following and followed lists, and the wait-for-free news from
 * the subscription and news APIs, and sends keep, delete, alarm, follow and up updates. Each
 * public call gets an API object from ServiceLocator and runs it inside
 * ApiRequestManager.checkResponse or voidCheckResponse, then flatMaps the ApiResponse. A Success
 * becomes view data or a plain Int, and a Failure becomes an ApiException error in the Single.
 * Paged loads turn page and pageSize into an offset. The private converters use that offset to add
 * header rows only on the first page, to number rows across pages and to flag the last row with
 * hasMoreData. The only shared state is the CommonPref instance, which is read to hide update
 * brands on titles already clicked today.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage.keep

import android.graphics.Color
import app.api.NewsApi
import app.api.SubscriptionApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.DateUtils
import app.datetime.toRemainTime2
import app.mypage.MyPageFooterViewData
import app.mypage.MyPageHeaderTipViewData
import app.mypage.MyPageHeaderViewData
import app.mypage.MyPageLabelViewData
import app.mypage.MyPageButtonViewData
import app.mypage.MyPageViewData
import app.mypage.MyPageWaitFreeViewData
import app.util.AppContextHolder
import app.util.AppUtils
import app.util.ColorUtils2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.FollowType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyKeepWaitFreeData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.RecommendType
import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.mypage.MyKeepApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.GidamooMyKeepApiData
import com.obnevik.kakaowebtoon.serverapi.request.SubscribeEditBody
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.viewdata.SubscriptionViewData
import io.reactivex.Single
/**
 * getData fulfils the DataRepository paging contract; the other public methods are direct calls
 * that map success and failure in the same way.
 */
class MyKeepRepository : DataRepository<MyPageViewData, MyKeepApiData, MyPageExtras> {

    //安卓，背景色深色：#121212。
    private val defaultBackgroundColor = Color.parseColor("#121212")
    /**
     * Resolved once, when the repository is built; only toKeepList reads the stored per-content
     * click records from it.
     */
    private var commonPref: CommonPref =
        ServiceLocator.getObj(CommonPref::class.java)

    //获取追漫推荐
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        // This unchecked cast throws ClassCastException for any PagingKey that is not Page, so
        // this loader only supports numbered pages.
        val pageType = dataLoadType as PagingKey.Page
        // Offset is page times pageSize: page 2 with size 20 asks the server for items from offset
        // 40, and only page 0 gives the zero offset that adds header rows.
        val offset = (pageType.page * pageType.pageSize)
        // The list is always requested as FollowType.FOLLOWING; extras.followStatus is ignored
        // here and is used only by getSubscribeListData.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .getMyKeepList(FollowType.FOLLOWING.value, pageType.pageSize, offset, extras.sortOrder.sort)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // meta carries the pagination flag that toKeepList turns into hasMoreData.
                    return@flatMap Single.just(toKeepList(response.result, response.meta, offset))
                }

                is ApiResponse.Failure -> {
                    // A failure reaches subscribers as onError, not as an empty list.
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //更新追漫提醒
    fun callApiUpdateAlarm(subscriptionId: Long, isChecked: Boolean): Single<List<MyPageViewData>> {
        return ApiRequestManager.checkResponse {
            // The body is a JSON object with the subscription id and the new notification flag,
            // serialized to text and wrapped by OkHttp's toRequestBody with no media type set.
            val jsonObject = JSONObject()
            jsonObject.put("subscriptionId", subscriptionId)
            jsonObject.put("notificationEnabled", isChecked)
            val jsonRequestBody = jsonObject.toString()
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .updateKeepNotification(jsonRequestBody.toRequestBody())
        }.flatMap { response ->

            when (response) {
                is ApiResponse.Success -> {
                    // The updated item in the response is converted with index 0 and wrapped in a
                    // one-element list.
                    val list =
                        toContentViewData(response.result)?.let { listOf<MyPageViewData>(it) }

                    // A null result, or a result without content, gives an empty list instead of
                    // an error.
                    return@flatMap Single.just(list ?: emptyList())
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }


    /**
     * Pages the same way as getData, but the follow status and the sort order both come from
     * extras, and rows are built by toFollowList for that status.
     */
    fun getSubscribeListData(
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        val pageType = dataLoadType as PagingKey.Page
        val offset = (pageType.page * pageType.pageSize)
        // The same followStatus value is sent to the server and later picks the empty-state text,
        // so the two always match.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .getSubscribeList(extras.followStatus.value, pageType.pageSize, offset,
                                  extras.sortOrder.sort)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    return@flatMap Single.just(
                        toFollowList(
                            extras.followStatus, response.result, response.meta, offset
                        )
                    )
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //批量订阅作品
    fun postMyKeeps(contentIds: List<Long>): Single<Int> {
        return ApiRequestManager.checkResponse {
            // The ids go into a JSON array; an empty list still sends the request with an empty
            // array.
            val jsonArray = JSONArray()
            for (elem in contentIds) {
                jsonArray.put(elem)
            }
            val jsonObject = JSONObject()
            // The batch call uses the singular key contentId for the array, while deleteMyKeepV2
            // uses contentIds.
            jsonObject.put("contentId", jsonArray)
            val jsonRequestBody = jsonObject.toString()
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .postMyKeeps(jsonRequestBody.toRequestBody())
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Success emits the constant 1 and discards any response body; the Int only
                    // signals completion.
                    return@flatMap Single.just(1)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //订阅作品
    fun postMyKeep(contentId: Long): Single<Int> {
        return ApiRequestManager.checkResponse {
            val jsonObject = JSONObject()
            // Here the single id is sent as a plain number under the same contentId key the batch
            // call uses for its array.
            jsonObject.put("contentId", contentId)
            val jsonRequestBody = jsonObject.toString()
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .postMyKeep(jsonRequestBody.toRequestBody())
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // The emitted id is 0 when the server returns no result.
                    val id = response.result?.id ?: 0
                    return@flatMap Single.just(id)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }


    //更新追看状态
    fun updateFollowStatus(extras: MyPageExtras): Single<Int> {
        return ApiRequestManager.voidCheckResponse {
            // follow is true whenever followStatus is anything other than FOLLOWING, so passing
            // FOLLOWING sends false for every id in contentIds.
            val request = SubscribeEditBody(
                contentIds = extras.contentIds,
                follow = extras.followStatus != FollowType.FOLLOWING
            )
            ServiceLocator.getObj(SubscriptionApi::class.java).updateFollowStatus(request)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    return@flatMap Single.just(1)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }


    //更新up状态
    fun updateUpStatus(extras: MyPageExtras): Single<Int> {
        return ApiRequestManager.voidCheckResponse {
            // Only contentIds and up are set, and the remaining SubscribeEditBody fields keep
            // their constructor defaults.
            val request = SubscribeEditBody(
                contentIds = extras.contentIds, up = extras.up
            )
            ServiceLocator.getObj(SubscriptionApi::class.java).updateUpStatus(request)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    return@flatMap Single.just(1)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //是否已经订阅接口
    fun checkSubscription(subscriptionId: Long): Single<SubscriptionViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(SubscriptionApi::class.java).checkSubscription(subscriptionId)
        }.flatMap { response ->

            when (response) {
                is ApiResponse.Success -> {
                    // A null result gives subscribe false and id 0.
                    val data = SubscriptionViewData(
                        response.result?.subscribe ?: false, response.result?.id ?: 0
                    )
                    return@flatMap Single.just(data)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //删除追漫
    fun deleteMyKeepV2(contentIds: List<Long>?): Single<Int> {
        return ApiRequestManager.voidCheckResponse {
            val jsonArray = JSONArray()
            // A null list is treated like an empty one, so the delete request still goes out with
            // an empty contentIds array.
            if (contentIds != null) {
                for (elem in contentIds) {
                    jsonArray.put(elem)
                }
            }
            val jsonObject = JSONObject().put("contentIds", jsonArray)
            ServiceLocator.getObj(SubscriptionApi::class.java)
                .deleteMyKeepV2(jsonObject.toString().toRequestBody())
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    return@flatMap Single.just(1)
                }

                is ApiResponse.Failure -> {
                    return@flatMap Single.error(
                        ApiException(
                            response.responseCode, response.errorType, response.errorMessage
                        )
                    )
                }
            }
        }
    }

    //转换追看列表
    private fun toFollowList(
        followType: FollowType,
        data: MyKeepApiData?,
        meta: ApiResult.Meta?,
        offset: Int
    ): List<MyPageViewData> {
        val result = mutableListOf<MyPageViewData>()
        // A null payload returns an empty list, with no header, empty-state row or footer, even on
        // the first page.
        data ?: return result
        // hasMoreData is true only when pagination.last is explicitly false; a missing meta or
        // pagination counts as the last page. For example, last = false gives true and last = null
        // gives false.
        val hasMoreData = !(meta?.pagination?.last ?: true)
        // The header and the total-count tip are added only on the first page.
        if (offset == 0) {
            result.add(MyPageHeaderViewData())
            result.add(MyPageHeaderTipViewData(followType, data.totalSize))
        }
        //----------------空列表提示-----------------
        if (offset == 0 && data.list.isNullOrEmpty()) {
            // FOLLOWED gets one empty-state text, and every other status gets the other.
            val text = if (followType == FollowType.FOLLOWED) "暂无\n看过的作品" else "暂无\n在看的作品"
            result.add(MyPageTitleViewData(-1, text))
        }
        // index advances for every source item, including items dropped because their content is
        // null, so currentIndex keeps the server position: with offset 20 the third item gets 22.
        var index = 0
        //----------------追漫列表-----------------
        data.list?.forEach { mKData ->
            val data = toContentViewData(mKData, index)
            data?.let {
                it.currentIndex = index + offset
                result.add(it)
            }
            index++
        }
        //最后一行
        result.lastOrNull()?.apply { this.hasMoreData = hasMoreData }
        // The footer is appended after the flagged row, so on the last page the flagged row is no
        // longer the last element.
        if (!hasMoreData) {
            result.add(MyPageFooterViewData())
        }
        return result
    }


    //数据转换
    private fun toKeepList(
        data: MyKeepApiData?,
        meta: ApiResult.Meta?,
        offset: Int
    ): List<MyPageViewData> {
        val result = mutableListOf<MyPageViewData>()
        data ?: return result
        // This uses the same pagination rule as toFollowList.
        val hasMoreData = !(meta?.pagination?.last ?: true)
        //----------------标题-----------------
        if (offset == 0) {
            // On the first page exactly one branch applies, checked in this order: not logged in,
            // no subscriptions, nothing being read, then the wait-free and count-title rows. For
            // example, logged in with subscriptionCount 5 and totalSize 0 gives NOT_READ carrying
            // 5.
            if (!LoginManager.instance.isLogin()) {
                result.add(MyPageButtonViewData(ViewerStatus.NOT_LOGIN))
            } else if (data.subscriptionCount <= 0) {
                result.add(MyPageButtonViewData(ViewerStatus.NOT_SUBSCRIBE))
            } else if (data.totalSize <= 0) {
                result.add(MyPageButtonViewData(ViewerStatus.NOT_READ, data.subscriptionCount))
            } else {
                //等待限免
                result.add(MyPageWaitFreeViewData(lookingContentCount = data.totalSize))
                //已追 xx部
                result.add(
                    MyPageTitleViewData(
                        id = -2,
                        title = "在看作品 ${data.totalSize} 部, 共更新 ${data.updateCount} 部作品",
                        status = ViewerStatus.READ,
                        contentCount = data.subscriptionCount,
                        updateCount = data.updateCount,
                        lookingContentCount = data.totalSize
                    )
                )
            }
        }

        //----------------追漫列表-----------------
        var index = 0
        // Items are numbered as in toFollowList: index advances even for skipped items, and
        // currentIndex adds the page offset.
        data.list?.forEach { item ->
            val data = toContentViewData(item, index)
            data?.let {
                val contentViewData: MyPageContentViewData = it
                //处理今天是否点击过，点击过就去掉更新文案
                if (commonPref.hasMyKeepContentClick(contentViewData.contentId) && contentViewData.hasUpdateBrand()) {
                    val recordTime =
                        commonPref.getMyKeepContentClickTime(contentViewData.contentId)
                    if (recordTime > 0 && DateUtils.isToday(recordTime)) {
                        // brand is replaced by the list that filter returns, which drops both
                        // update genres and keeps every other entry.
                        contentViewData.brand = contentViewData.brand?.filter {
                            !(it.genre == "HAVE_UPDATE_FREQUENTLY" || it.genre == "HAVE_UPDATE")
                        }
                    }
                }

                contentViewData.currentIndex = index + offset
                result.add(contentViewData)
            }
            index++
        }
        //----------------标签-----------------
        if (!data.labels.isNullOrEmpty() && !hasMoreData) {
            val label = MyPageLabelViewData(labels = data.labels)
            result.add(label)
        }
        //----------------首页推荐-----------------
        data.recommendContentSection?.apply {
            if (!this.sectionTitle?.text.isNullOrEmpty()) {
                val text = this.sectionTitle?.text
                // The nickname, content title and genre are passed to the title row alongside the
                // raw text; any of them may be null.
                val userNickName = this.sectionTitle?.value?.userNickName
                val contentTitle = this.sectionTitle?.value?.contentTitle
                val genre = this.sectionTitle?.value?.genre
                //当前数据为-3 标识
                result.add(
                    MyPageTitleViewData(
                        -3, text, userNickName = userNickName, contentTitle = contentTitle,
                        genre = genre, status = ViewerStatus.RECOMMEND
                    )
                )
            }

            //----------------首页推荐，更多推荐-----------------
            this.contents?.forEachIndexed { index, content ->
                result.add(
                    MyPageRecommendContentViewData(
                        contentId = content.id,
                        title = content.title.toString(),
                        featuredCharacterImageA = content.featuredCharacterImageA,
                        contentImageUrl = content.featuredCharacterImageB,
                        titleImageUrl = content.titleImageB,
                        bgImageUrl = content.backgroundImage,
                        bgColor = ColorUtils2.stringColorToInt(
                            content.backgroundColor, defaultBackgroundColor
                        ),
                        isAdult = content.adult,
                        recommendType = toRecommendType(this.recommendType),
                        recommendContentId = this.recommendContentId,
                        recommendGenreName = this.recommendGenreName,
                        recommendGenreCode = this.recommendGenreCode,
                        index = index + 1,
                        torosHashKey = this.torosLog?.hashKey,
                        impressionId = this.torosLog?.impressionId,
                        brand = content.brand.toBrandDataList(),
                        currentIndex = index,
                        isSuperWaitForFree = content.superWaitForFree ?: false,
                        experimentCode = this.experimentCode,
                        comicsSource = content.comicsSource
                    )
                )
            }

        }

        //最后一行
        result.lastOrNull()?.apply { this.hasMoreData = hasMoreData }
        // The flag set just above lands on the last recommendation row when the section has
        // contents; otherwise it lands on the title, label or last kept item.
        return result
    }

    //推荐类型
    private fun toRecommendType(value: String?): RecommendType {
        // Matches on the enum name, so null or any other string, including unknown future values,
        // falls back to STEADY_SELLER.
        return when (value) {
            RecommendType.GENRE.name -> RecommendType.GENRE
            RecommendType.ILLUSTRATE_SIMILAR.name -> RecommendType.ILLUSTRATE_SIMILAR
            else -> RecommendType.STEADY_SELLER
        }
    }

    private fun toContentViewData(
        data: MyKeepApiData.ContentData?, index: Int = 0
    ): MyPageContentViewData? {
        // Returns null when either the item or its content is null, and both list builders skip
        // those items.
        data ?: return null
        data.content?.apply {

            // Inside apply, this is the content and data is the outer item. The content supplies
            // the id, title, images, brand and status, and the item supplies the subscription id,
            // alarm, campaign, up flag and last-read episode. Missing episode fields default to 0
            // or empty text.
            return MyPageContentViewData(
                contentId = this.id,
                id = data.id,
                title = this.title ?: "",
                featuredCharacterImageA = this.featuredCharacterImageA,
                contentImageUrl = this.featuredCharacterImageB,
                titleImageUrl = this.titleImageB,
                bgImageUrl = null,
                bgColor = ColorUtils2.stringColorToInt(
                    this.backgroundColor, defaultBackgroundColor
                ),
                alarmOn = data.notificationEnabled,
                hasCampaign = data.hasCampaign,
                language = this.language,
                brand = this.brand.toBrandDataList(),
                episodeId = data.episode?.id ?: 0,
                episodeTitle = data.episode?.title,
                updateEpisodeNum = this.episodeDisplayCount ?: 0,
                readEpisodeNum = data.episode?.no ?: 0,
                comicStatus = ComicStatus.getComicStatus(this.onGoingStatus),
                sharingThumbnailImage = this.sharingThumbnailImage ?: "",
                maxNoEpisodeTitle = data.episode?.maxNoEpisodeTitle ?: "",
                isUp = data.up,
                currentIndex = index,

                //限免标记 安卓 true 有限免
                isSuperWaitForFree = this.superWaitForFree ?: false,
                isAdult = this.adult
            )
        }
        // Reached only when content is null, because the apply block returns on every other path.
        return null
    }

    //获取限免部分数据
    fun getWaitForFreeData(): Single<MyKeepWaitFreeData> {
        // The observeOn placed before flatMap moves the conversion in toWaitForFreeData onto the
        // computation scheduler from DelegatingSchedulerProvider.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(NewsApi::class.java).getMyKeepGidamooNewsList()
        }.observeOn(
            DelegatingSchedulerProvider.getInstance().computation()
        ).flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    return@flatMap Single.just(toWaitForFreeData(response.result))
                }

                is ApiResponse.Failure -> {
                    // This error is built from the message alone, without the response code and
                    // error type that the other calls pass.
                    return@flatMap Single.error(ApiException(response.errorMessage))
                }
            }
        }
    }

    private fun toWaitForFreeData(data: GidamooMyKeepApiData?): MyKeepWaitFreeData {
        // A null payload gives a count of 0 and a null list, which keeps "no list" distinct from
        // an empty list.
        val waitForFreeCount = data?.waitForFreeAvailableCount ?: 0
        // list stays null when the server list is null; otherwise it is presized to the server
        // list's size.
        val list = if (data?.list == null) null else ArrayList<GidamooNewsListNormalViewData>(
            data.list!!.size
        )
        // Missing ids, titles, thumbnails and update hours default to 0L or empty text. date is
        // the remaining-time text from toRemainTime2, and isFree comes from DateUtils.isPastDay on
        // the recharge time against AppUtils.serviceTime, with both parsed from server strings.
        data?.list?.forEach { item ->
            list?.add(
                GidamooNewsListNormalViewData(
                    id = item.contentId ?: 0L,
                    title = item.title ?: "",
                    date = item.rechargesDateTime?.toRemainTime2(AppContextHolder.context),
                    isFree = DateUtils.isPastDay(
                        DateUtils.getDateFromServerString(item.rechargesDateTime),
                        DateUtils.getDateFromServerString(AppUtils.serviceTime)
                    ),
                    interval = item.interval,
                    rechargesDateTime = item.rechargesDateTime,
                    thumbnailUrl = item.featuredCharacterImageA ?: "",
                    backgroundImage = item.backgroundImage,
                    backgroundColor = item.backgroundColor,
                    contentStatus = ComicStatus.getComicStatus(item.contentStatus),
                    schemeUrl = item.schemeUrl,
                    lastLookEpisode = item.lastLookEpisode,
                    newestWaitForFree = item.newestWaitForFree,
                    isReadEndWaitForFree = item.isReadEndWaitForFree,
                    weekdays = item.serialWeekdays,
                    updateHour = item.updateHour ?: ""
                )
            )
        }
        val myKeepWaitFreeData = MyKeepWaitFreeData(
            waitForFreeAvailableCount = waitForFreeCount, list = list
        )
        return myKeepWaitFreeData
    }
}
