/*
 * Actions the search screen sends: suggestion lookup, clearing and editing history, paged keyword
 * searches, popular keywords and home data. The actions that carry data override toString to print
 * their fields, mostly in the same shape as the data-class default.
 */
package search

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import livedata.UiAction

sealed class SearchAction : UiAction {
    /**
     * The printed label is LoadSuggestData, not the class name, so logs show that text.
     */
    data class LoadSuggestions(val keyword: String) : SearchAction() {
        override fun toString(): String {
            return "LoadSuggestData(keyword=${keyword})"
        }
    }
    object ClearRecentSearches : SearchAction()

    object ClearAllHistory : SearchAction()
    data class AddHistory(val keyword:String) : SearchAction() {
        override fun toString(): String {
            return "AddHistory(keyword=${keyword})"
        }
    }

    data class DeleteSingleHistory(val data: SearchHistoryViewData) : SearchAction() {
        override fun toString(): String {
            return "DeleteSingleHistory(data=${data})"
        }
    }

    /**
     * Paging starts at page 0 with 30 results per page unless given; SearchKeyword uses the same
     * defaults.
     */
    data class Search(
        val keyword: String,
        val page:Int = 0,
        val pageSize:Int = 30
        ) : SearchAction() {
        override fun toString(): String {
            return "Search(keyword=${keyword}, page=${page}, pageSize=${pageSize})"
        }
    }

    data class SearchKeyword(
        val keyword: String,
        val page:Int = 0,
        val pageSize:Int = 30
    ) : SearchAction() {
        /**
         * Prints SearchKeyWord with a capital W, which differs from the class name.
         */
        override fun toString(): String {
            return "SearchKeyWord(keyword=${keyword}, page=${page}, pageSize=${pageSize})"
        }
    }

    object LoadPopularKeywords : SearchAction()
    object LoadSearchHistory : SearchAction()

    data class LoadSearchHomeData(val isUseUgc: Boolean) : SearchAction() {
        override fun toString(): String {
            return "LoadSearchHomeData(isUseUgc=${isUseUgc})"
        }
    }
}
