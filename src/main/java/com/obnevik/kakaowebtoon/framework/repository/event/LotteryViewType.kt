/*
 * Row kinds on the lottery screen, one per view holder layout.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

enum class LotteryViewType {
    CONTENT, INFO, RESULT, RECORD
}
