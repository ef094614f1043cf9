/*
 * Creates the view holders for the ticket history add list, choosing one of two holder types from
 * the view type. The ViewDataType values are stored once in EnumValueCache and reused after that.
 * Only the notice holder receives the click holder passed to this adapter.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.add

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.add.viewholder.TicketHistoryAddContentItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.add.viewholder.TicketHistoryAddNoticeItemViewHolder
import enums.EnumValueCache
import app.ticket.TicketItem
import app.ticket.ViewDataType

/**
 * @description: 티켓 히스토리 Add
 */
class TicketHistoryAddAdapter(private val ticketHistoryNoticeMoreClickHolder: MoreClickHolder) : BaseAdapter<TicketItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per enum class
        if (EnumValueCache.getEnumMap()[ViewDataType::class.java] == null) {
            EnumValueCache.getEnumMap()[ViewDataType::class.java] = ViewDataType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewDataTypes = EnumValueCache.getEnumMap()[ViewDataType::class.java] as Array<ViewDataType>
        // viewType is used as an index into ViewDataType's values, so it must be a constant's
        // ordinal, and any other number throws ArrayIndexOutOfBoundsException. This when has no
        // else branch, so NOTICE and CONTENT are the only constants.
        return when (viewDataTypes[viewType]) {
            ViewDataType.NOTICE -> TicketHistoryAddNoticeItemViewHolder(parent, ticketHistoryNoticeMoreClickHolder)
            ViewDataType.CONTENT -> TicketHistoryAddContentItemViewHolder(parent)
        }
    }

}
