/*
 * Describes one item of the recent list: its own id plus an optional record of the last episode
 * read.
 */
package com.obnevik.kakaowebtoon.serverapi.data.mypage

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.common.Episode

/**
 * [마이페이지]-[최근열람/최근읽은컨텐츠]의 에피리스트의 각 아이템의 데이터
 */
data class MyRecentEditApiData(
    val id: Long,
    val lastEpisodeRead: LastEpisodeRead?,
) {
    /**
     * Every field except id is nullable, and readDateTime is kept as a raw string, not a parsed
     * date.
     */
    data class LastEpisodeRead(
            val content: Content?,
            val episode: Episode?,
            val id: Long,
            val readDateTime: String?
    )
}
