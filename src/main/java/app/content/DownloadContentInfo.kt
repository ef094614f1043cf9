package app.content

import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.Statistics

/**
 * 컨텐츠 다운로드를 위한 컨텐츠 정보
 */
data class DownloadContentInfo(
    val backgroundColor: String?,          //백그라운드 색상 값
    val backgroundImage: String?,          //백그라운드 이미지
    val badges: List<Badge>?,              //추가 정보 뱃지 리스트
    val id: Long,                          //컨텐츠 ID
    val seoId: String?,                    //SEO ID
    val featuredCharacterImageA: String?,  //캐릭터 이미지 A
    val featuredCharacterImageB: String?,  //캐릭터 이미지 B
    val language: String?,                 //언어
    val statistics: Statistics?,           //통계 정보
    val title: String?,                    //제목
    val titleImageB: String?,              //제목 이미지(B)
    val adult: Boolean = false,            //성인 여부
    val lastEpisodePublicationDatetime: String? //마지막 회차 업데이트시간
)
