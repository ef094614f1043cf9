/*
 * Two section kinds, HEADER and CENTER, in declaration order.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

enum class MainGiftSectionType {
    HEADER,CENTER
}
