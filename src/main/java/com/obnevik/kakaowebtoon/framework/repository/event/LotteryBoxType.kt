/*
 * Enumerates the lottery box kinds: slot machine, gift box, or none.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

enum class LotteryBoxType {
    SLOT_MACHINE, GIFT_BOX, NONE
}
