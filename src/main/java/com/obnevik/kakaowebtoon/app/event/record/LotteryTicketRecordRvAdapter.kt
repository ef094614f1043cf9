/*
 * Builds the view holders for the lottery history list by turning each view type integer back into
 * a LotteryViewType constant. Content rows get the click callback passed to the constructor, title
 * rows none, and any other constant an empty holder. hasMoreData always returns false, so the list
 * reports no further pages.
 */
package com.obnevik.kakaowebtoon.app.event.record

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.LotteryTicketContentViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.LotteryTicketTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewType
import enums.getEnumMap
import app.paging.MoreDataChecker

class LotteryTicketRecordRvAdapter(
    private val onClickHolder: ((data: LotteryContentViewData, position: Int) -> Unit)? = null,
): BaseAdapter<LotteryViewData>(), MoreDataChecker {

    /**
     * Fixed at false: the whole history is one page.
     */
    override fun hasMoreData(): Boolean = false

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // The enum constants are cached so the view type ordinal can be mapped back to its enum
        if (getEnumMap()[LotteryViewType::class.java] == null) {
            getEnumMap()[LotteryViewType::class.java] = LotteryViewType.values()
        }
        // The cast relies on the entry having been stored as LotteryViewType values by the block
        // above.
        @Suppress("UNCHECKED_CAST")
        val viewTypes = getEnumMap()[LotteryViewType::class.java] as Array<LotteryViewType>

        // viewType is used directly as an index into the constants, so it must be an ordinal
        // between 0 and the constant count minus 1, or indexing throws.
        return when(viewTypes[viewType]) {
            LotteryViewType.CONTENT -> {
                LotteryTicketContentViewHolder(parent, onClickHolder)
            }
            LotteryViewType.RECORD -> {
                LotteryTicketTitleViewHolder(parent)
            }
            else -> {
                // Any constant other than CONTENT or RECORD gets an empty holder instead of
                // failing.
                CommonEmptyViewHolder(parent)
            }
        }
    }
}
