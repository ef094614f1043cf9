package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

/**
 * 按钮样式
 */
data class TicketButtonType(
    val type: Int = -1,
    val btnBackground: Int,
    val btnText: String = "",
    val hintText: String = "",
    val gap: Long = 0
)
