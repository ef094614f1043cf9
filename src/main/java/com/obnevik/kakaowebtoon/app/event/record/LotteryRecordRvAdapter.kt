/*
 * Builds view holders by treating the adapter's int viewType as an ordinal of LotteryViewType. The
 * enum's values array is stored once in the shared enumMap, keyed by the class, and then read back
 * with a cast. INFO rows get LotteryInfoViewHolder. RECORD rows get LotteryRecordViewHolder with
 * the click listener. Any other constant gets CommonEmptyViewHolder.
 */
package com.obnevik.kakaowebtoon.app.event.record

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.LotteryInfoViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.LotteryRecordViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewType
import enums.enumMap
import app.listener.ItemClickListener

class LotteryRecordRvAdapter(
    private val onItemClickHolder: ItemClickListener? = null
) : BaseAdapter<LotteryViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per class to avoid repeated values() copies
        if (enumMap[LotteryViewType::class.java] == null) {
            enumMap[LotteryViewType::class.java] = LotteryViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val viewTypes = enumMap[LotteryViewType::class.java] as Array<LotteryViewType>
        // viewType must lie between 0 and the number of constants minus one. For example, viewType
        // 1 selects the second declared constant, and an index outside that range throws
        // ArrayIndexOutOfBoundsException.
        return when(viewTypes[viewType]) {
            LotteryViewType.INFO -> LotteryInfoViewHolder(parent)
            // Only record rows receive the click listener, which may be null.
            LotteryViewType.RECORD -> LotteryRecordViewHolder(parent, onItemClickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

}
