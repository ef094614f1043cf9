/*
 * Single callback fired when the ticket explanation is tapped.
 */
package com.obnevik.kakaowebtoon.app.home

interface TicketExplainListener {
    fun onTicketExplainClick()
}
