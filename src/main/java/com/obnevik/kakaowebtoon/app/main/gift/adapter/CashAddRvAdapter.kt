/*
 * Builds the same holder for every CashAddItem row, each carrying the outer list position and the
 * optional click listener.
 */
package com.obnevik.kakaowebtoon.app.main.gift.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.CashViewHolder
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem

/**
 * 호두 충전 어댑터
 */
class CashAddRvAdapter(private val parentPosition: Int, private val clickHolder: GiftRvAdapter.CashItemClickListener? = null) : BaseAdapter<CashAddItem>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, since this list has a single row kind.
        return CashViewHolder(parent, parentPosition, clickHolder)
    }
}
