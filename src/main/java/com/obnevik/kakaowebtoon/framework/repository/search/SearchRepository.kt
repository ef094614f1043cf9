/*
 * Combines a local search history, kept through LocalDbManager, with remote search calls, and
 * returns every result as an RxJava Single. Each history write or delete is chained to a fresh
 * read of the whole history, so on success callers get the updated list back. getSearchHomeData
 * builds the home screen from the history and, unless history-only, two remote lists. The keyword,
 * suggestion, result and recommendation methods pass straight to the remote source, cast to
 * SearchRepository2.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single
import java.util.Date

class SearchRepository constructor(remoteDataSource: SearchRepository2)
    : CachedRepository<SearchViewData, Unit>(SearchCacheRepository(),
        remoteDataSource
) {
    override fun getKeyPrefix(): String {
        return "search"
    }

    //검색어 추가
    fun addSearchHistory(data: String) : Single<List<SearchHistoryViewData>>{
        // The insert runs inside flatMap, so it happens only on subscription; the row is stamped
        // with the current time in milliseconds.
        return Single.just(data)
            .flatMap {
                LocalDbManager.getInstance().insertSearchRecentData(it, Date().time)
            }.flatMap {
                getSearchHistory()
            }
    }

    fun getSearchHistory(): Single<List<SearchHistoryViewData>> {
        return LocalDbManager.getInstance().selectSearchRecentAll()
            .map { historyList ->
                historyList.map {
                    // Copies each stored row's id, keyword and creation time into a view item,
                    // keeping the database's order.
                    SearchHistoryViewData(
                        it.id,
                        it.keyword,
                        it.created
                    )
                }
            }
    }

    fun deleteAllSearchHistory(): Single<Int>{
        return LocalDbManager.getInstance().deleteAllSearchRecentData()
    }

    fun deleteSingleSearchHistory(data: SearchHistoryViewData): Single<List<SearchHistoryViewData>> {
        return Single.just(data)
            .flatMap {
                // The row to delete is matched by the given item's id, keyword and search date.
                LocalDbManager.getInstance().deleteSearchRecentData(data.id, data.keyword, data.searchDate)
            }.flatMap {
                getSearchHistory()
            }
    }

    fun getSearchHomeData(isHistoryOnly: Boolean): Single<List<SearchViewData>>{
        // History-only mode skips the network and yields either an empty list or a single history
        // block.
        return if(isHistoryOnly){
            getSearchHistory()
                .map {
                    val dataList = mutableListOf<SearchViewData>()
                    if(it.isNotEmpty()){
                        dataList.add(SearchHistoryListViewData(historyList = it))
                    }
                    dataList
                }
        }else {
            // Each remote list falls back to empty on error, so a failed request only drops its
            // own section; an error reading history still fails the whole result.
            Single.zip(
                getSearchHistory(),
                (remoteDataSource as SearchRepository2).getInformationFlows().onErrorReturn { emptyList() },
                (remoteDataSource as SearchRepository2).getSearchGenreList().onErrorReturn { emptyList() }
            ) { historyList, flowsList, genreList ->

                val dataList = mutableListOf<SearchViewData>()

                // The order is history block, then flows, then genres: with no history, 2 flows
                // and 3 genres, the list holds 5 items.
                if (historyList.isNotEmpty()) {
                    dataList.add(SearchHistoryListViewData(historyList = historyList))
                }
                if (flowsList.isNotEmpty()) {
                    dataList.addAll(flowsList)
                }
                if (genreList.isNotEmpty()) {
                    dataList.addAll(genreList)
                }

                dataList
            }
        }
    }

    fun getKeyWordSearchData(keyword: String, page: Int, pageSize: Int): Single<List<SearchViewData>> {
        return (remoteDataSource as SearchRepository2).getKeyWordSearchData(keyword, page, pageSize)
    }
    fun getSuggestList(pageSize: Int, extras: SearchExtras): Single<List<SearchViewData>> {
        return (remoteDataSource as SearchRepository2).getSearchSuggestList(pageSize, extras)
    }

    fun getSearchResultData(keyword: String, page: Int, pageSize: Int): Single<List<SearchViewData>>{
        return (remoteDataSource as SearchRepository2).getSearchResultList(keyword, page, pageSize)
    }


    fun getSearchRecommendWords(): Single<List<SearchRecommendWordViewData>> {
        return (remoteDataSource as SearchRepository2).getSearchRecommendWords()
    }
}
