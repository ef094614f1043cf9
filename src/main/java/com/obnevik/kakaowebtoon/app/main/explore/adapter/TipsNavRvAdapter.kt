/*
 * Shows tip navigation entries. Each entry is drawn by a TipsNavViewHolder, which gets the
 * enclosing row's position and an optional click listener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.TipsNavViewHolder
import app.main.listener2.TipsClickListener
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

class TipsNavRvAdapter(private val parentPosition: Int, private val clickHolder: TipsClickListener? = null
): BaseAdapter<ExploreItem.ExploreTips>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
       // Mixing a named first argument with positional ones compiles only because parentPosition
       // is also the holder's first parameter; moving it breaks this call.
       return TipsNavViewHolder(parentPosition = parentPosition, parent, clickHolder)
    }
}
