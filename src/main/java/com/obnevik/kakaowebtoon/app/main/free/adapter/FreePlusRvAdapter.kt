/*
 * Creates view holders for a list of ViewHolderItem entries by reading viewType as an ordinal into
 * MainSection. Every viewType produces a CommonEmptyViewHolder.
 */
package com.obnevik.kakaowebtoon.app.main.free.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.util.list.enumMap
import app.page.empty.ViewHolderItem
import main.MainSection

class FreePlusRvAdapter : BaseAdapter<ViewHolderItem<*>>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per class and looked up by ordinal
        if (enumMap[MainSection::class.java] == null) {
            // Filled on the first call only, so later calls reuse the same array.
            enumMap[MainSection::class.java] = MainSection.values()
        }
        @Suppress("UNCHECKED_CAST")
        val section = (enumMap[MainSection::class.java] as Array<MainSection>)[viewType]
        return CommonEmptyViewHolder(parent)
    }
}
