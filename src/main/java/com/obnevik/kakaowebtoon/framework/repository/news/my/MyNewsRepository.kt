/*
 * Turns server responses for the user's notification centre into lists of view models for the main
 * news feed, the system notice tab and the comment reply, like and history tabs. Each public
 * method starts from ApiRequestManager.checkResponse or a direct NewsApi call, usually moves to
 * the computation scheduler, and then sends an ApiResponse.Success through a private builder,
 * while an ApiResponse.Failure becomes an ApiException error. First-page loads (blank cursor or
 * offset 0) zip in a second count request so that a MyCommentBannerViewData header can be placed
 * ahead of the items. Count and red-dot queries turn errors into default view data, but list and
 * read-marker calls pass errors on to the subscriber. The class keeps no fields, so every call
 * stands alone and shared context comes only from ServiceLocator, LoginManager and
 * AppContextHolder.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.util.string
import io.reactivex.functions.BiFunction
import android.net.Uri
import app.api.NewsApi
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.news.NewsMyNewsReadRequest
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult.Meta
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult.Pagination
import com.obnevik.kakaowebtoon.serverapi.data.news.MyCommentHistoryApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyCommentHistoryListApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsHasReplyApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsReplyApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsSystemNoticeApiData
import com.obnevik.kakaowebtoon.serverapi.data.news.NewsCommentReplyAndLikeCountApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.config.NumberFormatter
import app.datetime.toPastString
import app.datetime.toPastString2
import app.datetime.toShortFormat
import network.error.ApiException
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import app.util.SchemeHelper


import io.reactivex.Single
/**
 * Implements the DataRepository paging contract for the main news list with Unit extras; the other
 * public methods sit beside that contract and are called directly.
 */
