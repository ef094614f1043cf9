/*
 * Creates view holders for the used-ticket history list. The view type number picks a
 * ContentViewType entry, and the only entry, CONTENT, gets a
 * HomeTicketHistoryUsedContentItemViewHolder.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyused

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import app.ticket.history2.ContentViewData
import app.ticket.history2.ContentViewType

internal class HomeTicketHistoryUsedAdapter: BaseAdapter<ContentViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The viewType number is used as an index into the ContentViewType values, so it must be a
        // valid entry position.
        return when (getEnumValues<ContentViewType>()[viewType]) {
            ContentViewType.CONTENT -> HomeTicketHistoryUsedContentItemViewHolder(parent)
        }
    }
}
