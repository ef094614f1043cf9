package com.obnevik.kakaowebtoon.app.menu.cashadd

/**
 * Matched by name against payEvent.eventType strings.
 */
enum class CashAddEventType {
    DISCOUNT, //减免
    CASHBACK  //返现
}
