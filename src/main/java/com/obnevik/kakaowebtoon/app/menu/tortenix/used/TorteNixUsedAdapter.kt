/*
 * Builds the view holders for the cash usage history list. The integer view type is read as a
 * position in the ViewType constants, which are looked up in an array shared through
 * EnumValueCache. Each constant is then matched to its own holder. Of the three click holders
 * given to the constructor, one goes to each of the held-cash, notice and banner holders; the
 * other holders get none.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used

import android.view.ViewGroup
import cash.history.TorteNixUsedViewData
import cash.history.ViewType
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder.TorteNixUsedCardContentItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder.TorteNixUsedContentItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder.TorteNixUsedEmptyItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder.TorteNixUsedHeldCashItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder.TorteNixUsedNoticeItemViewHolder
import enums.EnumValueCache

/**
 * 캐시 사용 내역 adapter
 */
class TorteNixUsedAdapter(
    private val torteNixUsedHeldCashClickHolder: HeldCashClickHolder,
    private val moreClickHolder: MoreClickHolder,
    private val detailTextClickHolder: DetailTextClickHolder
) : BaseAdapter<TorteNixUsedViewData>() {
    /**
     * The viewType value is used as an index into ViewType.values(), so it must be a valid ordinal
     * of that enum. Any other number makes the array access throw.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // cache the enum values once, then resolve the view type by its ordinal
        if (EnumValueCache.getEnumMap()[ViewType::class.java] == null) {
            EnumValueCache.getEnumMap()[ViewType::class.java] = ViewType.values()
        }
        val viewTypes = EnumValueCache.getEnumMap()[ViewType::class.java] as Array<*>
        // The when is used as an expression over an enum, so it has to cover every ViewType
        // constant. Adding a constant without a branch here stops the build.
        return when (viewTypes[viewType] as ViewType) {
            ViewType.HELD_CASH -> TorteNixUsedHeldCashItemViewHolder(parent, torteNixUsedHeldCashClickHolder)
            ViewType.CARD_CONTENT -> TorteNixUsedCardContentItemViewHolder(parent)
            ViewType.CONTENT -> TorteNixUsedContentItemViewHolder(parent)
            ViewType.NOTICE -> TorteNixUsedNoticeItemViewHolder(parent, moreClickHolder)
            ViewType.EMPTY -> TorteNixUsedEmptyItemViewHolder(parent)
            // The banner holder receives detailTextClickHolder, which handles both its banner taps
            // and its detail-text taps.
            ViewType.BANNER -> TorteNixUsedBannerItemViewHolder(parent, detailTextClickHolder)
        }
    }
}
