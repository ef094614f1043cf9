/*
 * Defines the callbacks that the search view holders call on user actions. Both search adapters
 * pass a single instance of it to their holders. Each method has an empty default body, so an
 * implementer overrides only the events its screen handles.
 */
package com.obnevik.kakaowebtoon.app.search

import com.obnevik.kakaowebtoon.framework.repository.search.SearchGenreViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchSuggestViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleType

interface SearchClickListener {
    fun historyButtonClick() {}
    fun deleteAllHistory(position: Int) {}
    fun onComicsItemClick(data: SearchHotViewData, position: Int) {}
    fun onGenreClick(data: SearchGenreViewData, position: Int) {}
    fun onSuggestItemClick(data: SearchSuggestViewData, position: Int) {}
    fun onResultItemClick(data: SearchResultListViewData, position: Int) {}
    /**
     * Both the scheme and the tracking type may be null, so implementers must handle a missing
     * scheme.
     */
    fun onSchemeClick(scheme: String?, trackEvent: SearchTitleType?) {}
    /**
     * Unlike the other item callbacks, this one gets the history entry but no adapter position.
     */
    fun deleteSingleHistory(data: SearchHistoryViewData) {}
    fun onHistoryItemClick(data: SearchHistoryViewData, position: Int) {}
}
