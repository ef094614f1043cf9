package com.obnevik.kakaowebtoon.serverapi.data.home

import com.obnevik.kakaowebtoon.serverapi.data.common.Content
import com.obnevik.kakaowebtoon.serverapi.data.userlog.TorosLog

/**
 * 추천 데이터 (홈화면용)
 * 
 * @param id 추천 ID
 * @param title 제목
 * @param authorName 작성자 이름
 * @param authorType 작성자 유형
 * @param contents 추천 콘텐츠 리스트
 * @param torosLog 로그 정보
 */
data class Recommendation(
    val id: String? = null,
    val title: String? = null,
    val authorName: String? = null,
    val authorType: String? = null,
    val contents: List<Content>? = null,
    val torosLog: TorosLog? = null
)
