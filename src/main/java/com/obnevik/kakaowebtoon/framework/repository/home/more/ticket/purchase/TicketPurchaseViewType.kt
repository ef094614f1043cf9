/*
 * Names the kinds of rows in the ticket purchase list. Each view data class passes one of them to
 * its base constructor.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

enum class TicketPurchaseViewType {
    HEADER,
    CONTENT,
    NOTICE_RENTAL,
    REGULATION,
    TITLE,
    CASH_FRIENDS,
    NO_TICKER,
    PAY,
    BANNER,
    BACK_TICKET,
}
