/*
 * Describes one ticket row in the gift list that can also act as the origin of a screen
 * transition. Its list key depends only on ticketId, while the transition properties reuse
 * homeBgColor and contentId and leave both image URLs null.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo

/**
 * The var fields can change after creation; doing so changes equals and hashCode but not
 * dataSourceKey. Leaving out backGroundColor resolves the purple colour from AppContextHolder's
 * context during construction.
 */
data class MainGiftTicketContentViewData(
    val ticketId: String,
    val contentId: Long = 0L,
    var backGroundColor: Int = ContextCompat.getColor(AppContextHolder.getContext(), R.color.purple),
    val badgeImgUrl: String? = null,
    val ticketNum: Long = 0L,
    var ticketStr: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val titleUrl: String? = null,
    val titleText: String? = null,
    val target: String? = null,
    var isCompleted: Boolean = false,
    var expiration:String? = null,
    val isAdult:Boolean = false,
    val homeBgColor:Int = Color.BLACK,
    val subPosition: Int = 0
    ):MainGiftViewData(MainGiftViewType.TICKET_CONTENT),TransitionOriginInfo{
        /**
         * Two rows with the same ticketId share a key even if their other fields differ.
         */
        override val dataSourceKey: String
            get() = "ticket:$ticketId"

        override val transitionInfoBackgroundColor: Int
            get() = homeBgColor
        override val transitionInfoBackgroundImageUrl: String?
            get() = null
        /**
         * With the default contentId of 0L this yields "0".
         */
        override val transitionInfoContentId: String
            get() = contentId.toString()
        override val transitionInfoCharacterImageUrl: String?
            get() = null

    /**
     * Returns the same homeBgColor as transitionInfoBackgroundColor.
     */
    override val transitionOriginBackgroundColor: Int
        get() = homeBgColor
}
