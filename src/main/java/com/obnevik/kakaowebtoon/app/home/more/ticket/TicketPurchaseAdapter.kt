/*
 * Creates the ticket purchase list's view holders from integer view types. Each view type is an
 * index into TicketPurchaseViewType.values(). That array is cached in EnumValueCache, so values()
 * does not build a new copy on every call. The constructor listeners are handed out as follows:
 * HEADER gets waitForFreeClickHolder, TITLE gets ticketExplainClickHolder, CONTENT gets
 * ticketPurchaseClickHolder, and CASH_FRIENDS gets the JalmeTix listener. The two optional
 * listeners may be null when they reach their holders.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.view.ViewGroup
import enums.EnumValueCache
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.home.JalmeTixListener
import com.obnevik.kakaowebtoon.app.home.PurchaseClickListener
import com.obnevik.kakaowebtoon.app.home.TicketExplainListener
import com.obnevik.kakaowebtoon.app.home.TicketItemClickListener
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewType

class TicketPurchaseAdapter(private val ticketPurchaseClickHolder: PurchaseClickListener,
                            private val ticketPurchaseJalmeTixClickHolder: JalmeTixListener,
                            private val waitForFreeClickHolder: TicketItemClickListener? = null,
                            private val ticketExplainClickHolder: TicketExplainListener?=null
                            ): BaseAdapter<TicketPurchaseViewData>() {
  
    /**
     * The suppression covers the cast of the cached map value to Array<TicketPurchaseViewType>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The cache is filled lazily on the first call, and later calls reuse the stored array.
        if(EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java]==null){
            EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] = TicketPurchaseViewType.values()
        }
        // viewType must be an ordinal of TicketPurchaseViewType. For example, 0 selects the first
        // declared constant, and a value outside the array's range throws. The else branch sends
        // any constant not listed above to the empty-state row.
        return when ((EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] as Array<TicketPurchaseViewType>)[viewType]) {
            TicketPurchaseViewType.HEADER -> TicketPurchaseHeaderItemViewHolder(parent, waitForFreeClickHolder)
            TicketPurchaseViewType.TITLE -> TicketPurchaseTitleItemViewHolder(parent, ticketExplainClickHolder)
            TicketPurchaseViewType.CONTENT -> TicketPurchaseContentItemViewHolder(parent, ticketPurchaseClickHolder)
            TicketPurchaseViewType.NOTICE_RENTAL-> TicketPurchaseNoticeRentalItemViewHolder(parent)
            TicketPurchaseViewType.REGULATION -> TicketPurchaseRegulationItemViewHolder(parent)
            TicketPurchaseViewType.CASH_FRIENDS -> TicketPurchaseJalmeTixItemViewHolder(parent,ticketPurchaseJalmeTixClickHolder)
            TicketPurchaseViewType.NO_TICKER -> NoTicketItemViewHolder(parent)
            TicketPurchaseViewType.BACK_TICKET -> TicketBackViewHolder(parent)
            else ->  NoTicketItemViewHolder(parent)
        }
    }

}
