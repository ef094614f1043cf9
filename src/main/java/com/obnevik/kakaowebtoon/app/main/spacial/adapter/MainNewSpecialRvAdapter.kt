/*
 * Creates the view holder for each row of a list of SpecialViewData by turning the integer view
 * type into a MainSpecialViewType constant. The constants come from an array kept in the shared
 * EnumValueCache map, which is filled the first time a holder is created. The content and custom
 * image holders also get the optional click listener, and the other holders get only the parent.
 * The adapter always reports that there is no more data to load.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialCommentViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialContentViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialDesViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialImgCustomViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialTopViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialViewerViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewType
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import enums.EnumValueCache
import s3.SpecialItemClickListener
import app.paging.MoreDataChecker

/**
 * A null click listener is accepted and passed on unchanged to the holders that take one.
 */
class MainNewSpecialRvAdapter(private val clickHolder: SpecialItemClickListener? = null) :
    BaseAdapter<SpecialViewData>(), MoreDataChecker {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once so they are not copied on every call
        if (EnumValueCache.getEnumMap()[MainSpecialViewType::class.java] == null) {
            EnumValueCache.getEnumMap()[MainSpecialViewType::class.java] = MainSpecialViewType.values()
        }
        // The cast holds because the map entry under this class key is always set to
        // MainSpecialViewType.values() just above.
        @Suppress("UNCHECKED_CAST")
        val viewTypes = EnumValueCache.getEnumMap()[MainSpecialViewType::class.java] as Array<MainSpecialViewType>

        // The view type is used as an index into the array in declaration order, so 0 picks the
        // first declared constant. A value below 0 or at least the array size throws before any
        // branch is chosen.
        return when (viewTypes[viewType]) {
            MainSpecialViewType.SPECIAL_TOP -> SpecialTopViewHolder(
                parent
            )
            MainSpecialViewType.SPECIAL_CONTENT -> SpecialContentViewHolder(
                parent,
                clickHolder
            )
            MainSpecialViewType.SPECIAL_DES -> SpecialDesViewHolder(
                parent
            )
            MainSpecialViewType.SPECIAL_VIEWER -> SpecialViewerViewHolder(
                parent
            )
            MainSpecialViewType.SPECIAL_IMG_CUSTOM -> SpecialImgCustomViewHolder(
                parent,
                clickHolder
            )
            MainSpecialViewType.SPECIAL_COMMENT -> SpecialCommentViewHolder(
                parent
            )
            else -> {
                CommonEmptyViewHolder(parent)
            }
        }
    }

    /**
     * Always false, so the paging check treats the list as already complete.
     */
    override fun hasMoreData(): Boolean {
        return false
    }

}
