package com.obnevik.kakaowebtoon.framework.repository.mypage

import com.obnevik.kakaowebtoon.env.common.RegionSettings
import app.common.model.UseType2
import org.apache.commons.lang3.builder.HashCodeBuilder
import app.mypage.MyPageViewData
import java.util.Date

/**
 * The key passed to MyPageViewData is "E", the current region, "/", then episodeId; episodeId 42
 * gives "E" + region + "/42". The payload hash covers only isSelected and isEditMode, so items
 * differing only in title or dates get equal payload hashes.
 */
data class MyPageEpisodeViewData(
    val id: Long,
    val episodeId: Long,
    val contentId: Long,
    val title: String? = null, // 콘텐츠/에피소드 제목
    val contentImageUrl: String?,
    val purchasedDateTime: Date?, // 구매날짜 (구매함일 때)
    val serialStartDateTime: Date?, // 출시날짜 (대여/소장할 때)
    val expireDate: Date?, //만료날짜 (대여권일 때)
    val episodeNumber: Int,
    val useType: UseType2 = UseType2.NONE,
    val useTypeImageUrl: String? = null,
    val ticketType: String? = null, // TicketType (대여권, 소장권, 등등)
    val language: String? = null, // 언어
    val isAdult: Boolean = false,
    val isSelected: Boolean = false,
    val isEditMode: Boolean = false,
) : MyPageViewData(MyPageItemType.EPISODE, "E${RegionSettings.region}/$episodeId") {
    // 선택 상태와 편집 모드만 payload 비교에 사용
    override val payloadHash: Int get() =
        HashCodeBuilder().append(isSelected).append(isEditMode).hashCode()
}
