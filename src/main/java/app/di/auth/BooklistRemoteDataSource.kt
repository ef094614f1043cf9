/*
 * Loads booklist pages and booklist detail pages from BooklistApi and turns them into row view
 * data. Each request goes through ApiRequestManager.checkResponse, switches to the computation
 * scheduler, then flatMaps the ApiResponse. A Success is mapped to rows, and a Failure becomes an
 * ApiException error on the Single. List pages yield only content rows, while detail pages yield
 * comic rows, with one header row ahead of them on page 1. Each row's hasMore comes from the
 * response's pagination meta.
 */
package app.di.auth

import app.api.BooklistApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment3.Comment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistApiData
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistDetailApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource

class BooklistRemoteDataSource {

    /**
     * Resolved once from ServiceLocator when the data source is constructed.
     */
    private val api: BooklistApi = ServiceLocator.getObj(BooklistApi::class.java)


    /**
     * Emits one page of booklist content rows, or an ApiException when the response is a Failure.
     */
    fun getBooklistData(page: Int, size: Int): Single<List<BooklistItemViewData>> {
        return ApiRequestManager.checkResponse {
            api.getBooklist(page, size)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapBooklistResult(it) }
    }

    /**
     * Emits one page of a single booklist's rows; page is passed on so the mapper knows whether to
     * add the header.
     */
    fun getBooklistDetailData(
        page: Int,
        size: Int,
        booklistId: String
    ): Single<List<BooklistItemViewData>> {
        return ApiRequestManager.checkResponse {
            api.getBooklistDetail(page, size, booklistId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { mapBooklistDetailResult(page, it) }
    }


    private fun mapBooklistResult(
        response: ApiResponse<List<BooklistApiData>>
    ): SingleSource<List<BooklistItemViewData>> {
        return when (response) {

            is ApiResponse.Success -> {
                // Both the result and the meta may be null here; the mapper handles each case.
                Single.just(mapBooklists(response.result, response.meta))
            }

            is ApiResponse.Failure -> {
                // A Failure becomes an error signal, so subscribers get it in onError rather than
                // as an empty list.
                Single.error(
                    ApiException(
                        response.errorCode,
                        response.errorType,
                        response.errorMessage
                    )
                )
            }
        }
    }

    private fun mapBooklistDetailResult(
        page: Int,
        response: ApiResponse<BooklistDetailApiData>
    ): SingleSource<List<BooklistItemViewData>> {
        return when (response) {

            is ApiResponse.Success -> {
                Single.just(mapBooklistDetail(page, response.result, response.meta))
            }

            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        response.errorCode,
                        response.errorType,
                        response.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Builds the rows as BooklistContentViewData, which the list-page caller returns as the base
     * row type.
     */
    private fun mapBooklists(
        result: List<BooklistApiData>?,
        meta: ApiResult.Meta?
    ): List<BooklistContentViewData> {
        return mutableListOf<BooklistContentViewData>().apply {
            // When the result is null, no rows are added and the page is empty.
            result?.let {
                this.addAll(it.map { item ->
                    item.toBooklistContentViewData().copy(
                        type = BooklistItemType.CONTENT,
                        // more pages follow only when the pagination is present and not on its last page
                        hasMore = meta?.pagination?.last == false
                    )
                })
            }
        }
    }

    /**
     * Returns the header and comic rows for one detail page; a null result gives an empty list
     * even on page 1.
     */
    private fun mapBooklistDetail(
        page: Int,
        result: BooklistDetailApiData?,
        meta: ApiResult.Meta?
    ): List<BooklistItemViewData> {
        return mutableListOf<BooklistItemViewData>().apply {

            result?.let {

                // Pages are treated as numbered from 1, and only page 1 gets the header. For
                // example, page 1 with 3 comics yields 4 rows, and page 2 with 3 comics yields 3.
                if (page == 1) {
                    // The share image is the first comic's thumbnail, or empty when the comic list
                    // is null or empty.
                    this@apply.add(
                        BooklistHeaderViewData(
                            id = it.collectionRuleId ?: "",
                            title = it.title ?: "",
                            description = it.description ?: "",
                            recommendText = it.recommendText ?: "",
                            backgroundImage = it.backgroundImage ?: "",
                            shareUrl = it.shareUrl ?: "",
                            shareImageUrl = it.bookListDetailList?.firstOrNull()?.sharingThumbnailImage.orEmpty(),
                            brand = it.brand.toBrandDataList(),
                        )
                    )
                }

                // Adds one comic row per detail item, and a null list adds none, so page 1 can
                // hold only the header. hasMore is false when the meta or pagination is missing or
                // this is the last page. The comment stays null for items that have none.
                this@apply.addAll(
                    it.bookListDetailList?.map { item ->
                        BooklistComicsViewData(
                            comicId = item.id,
                            comicTitle = item.title ?: "",
                            comicStatus = ComicStatus.getComicStatus(item.onGoingStatus),
                            backgroundImage = item.backgroundImage ?: "",
                            image = item.sharingThumbnailImage ?: "",
                            genre = item.genre ?: "",
                            episodeCount = item.episodeDisplayCount,
                            comment = item.comment?.let { comment ->
                                Comment(
                                    content = comment.text,
                                    username = comment.userNick,
                                    userAvatar = comment.userProfileUrl
                                )
                            },
                            catchphrase = item.catchphraseTwoLines ?: "",
                            isSubscribe = item.subscribe,
                            hasComment = item.hasComment,
                            hasMore = meta?.pagination?.last == false
                        )
                    } ?: mutableListOf()
                )
            }
        }
    }
}
