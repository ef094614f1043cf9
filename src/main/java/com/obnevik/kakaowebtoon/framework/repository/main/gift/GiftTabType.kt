/*
 * Enumerates three gift tab kinds: all, event and gift.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

enum class GiftTabType {
    ALL,
    /** 이벤트 */
    EVENT,
    GIFT,

}
