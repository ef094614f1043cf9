/*
 * Creates the rows of the used-ticket history list. The integer view type is turned into a
 * TicketHistoryUsedViewType by indexing the enum's values array, which is kept in the shared
 * EnumValueCache map.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.used

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.used.viewholder.TicketHistoryUsedContentItemViewHolder
import enums.EnumValueCache
import app.menu.tickethistory.TicketHistoryUsedItem
import app.menu.tickethistory.TicketHistoryUsedViewType

/*사용내역 */
class TicketHistoryUsedAdapter : BaseAdapter<TicketHistoryUsedItem>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per enum class and looked up by the view type ordinal
        if (EnumValueCache.enumMap[TicketHistoryUsedViewType::class.java] == null) {
            // The array is stored only when it is missing, so later calls reuse it instead of
            // calling values(), which allocates a new array on each call.
            EnumValueCache.enumMap[TicketHistoryUsedViewType::class.java] = TicketHistoryUsedViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewTypes = EnumValueCache.enumMap[TicketHistoryUsedViewType::class.java] as Array<TicketHistoryUsedViewType>
        // The when has no else branch, so it compiles only if CONTENT covers every enum constant,
        // and index 0 therefore maps to CONTENT. Adding a constant requires a new branch here, and
        // an out-of-range viewType throws ArrayIndexOutOfBoundsException.
        return when (viewTypes[viewType]) {
            TicketHistoryUsedViewType.CONTENT ->
                TicketHistoryUsedContentItemViewHolder(parent)
        }
    }
}
