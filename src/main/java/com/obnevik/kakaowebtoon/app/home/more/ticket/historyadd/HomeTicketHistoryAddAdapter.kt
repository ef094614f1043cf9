/*
 * Creates the ticket history rows. Each integer view type is mapped to a
 * HomeTicketHistoryAddViewType constant, and the matching view holder is built. The header holder
 * gets the header click callbacks and the content holder gets the cancel callback.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd

import android.view.ViewGroup

import app.ticket.history.HomeTicketHistoryAddViewType
import app.ticket.history.TicketHistoryViewItem

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.HeaderClickHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketCancelClickHolder

import enums.enumMap

internal class HomeTicketHistoryAddAdapter(
    private val headerClickHolder: HeaderClickHolder,
    private val ticketCancelClickHolder: TicketCancelClickHolder,
) : BaseAdapter<TicketHistoryViewItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum 값 배열을 캐시해 두고 viewType 순서로 꺼낸다
        if (enumMap[HomeTicketHistoryAddViewType::class.java] == null) {
            // The values() array is stored once in the shared enumMap, and later calls reuse it.
            enumMap[HomeTicketHistoryAddViewType::class.java] = HomeTicketHistoryAddViewType.values()
        }
        val viewTypes = enumMap[HomeTicketHistoryAddViewType::class.java] as Array<*>
        // viewType is used as an index into the declared constants. For example, 0 selects the
        // first one, and a value outside the array throws ArrayIndexOutOfBoundsException.
        return when (viewTypes[viewType] as HomeTicketHistoryAddViewType) {
            HomeTicketHistoryAddViewType.HEADER -> HomeTicketHistoryHeaderContentItemViewHolder(
                parent,
                headerClickHolder
            )
            HomeTicketHistoryAddViewType.CONTENT -> HomeTicketHistoryAddContentItemViewHolder(
                parent,
                ticketCancelClickHolder
            )
            HomeTicketHistoryAddViewType.EMPTY -> HomeTicketHistoryAddEmptyItemViewHolder(parent)
        }
    }
}