class MyNewsRepository : DataRepository<MyNewsViewData, MyNewsApiData, Unit> {
    /**
     * Loads one page of the main news feed and returns it already flattened into header,
     * placeholder and row items by convertApiDataToViewData.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<MyNewsViewData>> {
        // Only a PagingKey.Cursor2 carries a cursor; any other key type yields null here instead
        // of throwing, so it is fetched as a first page.
        val cursorParam = dataLoadType as? PagingKey.Cursor2
        val cursor = cursorParam?.cursor
        // A null or empty cursor marks the first page, and only then can the empty-newest
        // placeholder be put at the top of the list.
        val isFirst = cursor.isNullOrEmpty()
        return ApiRequestManager.checkResponse(
            call = MyNewsListFetcher(cursorParam)
        )
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                // The result is cast without a check; a null result list gives an empty view list
                // rather than an error.
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        convertApiDataToViewData(
                            it.result as List<MyNewsApiData>?, it.meta?.pagination,
                            isFirst
                        )
                    )

                    is ApiResponse.Failure -> Single.error(ApiException( it.errorMessage))
                }
            }
    }

    /**
     * Requests the like count and the reply count together, and zipWith emits only after both have
     * finished. A Failure on either side reads as 0 instead of failing the pair, so one broken
     * count does not hide the other. For example, like = 5 with a failed reply call gives
     * HasReplyViewData(replyCount = 0, lickCount = 5), and the other fields keep their defaults.
     */
    fun getReceiveLikeCount(): Single<HasReplyViewData> {
        return ApiRequestManager.checkResponse(
            call = UserReceiveLikeFetcher,
        ).zipWith(
            ApiRequestManager.checkResponse(
                call = UserReceiveReplyFetcher,
            ),
            BiFunction { t1, t2 ->
                val likeResult =
                    (t1 as? ApiResponse.Success<*>)?.result as NewsCommentReplyAndLikeCountApiData?
                val replyResult =
                    (t2 as? ApiResponse.Success<*>)?.result as NewsCommentReplyAndLikeCountApiData?
                val likeCnt = likeResult?.like ?: 0L
                // A missing reply field and a failed reply request both end up as 0L.
                val replyCnt = replyResult?.reply ?: 0L
                HasReplyViewData(
                    replyCount = replyCnt,
                    lickCount = likeCnt
                )
            })
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                // Passes the zipped value on unchanged.
                Single.just(it)
            }
            .onErrorReturn {
                // Any thrown error, such as a network fault or a bad cast, becomes an all-default
                // HasReplyViewData, so this Single never signals an error.
                HasReplyViewData()
            }
    }

    /**
     * One request returns both counts. Both the mapped Failure error and any other error are
     * caught below, so callers always get a HasReplyViewData whose flags are derived from the
     * counts.
     */
    fun getCommentNoReadCount(): Single<HasReplyViewData> =
        ApiRequestManager.checkResponse(
            call = CommentReplyLikeCountFetcher
        )
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                // The Failure branch raises an ApiException only so that onErrorReturn can replace
                // it with defaults.
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        toCommentNoReadViewData(data = it.result as NewsCommentReplyAndLikeCountApiData?)
                    )

                    is ApiResponse.Failure -> Single.error(ApiException( it.errorMessage))
                }
            }
            .onErrorReturn {
                // The fallback has no counts, so every unread indicator reads as off.
                HasReplyViewData()
            }

    /**
     * Loads the user's own comment history. commentType is only stamped onto each item's type, and
     * a blank string cursor means a refresh, which also triggers the banner count request below.
     */
    fun getCommentHistoryList(
        commentType: String,
        cursor: String,
        limit: Int
    ): Single<List<MyNewsViewData>> {
        // A var, because on refresh it is replaced by the zipped Single that adds the banner.
        var result =
            ApiRequestManager.checkResponse(
                call = CommentHistoryFetcher(
                    cursor, limit
                )
            )
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap {
                    when (it) {
                        is ApiResponse.Success<*> -> Single.just(
                            buildCommentHistoryItems(
                                commentType,
                                (it.result as MyCommentHistoryListApiData?)?.commentList,
                                it.meta
                            )
                        )

                        is ApiResponse.Failure -> Single.error(ApiException( it.errorMessage))
                    }
                }
        // On refresh, also fetch the history count for the banner on top
        if (cursor.isBlank()) {
            // This count call goes straight through NewsApi rather than checkResponse. A null
            // body, null data or any error all give an empty count object, so the banner side
            // never fails the zip.
            val historyCountSingle = ServiceLocator.getObj(NewsApi::class.java)
                .getCommentHistoryCount()
                .map<NewsCommentReplyAndLikeCountApiData> {
                    it.body()?.data
                        ?: NewsCommentReplyAndLikeCountApiData()
                }
                .onErrorReturn {
                    NewsCommentReplyAndLikeCountApiData()
                }

            // zipWith waits for both sides; an error from the list request still fails the whole
            // result, even though the count side has already recovered.
            result = result.zipWith(
                historyCountSingle,
                BiFunction { t1, t2 ->
                    val newList = arrayListOf<MyNewsViewData>()
                    // The banner is added only when the page has items. For example, 3 items with
                    // historyCount = 12 give [banner(12), item1, item2, item3], and a null
                    // historyCount shows 0.
                    if (t1.isNotEmpty()) {
                        newList.add(MyCommentBannerViewData(topHistoryCount = t2.historyCount ?: 0))
                    }
                    newList.addAll(t1)
                    newList
                })
        }
        return result
    }

    /**
     * Loads received replies or likes. Here cursor is an integer offset paired with cursorId, and
     * 0 marks the first page. commentType "REPLY" or "LIKE" decides which banner counts are
     * fetched, and any other value gets empty counts and no banner.
     */
    fun getCommentTypeList(
        commentType: String,
        cursor: Int,
        limit: Int,
        cursorId: Long
    ): Single<List<MyNewsViewData>> {
        // A var, because the first page replaces it with the zipped version that carries the
        // banner.
        var rs = ApiRequestManager.checkResponse(
            call = MyNewsReplyListFetcher(
                commentType,
                cursor,
                limit,
                cursorId
            )
        )
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        buildReplyItems(
                            commentType,
                            it.result as List<MyNewsReplyApiData>?,
                            it.meta
                        )
                    )

                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }
        // Banner counts are fetched only for the first page, so later pages are plain item lists
        // that can be appended.
        if (cursor == 0) {
            val replyAndLikeCountSingle =
                ServiceLocator.getObj(NewsApi::class.java).let { api ->
                    if (commentType == "REPLY") {
                        // For "REPLY", two counts are zipped: replyUserCount comes from the first
                        // response and reply from the second. A Failure on either side becomes 0,
                        // and the leading positional constructor argument is passed as 0.
                        ApiRequestManager.checkResponse(
                            call = CommentReplyUserCountFetcher(api)
                        ).zipWith(
                            ApiRequestManager.checkResponse(
                                call = UserReceiveReplyCountFetcher(api)
                            ),
                            BiFunction { t1, t2 ->
                                val replyCnt =
                                    ((t2 as? ApiResponse.Success<*>)?.result as NewsCommentReplyAndLikeCountApiData?)?.reply ?: 0L
                                val replyUserCount =
                                    ((t1 as? ApiResponse.Success<*>)?.result as NewsCommentReplyAndLikeCountApiData?)?.replyUserCount ?: 0L
                                NewsCommentReplyAndLikeCountApiData(
                                    0,
                                    reply = replyCnt,
                                    replyUserCount = replyUserCount
                                )
                            })
                    } else if (commentType == "LIKE") {
                        // For "LIKE", one direct NewsApi call supplies the like count, and a null
                        // body or data falls back to an empty count object.
                        api
                            .getUserReceiveLike().map {
                                it.body()?.data
                                    ?: NewsCommentReplyAndLikeCountApiData()
                            }
                    } else {
                        // Other comment types skip the network and emit empty counts at once.
                        Single.just(NewsCommentReplyAndLikeCountApiData())
                    }
                }.onErrorReturn {
                    NewsCommentReplyAndLikeCountApiData()
                }
            // Joins the item list with the counts; the banner only goes in front when the page has
            // items.
            rs = rs.zipWith(replyAndLikeCountSingle,
                BiFunction { t1, t2 ->
                    val newList = arrayListOf<MyNewsViewData>()
                    if (t1.isNotEmpty()) {
                        // For example, "REPLY" with reply = 7 and replyUserCount = 3 gives a
                        // banner with topReplyCount 7 and topReplyUserCount 3. Null counts show 0.
                        if (commentType == "REPLY") {
                            newList.add(
                                MyCommentBannerViewData(
                                    topReplyCount = t2.reply ?: 0,
                                    topReplyUserCount = t2.replyUserCount ?: 0
                                )
                            )
                        } else if (commentType == "LIKE") {
                            // "LIKE" fills only topLikeCount; any other commentType adds no banner
                            // even when items exist.
                            newList.add(MyCommentBannerViewData(topLikeCount = t2.like ?: 0))
                        }
                    }
                    newList.addAll(t1)
                    newList
                })
        }
        return rs
    }

    /**
     * Reports whether unread replies or likes exist, as booleans only. Unlike the count methods,
     * errors here reach the subscriber.
     */
    fun hasNoReadMyNewReply(): Single<HasReplyViewData> =
        ApiRequestManager.checkResponse(
            call = UnreadMyNewsReplyChecker
        )
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        toHasReplyViewData(it.result as MyNewsHasReplyApiData?)
                    )

                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }

    /**
     * Marks one news type as read and, on success, echoes newsType back in MyNewsReadViewData so
     * the caller can tell which type was cleared.
     */
    fun hasReadMyNewsReply(newsType: String): Single<MyNewsReadViewData> =
        ApiRequestManager.checkResponse(
            call = MyNewsReplyReadMarker(newsType)
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        MyNewsReadViewData(
                            newsType
                        )
                    )

                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }


    /**
     * Sends a read mark for the request. The emitted 1 only signals success and carries no
     * response data, and a Failure becomes an ApiException.
     */
    fun postMyNewsRead(extra: NewsMyNewsReadRequest): Single<Int> =
        ApiRequestManager.checkResponse(
            call = NewsReadSender(extra)
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }

    /**
     * Same success and failure contract as postMyNewsRead, but sent through the batch read call.
     */
    fun postMyNewsBatchRead(extra: NewsMyNewsReadRequest): Single<Int> =
        ApiRequestManager.checkResponse(
            call = BatchNewsReadSender(extra)
        )
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(1)
                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }

    /**
     * Marks all news as read; it takes no arguments and emits 1 on success.
     */
    fun postMyNewsAllRead(): Single<Int> =
        ApiRequestManager.checkResponse(
            call = AllNewsReadSender
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(1)

                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }

    /**
     * Loads system notices. An empty noticeCursor marks the first page, which can add a login
     * prompt. needLoadAll suppresses the history section header, and timeStamp is passed straight
     * to the request.
     */
    fun getSystemNews(
        noticeCursor: String,
        limit: Int,
        timeStamp: Long,
        needLoadAll: Boolean = false
    ): Single<List<MyNewsViewData>> =
        ApiRequestManager.checkResponse(
            call = SystemNoticeFetcher(noticeCursor, limit, timeStamp)
        )
            .flatMap {
                // The Success result is handed to buildSystemNotices together with the shared
                // Meta, so every row carries the same noticeCursor and hasNext.
                when (it) {
                    is ApiResponse.Success<*> -> Single.just(
                        buildSystemNotices(
                            it.result as MyNewsSystemNoticeApiData?,
                            it.meta,
                            needLoadAll,
                            noticeCursor.isEmpty()
                        )
                    )

                    is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
                }
            }

    /**
     * Clears the red dot for one comment item. position is never sent to the server and is only
     * echoed in the result, so the caller can update that row.
     */
    fun upCommentItemRedDot(position: Int, id: Long):Single<ItemOperationResult> =
        ServiceLocator.getObj(NewsApi::class.java)
            .upCommentItemRedDot(id)
            .map {
                // A non-2xx response gives a default ItemOperationResult without the position, and
                // a missing upRedDotResult counts as false.
                if (it.isSuccessful) {
                    val data = it.body()?.data
                    val result = data?.upRedDotResult ?: false
                    ItemOperationResult(result, position)
                } else ItemOperationResult()
            }
            .onErrorReturn {
                // Network errors give the same default result as a non-2xx response, so this
                // Single never fails.
                ItemOperationResult()
            }

    /**
     * Each MyNewsApiData is one date group, and a group with no newsDate is the recent group. The
     * output is flat: an optional empty-newest placeholder, then for each dated group a section
     * header, then its rows.
     */
    fun convertApiDataToViewData(
        list: List<MyNewsApiData>?,
        pagination: Pagination?,
        firstPage: Boolean
    ): List<MyNewsViewData> {
        val rs = arrayListOf<MyNewsViewData>()
        list?.forEachIndexed { index, myNewsApiData ->
            val dateStr = myNewsApiData.newsDate
            // Only the first group of the first page is checked. If that group already has a date,
            // there is no recent group and the placeholder is always added.
            if (firstPage && index == 0) {
                if (dateStr.isNullOrEmpty()) {
                    // For an undated recent group, the placeholder appears only when no SINGLE
                    // item is unread (readDateTime null) and no MULTIPLE item has mergedNewsUnread
                    // > 0. For example, one read SINGLE plus one MULTIPLE with 0 unread gives the
                    // placeholder followed by both rows.
                    val hasNews = myNewsApiData.newsList?.asSequence()
                        ?.filter { it.displayType == "SINGLE" }
                        ?.any { it.readDateTime == null } ?: false
                    val hasAggregated = myNewsApiData.newsList?.asSequence()
                        ?.filter { it.displayType == "MULTIPLE" }
                        ?.any { it.mergedNewsUnread > 0 } ?: false
                    if (!hasNews && !hasAggregated)
                        rs.add(MyNewsNewestEmptyViewData())
                } else {
                    rs.add(MyNewsNewestEmptyViewData())
                }
            }
            //add normal section title
            if (!dateStr.isNullOrEmpty()) {
                // Dated groups get a header whose text toPastString2 derives from the raw date
                // string.
                rs.add(DateSectionViewData(dateStr.toPastString2(AppContextHolder.context)))
            }

            myNewsApiData.newsList?.forEach { newsData ->
                val displayTypeStr = newsData.displayType
                // A null or unknown display type maps to SINGLE, so only an explicit "MULTIPLE"
                // takes the merged branch.
                val displayType = toDisplayType(displayTypeStr)
                if (displayType == MyNewsListNormalViewData.DisplayType.SINGLE) {
                    toMyNewsListNormalViewData(newsData,pagination)
                        .let {
                            it.displayType = displayType
                            // isRecentNews marks rows of the undated group.
                            it.isRecentNews = dateStr.isNullOrEmpty()
                            rs.add(it)
                        }
                } else {
                    // A merged entry shows its first child as the visible row and adds aggregate
                    // fields to it. A null or empty mergedNewsList drops the whole entry.
                    newsData.mergedNewsList?.let { list1 ->
                        list1.firstOrNull()?.let {
                            toMyNewsListNormalViewData(it,pagination)
                                .let { viewData ->
                                    viewData.displayType = displayType
                                    viewData.isRecentNews = dateStr.isNullOrEmpty()
                                    // The unread count and title come from the parent entry, not
                                    // from the first child.
                                    viewData.mergedNewsUnread = newsData.mergedNewsUnread
                                    viewData.mergedNewsTitle = newsData.mergedNewsTitle
                                    viewData.mergedNewsSize = newsData.mergedNewsList?.size ?: 0
                                    // Child rows are converted with null pagination, so each child
                                    // gets an empty cursor and hasNext false.
                                    viewData.mergedNewsList = newsData.mergedNewsList?.mapTo(arrayListOf()) { nd ->
                                        toMyNewsListNormalViewData(nd, null)
                                    }
                                    rs.add(viewData)
                                }
                        }
                    }
                }
            }
        }
        return rs
    }

    /**
     * Builds one news row and its expiry label. An explicit expireDateTime wins; otherwise the
     * duration is parsed and checked in order: zero days, zero hours, then a count of days if
     * positive, else a count of hours. For example, 3 days gives the by-date text with 3, and 0
     * days with 5 hours gives the by-hour text with 5. With no expiry data at all, the label stays
     * null.
     */
    private fun toMyNewsListNormalViewData(newsData: MyNewsApiData.MyNewsData,pagination: Pagination?): MyNewsListNormalViewData {
        val type = toNewsType(newsData.type)
        var expireDateTime: String? = null
        if (!newsData.data?.expireDateTime.isNullOrEmpty()) {
            expireDateTime = string(
                R.string.notification_expiry_specific_date,
                newsData.data?.expireDateTime.toShortFormat()
            )
        } else {
            val data = newsData.data?.duration
            if (data != null) {
                // If parsing returns null, both zero checks fail and days and hours fall back to
                // 0, which gives the by-hour text with 0.
                val date = PeriodDuration.parse(data)
                expireDateTime = when {
                    date?.isZeroDays == true -> {
                        string(R.string.notification_expiry_today)
                    }
                    date?.isZeroHours == true -> {
                        string(R.string.notification_expiry_hour)
                    }
                    else -> {
                        val days = date?.convertSecondsToDays() ?: 0
                        val hours = date?.convertSecondsToHours() ?: 0
                        if (days > 0) {
                            string(
                                R.string.notification_expiry_bydate,
                                days
                            )
                        } else {
                            string(
                                R.string.notification_expiry_byhour,
                                hours
                            )
                        }
                    }
                }
            }
        }
        // A row is new exactly when the server sent no readDateTime.
        val isNew = newsData.readDateTime == null

        // Missing strings become "". The row carries the page cursor, and hasNext is !last, or
        // false when pagination is absent.
        return MyNewsListNormalViewData(
            newsData.id ?: "",
            newsData.title ?: "",
            type,
            newsData.body ?: "",
            newsData.receivedDateTime?.toPastString(AppContextHolder.context),
            expireDateTime, isNew,
            newsData.thumbnailImage?.url ?: "", newsData.thumbnailImage?.isCircleImage ?: false,
            newsData.landingUrl ?: "",
            newsData.sortType,
            false,
            pagination?.cursor ?: "",
            pagination?.let{!it.last} ?: false
        ).also {
            // Only reward gift package rows are changed here. Their landingUrl is turned into a
            // scheme URL and the raw receivedDateTime is appended as a received_time query
            // parameter.
            if (it.type == MyNewsListNormalViewData.NewsType.REWARD_GIFT_PACKAGE) {
                val source = SchemeHelper.makeScheme(it.landingUrl)
                val uri = Uri.parse(source).buildUpon()
                    .appendQueryParameter(
                        "received_time",
                        newsData.receivedDateTime
                    ).build()
                it.landingUrl = uri.toString()
            }
        }
    }

    /**
     * Maps the reply and like flags one to one; null data or null fields give false.
     */
    private fun toHasReplyViewData(data: MyNewsHasReplyApiData?) =
        HasReplyViewData(
            data?.reply ?: false,
            data?.like ?: false
        )

    /**
     * The flags are derived from the counts. For example, reply = 2 and like = 0 give
     * HasReplyViewData(true, false, 2, 0), and null data gives all defaults.
     */
    private fun toCommentNoReadViewData(data: NewsCommentReplyAndLikeCountApiData?): HasReplyViewData =
        if (data == null) HasReplyViewData() else {
            val likeCnt = data.like ?: 0L
            val replyCnt = data.reply ?: 0L
            HasReplyViewData(replyCnt > 0, likeCnt > 0, replyCnt, likeCnt)
        }

    /**
     * Builds a reply-style system row. subType and commentableType are mapped to enums, and the
     * id, timestamp and strings get fallbacks. hasNext defaults to true when pagination is
     * missing, unlike the main news rows.
     */
    private fun toSystemNewsNormalViewData(
        data: MyNewsSystemNoticeApiData.NewsData?,
        meta: Meta?,
        hasHistory: Boolean = false
    ) = SystemNewsNormalViewData(
        data?.id ?: 0,
        data?.replyText ?: "",
        SystemNewsType.getSystemNewsType(data?.subType),
        toContentCategory(data?.commentableType),
        userName = data?.toUserName,
        data?.landingUrl,
        data?.text,
        data?.commentableTitle,
        data?.microPodoImages,
        data?.receivedTimeStamp ?: 0,
        meta?.pagination?.noticeCursor ?: "",
        hasNext = meta?.pagination?.let { !it.last } ?: true)

    /**
     * Builds a notice-style system row with the same cursor and hasNext rules as the reply-style
     * row.
     */
    private fun toSystemNewsNoticeViewData(
        data: MyNewsSystemNoticeApiData.NewsData?,
        meta: Meta?,
        hasHistory: Boolean
    ) = SystemNewsNoticeViewData(
        data?.id ?: 0,
        data?.title ?: "",
        data?.receivedTimeStamp ?: 0,
        data?.content ?: "",
        meta?.pagination?.noticeCursor ?: "",
        hasNext = meta?.pagination?.let { !it.last } ?: true
    )

    /**
     * Builds the system tab list. On a first page while logged out, a login prompt comes first.
     * Non-history items follow, with NOTICE and REPLY mapped and other types dropped. Then comes
     * an optional history header and only the REPLY history items. For example, 2 current items
     * and 1 history item with allPage false give [login?, a, b, header, h].
     */
    private fun buildSystemNotices(
        data: MyNewsSystemNoticeApiData?,
        it: Meta?,
        allPage: Boolean,
        firstPage: Boolean
    ): List<MyNewsViewData> {
        val newList = mutableListOf<MyNewsViewData>()
        if (firstPage && !LoginManager.getInstance().isLogin) {
            newList.add(
                SystemNewsLoginViewData()
            )
        }

        // hasHistory is true only for the last non-history item, and only when history items
        // exist.
        data?.nonHistoryNews?.forEachIndexed { index, newsData ->
            val hasHistory = index == (data.nonHistoryNews?.size ?: 0) - 1 && data.historyNews.isNullOrEmpty().not()
            if (newsData.type == "NOTICE") {
                newList.add(
                    toSystemNewsNoticeViewData(
                        newsData,
                        it,
                        hasHistory
                    )
                )
            } else if (newsData.type == "REPLY") {
                newList.add(
                    toSystemNewsNormalViewData(
                        newsData,
                        it,
                        hasHistory
                    )
                )
            }
        }


        // The header appears only for a non-empty history list when not loading everything; the
        // REPLY filter below still applies to each entry.
        data?.historyNews?.let { itList ->
            if (itList.isNotEmpty() && !allPage)
                // The header uses a fixed literal title rather than a string resource.
                newList.add(DateSectionViewData("历史消息"))
            itList.forEach { newsData ->
                if (newsData.type == "REPLY") {
                    newList.add(
                        toSystemNewsNormalViewData(
                            newsData,
                            it
                        )
                    )
                }
            }
        }
        return newList
    }

    /**
     * Maps the user's own comments. Every item shares the page cursor and hasMore, and hasMore is
     * true when pagination is missing. userName is always empty here, and commentId takes
     * parentCommentId, with 0 when it is null.
     */
    private fun buildCommentHistoryItems(
        commentType: String,
        list: List<MyCommentHistoryApiData>?,
        meta: Meta?
    ): List<MyNewsViewData> {
        val newList = mutableListOf<MyNewsViewData>()
        // Read once per page so that every item carries the same cursor value.
        val cursor = meta?.pagination?.cursor ?: ""
        val hasMore = meta?.pagination?.let { !it.last } ?: true
        list?.forEach {
            val contentCategory = toContentCategory(it.commentableType)
            newList.add(
                MyCommentReplyViewData(
                    it.id ?: 0,
                    it.createdDateTime?.toPastString(AppContextHolder.context) ?: "",
                    replyContent = buildCommentContent(it),
                    chapterTitle = joinTitles(it.contentTitle ?: "", it.commentableTitle ?: ""),
                    landingUrl = it.landingUrl ?: "",
                    commentContent = it.text ?: "",
                    userName = "",
                    it.likeCount ?: 0,
                    it.replyCount ?: 0,
                    title = resolveCommentSource(it),
                    thumbnailUrl = it.thumbnailUrl ?: "",
                    type = commentType,
                    feedLike = it.my?.feedback == "LIKE",
                    isMine = it.my?.mine ?: false,
                    commentId = it.parentCommentId ?: 0L,
                    isIllegal = it.illegal ?: false,
                    isAdminMsg = it.originIllegal ?: false,
                    isReceiverUnregistered = it.receiverUnregistered ?: false,
                    cursor = cursor,
                    commentableType = contentCategory,
                    itemId = when(contentCategory) {
                        // Posts and events are identified by their commentable id and title;
                        // everything else uses the content id and title.
                        ContentCategory.MICRO_PODO, ContentCategory.EVENT-> it.commentableId.toString()
                        else-> it.contentId.toString()
                    },
                    itemName = when(contentCategory){
                        ContentCategory.MICRO_PODO, ContentCategory.EVENT-> it.commentableTitle
                        else-> it.contentTitle
                    },
                    topicImages = it.topicImages,
                    directTopic = it.directInteraction ?: false,
                    hasNext = hasMore
                )
            )
        }
        return newList
    }

    /**
     * The label is chosen by priority. The post type, then the event type, then a deleted
     * receiver, then a reply to a user, and otherwise the chapter label. For example, a MICRO_PODO
     * comment with parentCommentId 5 still gets the post label.
     */
    private fun resolveCommentSource(item: MyCommentHistoryApiData): String {
        return when {
            item.commentableType == "MICRO_PODO" -> "帖子评论"
            item.commentableType == "EVENT" -> "活动评论"
            item.receiverUnregistered == true -> AppContextHolder.context.getString(R.string.comment_account_deleted)
            item.parentCommentId != null && item.parentCommentId != 0L -> "回复@${item.receiverUser}"

            else -> "章节评论"
        }
    }

    /**
     * The reply prefix is added when parentCommentId is not 0L, which includes null, and
     * receiverUser is not blank. A blank receiverUser leaves originText bare.
     */
    private fun buildCommentContent(item: MyCommentHistoryApiData): String {
        var text = item.originText ?: ""
        if (item.parentCommentId != 0L && !item.receiverUser.isNullOrBlank()) {
            text = "回复@${item.receiverUser}：$text"
        }
        return text
    }

    /**
     * Joins the titles with " - " only when both are non-blank. For example, "A" and "B" give "A -
     * B", while "" and "B" give "B".
     */
    private fun joinTitles(contentTitle: String, commentableTitle: String): String {
        return when {
            contentTitle.isBlank() && commentableTitle.isBlank() -> ""
            contentTitle.isBlank() -> commentableTitle
            commentableTitle.isBlank() -> contentTitle
            else -> "$contentTitle - $commentableTitle"
        }
    }

    /**
     * A null or unrecognised type maps to NONE, which later routes itemId and itemName to the
     * content fields.
     */
    private fun toContentCategory(commentableType: String?): ContentCategory {
        return when (commentableType) {
            "EPISODE" -> ContentCategory.EPISODE
            "MICRO_PODO" -> ContentCategory.MICRO_PODO
            "EVENT" -> ContentCategory.EVENT
            else -> ContentCategory.NONE
        }
    }

    /**
     * Maps received replies and likes. A LIKE on a MICRO_PODO item with directInteraction becomes
     * type "TOPIC". That changes the item type and the title fallback (to ""), but the two text
     * fields are still built with the original commentType.
     */
    private fun buildReplyItems(
        commentType: String,
        list: List<MyNewsReplyApiData>?,
        meta: Meta?
    ): List<MyNewsViewData> {
        val newList = mutableListOf<MyNewsViewData>()
        // hasMore is true when pagination is missing, so the caller keeps paging until the server
        // sends last = true.
        val hasMore = meta?.pagination?.let { !it.last } ?: true
        list?.apply {
            forEach {
                var type = commentType
                val contentCategory = toContentCategory(it.commentableType)
                if(contentCategory == ContentCategory.MICRO_PODO && it.directInteraction == true && commentType == "LIKE"){
                    type = "TOPIC"
                }
                // A null receivedTimeStamp shows as the relative time of 0, and any non-zero
                // readStatus counts as read.
                newList.add(
                    MyCommentReplyViewData(
                        it.id ?: 0,
                        (it.receivedTimeStamp ?: 0L).toPastString(AppContextHolder.context),
                        replyContent = buildReplyContent(it, commentType),
                        chapterTitle = joinTitles(it.contentTitle ?: "", it.commentableTitle ?: ""),
                        landingUrl = it.landingUrl ?: "",
                        commentContent = buildReplyText(it, commentType),
                        userName = resolveUserName(it),
                        it.likeCount ?: 0,
                        it.replyCount ?: 0,
                        title = fallbackReplyTitle(type, it.title),
                        thumbnailUrl = it.thumbnailUrl ?: "",
                        type = type,
                        feedLike = it.feedback == "LIKE",
                        readComment = it.readStatus != 0,
                        commentId = it.subCommentId ?: 0,
                        isIllegal = it.illegal ?: false,
                        isToUserUnregistered = it.toUserUnregistered ?: false,
                        isUserUnregistered = it.userUnregistered ?: false,
                        receivedTimeStamp = it.receivedTimeStamp ?: 0,
                        commentableType = contentCategory,//content category
                        isAdminMsg = it.adminMsg ?: false,
                        itemId = when(contentCategory) {
                            // Same id and name routing as the history items: posts and events use
                            // their commentable fields.
                            ContentCategory.MICRO_PODO, ContentCategory.EVENT-> it.commentableId.toString()
                            else-> it.contentId.toString()
                        },
                        itemName = when(contentCategory){
                            ContentCategory.MICRO_PODO, ContentCategory.EVENT-> it.commentableTitle
                            else-> it.contentTitle
                        },
                        topicImages = it.topicImages,
                        directTopic = it.directInteraction ?: false,
                        hasNext = hasMore
                    )
                )
            }
        }
        return newList
    }

    /**
     * Mirrors buildReplyText. For "REPLY", replyContent is the prefixed text; for other types it
     * is replyText. The @-prefix is skipped when the recipient is unregistered or has a blank
     * name.
     */
    private fun buildReplyContent(item: MyNewsReplyApiData, commentType: String): String {
        var text = ""
        if (commentType == "REPLY") {
            text = item.text ?: ""
            if (item.toUserUnregistered != true && !item.toUserName.isNullOrBlank()) {
                text = "回复@${item.toUserName}：$text"
            }
        } else {
            text = item.replyText ?: ""
        }
        return text
    }

    /**
     * The other half of the swap: for "REPLY", commentContent is replyText; for other types it is
     * the prefixed text.
     */
    private fun buildReplyText(item: MyNewsReplyApiData, commentType: String): String {
        var text = ""
        if (commentType == "REPLY") {
            text = item.replyText ?: ""
        } else {
            text = item.text ?: ""
            if (item.toUserUnregistered != true && !item.toUserName.isNullOrBlank()) {
                text = "回复@${item.toUserName}：$text"
            }
        }
        return text
    }

    /**
     * An unregistered sender shows the deleted-account string instead of its name, and a null name
     * gives "".
     */
    private fun resolveUserName(item: MyNewsReplyApiData): String {
        return if (item.userUnregistered == true) {
            AppContextHolder.context.getString(R.string.comment_account_deleted)
        } else {
            item.userName ?: ""
        }
    }

    /**
     * A non-blank server title is kept as it is. A missing title falls back by type, and "TOPIC"
     * and other types get "".
     */
    private fun fallbackReplyTitle(commentType: String, title: String?): String {
        if (title.isNullOrBlank()) {
            return when (commentType) {
                "REPLY" -> "回复了我的评论"
                "LIKE" -> "赞了我的评论"
                else -> ""
            }
        }
        return title
    }

    /**
     * Only "MULTIPLE" maps to MULTIPLE; null or any other value is treated as SINGLE.
     */
    private fun toDisplayType(typeStr: String?): MyNewsListNormalViewData.DisplayType {
        return when(typeStr) {
            "MULTIPLE" ->  MyNewsListNormalViewData.DisplayType.MULTIPLE
            "SINGLE" -> MyNewsListNormalViewData.DisplayType.SINGLE
            else -> MyNewsListNormalViewData.DisplayType.SINGLE
        }
    }

    /**
     * Matches lowercase server strings exactly; anything else, including null, maps to NONE, which
     * is never rewritten in toMyNewsListNormalViewData.
     */
    private fun toNewsType(typeStr: String?): MyNewsListNormalViewData.NewsType {
        return when (typeStr) {
            "cash_expiration" -> MyNewsListNormalViewData.NewsType.CASH_EXPIRATION
            "gift_ticket" -> MyNewsListNormalViewData.NewsType.GIFT_TICKET
            "ticket_expiration" -> MyNewsListNormalViewData.NewsType.TICKET_EXPIRATION
            "reward_gift_package" -> MyNewsListNormalViewData.NewsType.REWARD_GIFT_PACKAGE
            "lucky_draw" -> MyNewsListNormalViewData.NewsType.LUCKY_DRAW
            "station_h5" -> MyNewsListNormalViewData.NewsType.H5_STATION
            "cash" -> MyNewsListNormalViewData.NewsType.CASH
            "event_win" -> MyNewsListNormalViewData.NewsType.EVENT_WIN
            "event" -> MyNewsListNormalViewData.NewsType.EVENT
            "invitation" -> MyNewsListNormalViewData.NewsType.INVITATION
            else -> MyNewsListNormalViewData.NewsType.NONE
        }
    }
}
