/*
 * Lists the reward kinds, with NONE for no reward.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

enum class RewardType {
    PRESENT,
    CASH,
    TICKET,
    LUCKY_DRAW,

    NONE
}
