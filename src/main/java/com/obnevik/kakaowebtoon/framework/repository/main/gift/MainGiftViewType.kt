/*
 * The row kinds a MainGiftViewData can declare; text rows use TEXT.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

enum class MainGiftViewType {
    HEADER,
    CONTENT,
    AD,
    TEXT,
    TICKET_CONTENT,
    COMPANY_INFO,
    EMPTY_COMPANY_INFO,
    NEXT_GIFT
}
