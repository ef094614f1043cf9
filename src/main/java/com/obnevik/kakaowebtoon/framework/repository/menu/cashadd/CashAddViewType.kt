/*
 * Names the row kinds of the cash-add list; item classes pass one to CashAddItem.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

enum class CashAddViewType {
    HELD_CASH,
    BANNER_BIG,
    CASH_CONTENT,
    FIRST_CASH,
    PURCHASE,
    BANNER,
    NO_VIEW_DATA,
    AGREEMENT,
    ADVERTISEMENT_BANNER
}
