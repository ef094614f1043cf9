package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.obnevik.kakaowebtoon.serverapi.request.TicketType

//로딩 흐름에 필요한 데이터들
data class ViewerWebtoonApiExtra(
    val episodeId: Long, //회차 ID
    val type: String = "",
    val nonce: String = "",
    val timestamp: Long = 0,
    val download: Boolean = false, //다운로드를 통한 로딩 여부
    val contentId: Long = 0, //작품 ID
    val readAgain: Boolean? = null, //재열람 여부
    val isFirstRequestInViewer: Boolean? = null,//최초 로딩 구분용 값. 이벤트 플래그를 확인하기 위함
    val ignoreConfirm: Boolean = false,
    val ticketType: TicketType? = null, //선택된 pass Type
    val passCheck: Boolean = true,
    val needSkipCheck: Boolean = true,
    val loadPreData: Boolean = false,
    val needShowContentInfo: Boolean = false,
    val forcePassCheck: Boolean = false,
    val recommendType: Int = 0,
    var lastEpisode: Boolean = false,
)
