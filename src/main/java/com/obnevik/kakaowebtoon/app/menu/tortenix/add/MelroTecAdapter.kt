/*
 * Creates the view holder for each row type in a list of MelroTecItem and hands each holder the
 * click callback it needs. The three callbacks given at construction go to the held-cash, content
 * and banner rows, and empty rows get none. The integer view type is read as an index into
 * TorteNixViewType's constants, which are cached once in a shared map.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add

import android.view.ViewGroup
import app.melrotec.MelroTecItem
import app.melrotec.TorteNixViewType
import enums.EnumValueCache
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.CashReceiptClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder.MelroTecContentItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder.MelroTecEmptyItemViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder.MelroTecHeldCashItemViewHolder

class MelroTecAdapter(private val melroTecHeldCashClickHolder: HeldCashClickHolder, private val melroTecContentClickHolder: CashReceiptClickHolder, private val detailTextClickHolder: DetailTextClickHolder) : BaseAdapter<MelroTecItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // cache the enum's values once, then map the view type ordinal to its constant
        if (EnumValueCache.enumMap[TorteNixViewType::class.java] == null) {
            EnumValueCache.enumMap[TorteNixViewType::class.java] = TorteNixViewType.values()
        }
        // The cast holds because the entry written above is TorteNixViewType.values().
        @Suppress("UNCHECKED_CAST")
        val viewTypeValues = EnumValueCache.enumMap[TorteNixViewType::class.java] as Array<TorteNixViewType>
        // viewType must be a TorteNixViewType ordinal. The enum has four constants, so 0 to 3 are
        // valid and 4 throws ArrayIndexOutOfBoundsException.
        return when(viewTypeValues[viewType]) {
            // This when is an expression without else, so it must cover every constant, and adding
            // one to TorteNixViewType needs a new branch here.
            TorteNixViewType.EMPTY -> MelroTecEmptyItemViewHolder(parent)
            TorteNixViewType.HELD_CASH -> MelroTecHeldCashItemViewHolder (parent, melroTecHeldCashClickHolder)
            TorteNixViewType.CONTENT -> MelroTecContentItemViewHolder(parent, melroTecContentClickHolder)
            TorteNixViewType.BANNER -> MelroTecBannerItemViewHolder(parent, detailTextClickHolder)
        }
    }
}
