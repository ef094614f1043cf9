/*
 * Loads category cards from CategoryApi and turns each response into a list of grid items for the
 * main category screen. Both entry points follow the same path: call the API through
 * ApiRequestManager.checkResponse, switch to the computation scheduler, then map the response
 * through buildCardItems. A failed response becomes an ApiException error in the Single. On a
 * final first page, buildCardItems pads the last grid row with placeholder items.
 */
package app.category

import app.api.CategoryApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.main.category.MainCategoryApiExtra
import app.util.ClickGuard
import app.util.image2xTo1x
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import com.obnevik.kakaowebtoon.serverapi.data.category.MainCategoryApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

/**
 * 메인 카테고리 리스트 원격 데이터 제공자.
 * api 서버와 통신하여 카테고리 아이템을 만듦.
 */
class CategoryRemoteDataSource :
    DataRepository<CategoryItem, Any, MainCategoryApiExtra> {
    /**
     * Turns a successful response into card items, and a failed response into a Single error that
     * carries the server's error message.
     */
    private fun mapListResponse(
        extra: MainCategoryApiExtra,
        response: ApiResponse<MainCategoryApiData>
    ): Single<List<CategoryItem>> = when (response) {
        is ApiResponse.Success -> Single.just(buildCardItems(extra, response.result))
        is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
    }

    /**
     * Has the same mapping as mapListResponse and is used by getData.
     */
    private fun mapDataResponse(
        extra: MainCategoryApiExtra,
        response: ApiResponse<MainCategoryApiData>
    ): Single<List<CategoryItem>> = when (response) {
        is ApiResponse.Success -> Single.just(buildCardItems(extra, response.result))
        is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
    }

    /**
     * Builds one content item per card that has content. The hasNext value from the response is
     * stamped onto every item.
     */
    private fun buildCardItems(
        extra: MainCategoryApiExtra,
        data: MainCategoryApiData?
    ): List<CategoryItem> {
        val loadMore = extra.isLoadMore
        // Stays true when there are no groups, or when no group reports next, so no padding
        // happens in that case.
        var hasNext = true
        /**
         * 카드 생성.
         */
        val contentItems = mutableListOf<CategoryItem>().apply {
            data?.cardGroups?.forEach { group ->
                hasNext = group.next ?: true
                group.cards?.forEach {
                    // Cards without content are skipped and produce no item.
                    it.content?.also { content ->
                        add(
                            MainCategoryContentViewData(
                                id = it.id.orEmpty(),
                                backgroundImageUrl = content.backgroundImage.image2xTo1x().orEmpty(),
                                titleImageUrl = content.titleImageB.orEmpty(),
                                thumbnailImage = content.featuredCharacterImageB.orEmpty(),
                                contentId = content.id?.toString().orEmpty().ifEmpty { "0" },
                                contentTitle = content.title,
                                isAdult = it.additional?.adult ?: false,
                                backgroundColor = content.backgroundColor.stringColorToInt(),
                                characterImageUrl = content.featuredCharacterImageA.orEmpty(),
                                characterMovieUrl = if (ClickGuard.playerDeviceBlackList().not()) {
                                    // A non-empty animation name gets ".mp4" appended, for example
                                    // "intro" becomes "intro.mp4". Null, empty, or a device on the
                                    // blacklist gives an empty URL.
                                    content.featuredCharacterAnimation?.run {
                                        if (isNullOrEmpty().not()) {
                                            "$this.mp4"
                                        } else {
                                            ""
                                        }
                                    }.orEmpty()
                                } else {
                                    ""
                                },
                                characterMovieFirstFrame = content.featuredCharacterAnimationFirstFrame.orEmpty(),
                                characterMovieLastFrame = content.featuredCharacterAnimationLastFrame.orEmpty(),
                                brand = content.brand.toBrandDataList(),
                                hasNext = hasNext,
                                isSuperWaitForFree = content.superWaitForFree ?: false
                            )
                        )
                    }
                }
            }
        }

        // 마지막 줄의 빈 칸을 플레이스 아이템으로 채움.
        val remainder = contentItems.size % extra.spanCount
        // Example: spanCount 3 and 7 items give remainder 1, so 2 placeholders are added and the
        // list ends with a full row. This only happens on the first load when there is no next
        // page.
        if (!loadMore && !hasNext && remainder != 0) {
            repeat(extra.spanCount - remainder) {
                contentItems.add(MainCategoryPlaceViewData(hasNext = hasNext))
            }
        }

        // Returns a fresh list that holds the items and any placeholders.
        return mutableListOf<CategoryItem>().apply {
            addAll(contentItems)
        }

    }

    /**
     * Used by the repository directly. The GENRE_FREE tab calls the wait-for-free endpoint; every
     * other tab calls the regular category endpoint.
     */
    fun getCategoryList(extras: MainCategoryApiExtra): Single<List<CategoryItem>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(CategoryApi::class.java)
                .run {
                    if (extras.tabType == MainTabType.GENRE_FREE) {
                        getWaitForFreeCategoryList(
                            extras.category,
                            extras.order,
                            extras.offset,
                            extras.limit
                        )
                    } else {
                        getCategoryList(
                            extras.category,
                            extras.order,
                            extras.offset,
                            extras.limit
                        )
                    }
                }
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapListResponse(
                    extra = extras,
                    response = it
                )
            }

    /**
     * The repository data path. It ignores repoKey and dataLoadType and always uses the regular
     * endpoint, whatever the tab type.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MainCategoryApiExtra
    ): Single<List<CategoryItem>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(CategoryApi::class.java)
                .getCategoryList(
                    extras.category,
                    extras.order,
                    extras.offset,
                    extras.limit
                )
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                mapDataResponse(
                    extra = extras,
                    response = it
                )
            }
}
