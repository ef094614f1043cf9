package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Every property has a default, so a Prize can be built with no arguments. A missing id or
 * quantity reads as 0, and dates stay unparsed strings.
 */
data class Prize (
    /**
     * 당첨 아이템의 유효기간입니다.\n
     * 당첨 아이템의 유효기간이 존재하지 않을 경우 null 입니다.
     */
    val expiration: Expiration? = null,

    /**
     * 당첨 아이템의 만료일시입니다. 당첨 아이템의 유효기간이 존재하지 않을 경우 null 입니다.
     */
    val expiresDateTime: String? = null,

    /**
     * 이벤트 보상 아이디값입니다.
     */
    val id: Long = 0,

    /**
     * 보상 아이템 정보입니다.
     */
    val item: Item? = null,

    /**
     * 보상으로 획득한 아이템의 개수입니다.
     */
    val quantity: Long = 0,

    /**
     * 당첨 아이템의 수령일시입니다.
     */
    val receivedDateTime: String? = null,

    /**
     * 당첨 아이템의 스크롤 이미지입니다.
     */
    val scrollImage: String? = null,

    /**
     * 이벤트 보상 구분입니다.
     */
    val type: String? = null,

    /**
     * 이벤트 보상의 이미지입니다.
     */
    val winningImage: String? = null,
)
