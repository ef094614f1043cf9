/*
 * Turns search API responses into ordered lists of view data for the search screens. Each public
 * loader fetches SearchApi from ServiceLocator inside ApiRequestManager.checkResponse, then
 * flatMaps the ApiResponse, passing a Success result to one of the private extension converters
 * below. The converters start from a fresh list on every call and read no shared state, so loaders
 * can be called in any order. A null API result becomes an empty list rather than an error. Result
 * conversion also decides, from the response's pagination offset and result type, whether header
 * and empty-state items come before the content cards.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import app.api.SearchApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import network.error.ApiException
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchGenreApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchInfoFlowApiData
import com.obnevik.kakaowebtoon.serverapi.data.search.SearchSuggestApiData
import io.reactivex.Single

/**
 * Search screens load through the dedicated methods below, each mapping ApiResponse.Failure to a
 * failed Single carrying an ApiException with the response code and message. getData is not used
 * for loading.
 */
class SearchRepository2 : DataRepository<SearchViewData, SearchApiData, Unit> {
    /**********************************************************************************************
     * 검색어 추천 API
     *********************************************************************************************/
    fun getSearchRecommendWords(): Single<List<SearchRecommendWordViewData>> =
        ApiRequestManager.checkResponse {
            // The API object is looked up inside the lambda passed to checkResponse; the
            // repository keeps no reference to it.
            ServiceLocator.getObj(SearchApi::class.java).getRecommendWords()
        }
            .flatMap {
                // On Success, the word list goes through toRecommendWordItems, which can double a
                // list whose length is odd.
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toRecommendWordItems())
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**
     * Builds the hot-search section: a title item, up to three individual entries, then one
     * grouped list item for the remaining entries.
     */
    fun getInformationFlows(): Single<List<SearchViewData>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(SearchApi::class.java).getInformationFlows()
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toInfoFlowItems())
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**********************************************************************************************
     * 자동완성
     *********************************************************************************************/
    fun getSearchSuggestList(size: Int, extras: SearchExtras): Single<List<SearchViewData>> =
        ApiRequestManager.checkResponse {
            // The same keyword is sent to the API and also copied into every suggestion item as
            // its highlight.
            ServiceLocator.getObj(SearchApi::class.java).getSuggestions(size, extras.keyword)
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toSuggestItems(extras.keyword))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**********************************************************************************************
     * 작품 검색결과 API
     *********************************************************************************************/
    fun getKeyWordSearchData(
        keyword: String,
        page: Int,
        size: Int
    ): Single<List<SearchViewData>> =
        ApiRequestManager.checkResponse {
            // Offset is page times size, so pages count from zero. For example, page 2 with size
            // 20 asks for offset 40. First-page handling later reads the offset from the response
            // meta, not this request value.
            ServiceLocator.getObj(SearchApi::class.java).searchKeyword(page * size, size, keyword)
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toSearchResultItems(it.meta?.pagination))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**
     * Same flow as getKeyWordSearchData but calls the search endpoint instead of searchKeyword;
     * both share the toSearchResultItems conversion.
     */
    fun getSearchResultList(
        keyword: String,
        page: Int,
        size: Int
    ): Single<List<SearchViewData>> =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(SearchApi::class.java).search(page * size, size, keyword)
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toSearchResultItems(it.meta?.pagination))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**********************************************************************************************
     * 장르 리스트 검색결과 API
     *********************************************************************************************/
    fun getSearchGenreList(): Single<List<SearchViewData>> =
        ApiRequestManager.checkResponse {
            // Genre results go through toGenreItems, which puts a title row before the genre
            // tiles.
            ServiceLocator.getObj(SearchApi::class.java).getGenres()
        }
            .flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(it.result.toGenreItems())
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
                }
            }

    /**********************************************************************************************
     * Extension
     *********************************************************************************************/
    private fun SearchGenreApiData?.toGenreItems(): List<SearchViewData> {
        // The list stays empty when the result or its genreList is null.
        val list: MutableList<SearchViewData> = mutableListOf()
        // An empty but non-null genreList still yields the title item on its own.
        this?.genreList?.let { genreList ->
            list.add(SearchTitleViewData("全部分类", this?.desc ?: "", this?.url, SearchTitleType.GENRE_TITLE))
            list.addAll(
                genreList.mapIndexed { index, apiData ->
                    SearchGenreViewData(
                        id = apiData.contentId,
                        index = index,
                        title = apiData.title ?: "",
                        backgroundColor = apiData.backgroundColor ?: "",
                        featuredCharacterImageA = apiData.featuredCharacterImageA ?: "",
                        landingUrl = apiData.url ?: ""
                    )
                }
            )
        }
        return list
    }

    /**
     * Each word keeps its position as index, and a null word becomes an empty string.
     */
    private fun List<SearchSuggestApiData>?.toRecommendWordItems(): List<SearchRecommendWordViewData> {
        val list: MutableList<SearchRecommendWordViewData> = mutableListOf()
        this?.forEachIndexed { index, data ->
            list.add(SearchRecommendWordViewData(index = index, word = data.word ?: ""))
        }

        val size = list.size
        // When there are more than one and an odd number of words, the list is appended to itself.
        // For example, 3 words become 6 items indexed 0,1,2,0,1,2. Lists of size 0, 1 or an even
        // size are left as they are.
        if (size > 1 && size % 2 != 0) list.addAll(list)
        return list
    }

    private fun List<SearchInfoFlowApiData>?.toInfoFlowItems(): List<SearchViewData> {
        val list: MutableList<SearchViewData> = mutableListOf()
        // The title item is added only when there is at least one entry, so an empty or null
        // response gives an empty list.
        if (!this.isNullOrEmpty()) list.add(
            SearchTitleViewData(
                "大家都在搜",
                "看看榜单作品",
                "podoteng://sub_tab?code=RANK&placement=rank_hot_search",
                SearchTitleType.HOT_SEARCH_TITLE
            )
        )

        val tempInfoFlows: MutableList<SearchHotViewData> = mutableListOf()
        // Entries whose contentView is null are skipped, but they still use up an index.
        this?.forEachIndexed { index, data ->
            data.contentView?.let {
                // The split uses the index in the source list, not a count of items added. If
                // entry 1 has no contentView, only two individual items are produced. Individual
                // items use sharingThumbnailImage as their image, while grouped ones use
                // featuredCharacterImageB.
                if (index < 3) {
                    list.add(
                        SearchHotViewData(
                            id = it.id,
                            index = index,
                            title = it.title ?: "",
                            recommendType = data.recommendationType,
                            isAdult = it.adult,
                            imageUrl = it.sharingThumbnailImage,
                            backgroundImageUrl = it.backgroundImage,
                            backgroundColor = it.backgroundColor,
                            viewCount = it.viewCount
                        )
                    )
                } else {
                    tempInfoFlows.add(
                        SearchHotViewData(
                            id = it.id,
                            index = index,
                            title = it.title ?: "",
                            recommendType = data.recommendationType,
                            isAdult = it.adult,
                            imageUrl = it.featuredCharacterImageB,
                            backgroundImageUrl = it.backgroundImage,
                            backgroundColor = it.backgroundColor,
                            viewCount = it.viewCount
                        )
                    )
                }
            }
        }
        // The remaining entries go in as a single list item at the end, and only when there is at
        // least one. For example, 5 valid entries give a title, three hot items and one group
        // holding two.
        if (tempInfoFlows.isNotEmpty()) list.add(SearchHotListViewData(tempInfoFlows))
        return list
    }

    /**
     * Suggestion ids are list positions, so they are unique only within one response.
     */
    private fun List<SearchSuggestApiData>?.toSuggestItems(searchKeyword: String): List<SearchViewData> {
        val list: MutableList<SearchViewData> = mutableListOf()
        this?.forEachIndexed { index, data ->
            list.add(
                SearchSuggestViewData(
                    id = index, keyword = data.word ?: "",
                    viewCount = data.viewCount, landingUrl = data.url, highlight = searchKeyword
                )
            )
        }
        return list
    }

    private fun SearchApiData?.toSearchResultItems(pagination: ApiResult.Pagination?): List<SearchViewData> {
        val list: MutableList<SearchViewData> = mutableListOf()
        this?.let {
            // hasResults selects the content type shared by all items built from this response.
            val contentType = it.hasResults.parseResultType()
            // A missing pagination or missing offset counts as offset 0, so such a response is
            // treated as the first page.
            val isFirstPage = ((pagination?.offset ?: 0) == 0)

            // 免费看位獲賣量 頭部圖
            if (contentType == SearchContentType.TYPE_FREE && !it.headImage.isNullOrEmpty() && isFirstPage) {
                // The head image item appears only for FREE results that have a non-empty
                // headImage, and only on the first page.
                list.add(SearchResultFreeViewData(it.headImage, it.url))
            }

            // 猜你想搜（無結果）, 免费看位（無結果）, 作品廣告位
            if ((contentType == SearchContentType.TYPE_AD || contentType == SearchContentType.TYPE_FREE || contentType == SearchContentType.TYPE_RECOMMEND)
                && !it.content.isNullOrEmpty() && isFirstPage
            ) {
                // For AD, FREE and RECOMMEND types with non-empty content, this item is placed
                // before the cards on the first page. A FREE first page can therefore start with
                // both the head image and this item.
                list.add(SearchEmptyResultViewData(contentType, it.labels, it.hint))
            }

            // hasNext is true only when pagination exists and last is explicitly false; a null
            // pagination gives false on every card.
            it.content?.forEach { item ->
                list.add(item.toContentCardItem(contentType, pagination?.last == false))
            }
        }
        return list
    }

    /**
     * Matching is exact and case-sensitive; null or any other string maps to UNKNOWN.
     */
    private fun String?.parseResultType() = when (this) {
        "LABEL" -> SearchContentType.TYPE_LABEL
        "AD" -> SearchContentType.TYPE_AD
        "CONTENT" -> SearchContentType.TYPE_CONTENT
        "FREE" -> SearchContentType.TYPE_FREE
        "EVERYONE_WATCHING" -> SearchContentType.TYPE_RECOMMEND
        else -> SearchContentType.UNKNOWN
    }

    /**
     * The genre is shown with a "#" prefix while tag keeps the raw value; a null genre gives an
     * empty string for both. A null episodeDisplayCount becomes 0 and a null superWaitForFree
     * becomes false.
     */
    private fun Content.toContentCardItem(resultType: SearchContentType, hasNext: Boolean) =
        SearchResultListViewData(
            id,
            titleImageA,
            featuredCharacterImageA,
            featuredCharacterImageB,
            backgroundImage,
            description = catchphraseThreeLines,
            genre = genre?.let { "#$it" } ?: "",
            artistsName = authors.convertArtistNames(),
            isAdult = adult,
            backgroundColor = backgroundColor.stringColorToInt(),
            title = title,
            contentType = resultType,
            brand = brand.toBrandDataList(),
            hasNext = hasNext,
            tag = genre ?: "",
            isSelling = isSelling(),
            sharingThumbnailImage = sharingThumbnailImage ?: "",
            episodeDisplayCount = episodeDisplayCount ?: 0,
            comicStatus = ComicStatus.getComicStatus(onGoingStatus),
            isSuperWaitForFree = superWaitForFree?:false
        )

    /**********************************************************************************************
     * Over Ride
     *********************************************************************************************/
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<SearchViewData>> {
        // Completes at once with an empty list, whatever the repoKey, paging key or extras.
        return Single.just(emptyList())

    }
}
