package com.obnevik.kakaowebtoon.serverapi.data.mypage

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.userlog.TorosLog

/**
 * [마이페이지]-[최근열람/최근읽은컨텐츠]에서 사용하는 서버통신용 데이터
 */
data class RecommendContentSection(
    val contents: List<Content>?,
    val sectionTitle: SectionTitle? = null,
    val recommendType: String? = null,
    val recommendContentId: String? = null,
    val recommendGenreName: String? = null,
    val recommendGenreCode: String? = null,
    val torosLog: TorosLog? = null,
    val experimentCode: String? = null
)
