/*
 * Says whether a purchase title row is for rental or owned tickets.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

enum class TicketPurchaseType{
    RENTAL, POSSESS
}
