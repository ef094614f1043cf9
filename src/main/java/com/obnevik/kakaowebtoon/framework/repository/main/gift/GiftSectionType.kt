/*
 * Enumerates eleven gift section kinds; the constants carry no data or behaviour.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

enum class GiftSectionType {
    SPECIAL,
    SIGN_IN,
    TICKET,
    EVENT,
    GROUP,
    TITLE,
    MORE,
    DIVIDER,
    ATTENDANCE,
    CASH_ADD,
    NEW_COMER
}
