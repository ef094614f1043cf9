/*
 * Maps one gift API record to the ticket content view data the gift screen shows. Colours and
 * strings are resolved from app resources. The received flag decides the colour and the label.
 * Missing ticket or content fields fall back to 0, false, null or black.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import android.graphics.Color
import app.util.AppContextHolder
import app.util.ColorUtils2
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData

/**
 * subPosition is copied into the result unchanged.
 */
fun convertTicketContentViewData(data: MainGiftApiData.Gift, subPosition: Int) : MainGiftTicketContentViewData {
    val context = AppContextHolder.getContext().resources
    val ticketId = data.id.toString()
    // A null ticket or a null content gives contentId 0.
    val contentId = data.ticket?.content?.id ?: 0L
    // Received gifts get the card colour and unreceived ones get purple; isCompleted mirrors the
    // same flag.
    val backGroundColor = if (data.received) {
        ColorUtils2.getColorFromId(context, R.color.card)
    } else {
        ColorUtils2.getColorFromId(context, R.color.purple)
    }
    val completed = data.received
    val ticketNum = data.ticket?.quantity ?: 0L
    // The unreceived label formats the quantity, so a quantity of 3 fills the button string with
    // "3" and a missing quantity fills it with "0".
    val ticketStr = if (data.received) {
        context.getString(R.string.giftbox_tab_ticket_received)
    } else {
        context.getString(R.string.giftbox_tab_ticket_receive_button, ticketNum.toString())
    }
    val thumbnailUrl = data.ticket?.content?.featuredCharacterImageB
    val title = data.ticket?.content?.title
    val titleUrl = data.ticket?.content?.titleImageB
    val titleText = data.ticket?.content?.title
    val adult = data.ticket?.content?.adult ?: false
    // The content's colour string is parsed only when it is present; otherwise the colour is
    // black. title and titleText both take the content title.
    val homeBgColor = data.ticket?.content?.backgroundColor?.let {
        ColorUtils2.stringColorToInt(it)
    } ?: Color.BLACK
    return MainGiftTicketContentViewData(
        ticketId = ticketId, contentId = contentId,
        backGroundColor = backGroundColor,
        isCompleted = completed, ticketNum = ticketNum,
        ticketStr = ticketStr,
        thumbnailUrl = thumbnailUrl,
        title = title,
        titleUrl = titleUrl,
        titleText = titleText,
        isAdult = adult,
        homeBgColor = homeBgColor,
        subPosition = subPosition
    )
}
