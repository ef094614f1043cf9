package com.obnevik.kakaowebtoon.framework.repository.search

/**
 * The row kind of each SearchViewData; SearchHotViewData picks HOT_SEARCH or HOT_SEARCH_NORMAL
 * from its index.
 */
enum class SearchViewHolderType {
    /**
     * 최근검색어 히스토리 리스트 ViewData
     */
    SEARCH_HISTORY_LIST,

    /**
     * 최근검색어 ViewData
     */
    SEARCH_HISTORY,

    /**
     * 최근검색어 버튼 ViewData
     */
    SEARCH_HISTORY_BUTTON,

    /**
     * 인기검색어 ViewData(Horizontal 용)
     */
    HOT_SEARCH,

    /**
     * 인기검색어 리스트 ViewData
     */
    HOT_SEARCH_LIST,

    /**
     * 인기검색어 ViewData(section 용)
     */
    HOT_SEARCH_NORMAL,

    /**
     * 타이틀 ViewData
     */
    SEARCH_TITLE,

    /**
     * 장르 ViewData
     */
    GENRE,

    /**
     * 추천 검색어 ViewData
     */
    SUGGEST,

    /**
     * 검색 내용 ViewData
     */
    SEARCH_RESULT,

    /**
     * 검색 결과가 없는 경우
     */
    SEARCH_EMPTY_RESULT,

    /**
     * 검색 결과 (무료만 보기)
     */
    SEARCH_RESULT_FREE
}
