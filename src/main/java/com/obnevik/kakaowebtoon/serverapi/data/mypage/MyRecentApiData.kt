/*
 * Holds two nullable sections, episode read summaries and recommended contents, so callers must
 * null-check each before use.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

/**
 * [마이페이지]-[최근열람/최근읽은컨텐츠]에서 사용하는 서버통신용 데이터
 */
data class MyRecentApiData(
    val episodeReadSummarySection: EpisodeReadSummarySection?,
        val recommendContentSection: RecommendContentSection?
) {
    /**
     * Both the summary list and the title may be null, and the title defaults to null when
     * omitted.
     */
    data class EpisodeReadSummarySection(
        val episodeReadSummaries: List<MyRecentEditApiData>?,
        val lastEpisodeReadSummaries: Boolean,
        val sectionTitle: SectionTitle? = null
    )
}
