/*
 * Builds the holders for a row of slide cards, picking one by the item subtype encoded in the view
 * type. A separate pass, upSquareProgress, pushes refreshed progress into square holders that are
 * already on screen. The sub-lists of this row share the parent position and span count that the
 * constructor passes on.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.SlideCardAPlaceViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.holder.SlideCardAViewHolder
import com.obnevik.kakaowebtoon.app.main.free.holder.SlideSquareViewHolder
import app.main.listener2.SlideListener
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import enums.enumMap

class ExploreSlideRvAdapter(private val parentPosition: Int,
                            private val spanCount: Int,
                            private val clickViewHolder: SlideListener? = null) : BaseAdapter<ExploreItem.ExploreSlideItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per class; the view type is the ordinal
        if (enumMap[ExploreSubType::class.java] == null) {
            enumMap[ExploreSubType::class.java] = ExploreSubType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val enumValues = enumMap[ExploreSubType::class.java] as Array<ExploreSubType>
        // The view type is used directly as an index, so a value outside 0 until
        // ExploreSubType.values().size throws ArrayIndexOutOfBoundsException; for example, view
        // type 0 selects the first declared constant.
        return when (enumValues[viewType]) {
            ExploreSubType.SLIDE_SQUARE -> {
                SlideSquareViewHolder(parentPosition, spanCount, parent, clickViewHolder)
            }
            ExploreSubType.SLIDE_PLACE -> {
                // Unlike the other two holders, the place card gets no parent position, span count
                // or listener.
                SlideCardAPlaceViewHolder(parent)
            }
            else -> {
                // Every subtype other than SLIDE_SQUARE and SLIDE_PLACE falls back to the standard
                // slide card.
                SlideCardAViewHolder(parentPosition, spanCount, parent, clickViewHolder)
            }
        }
    }

    /**
     * Updates square items in place without rebinding them. Only positions whose subtype is
     * SLIDE_SQUARE are looked up; findViewHolderForAdapterPosition returns null for positions that
     * are not laid out, so the safe cast skips off-screen items.
     */
    fun upSquareProgress(recyclerView: RecyclerView){
        currentList.forEachIndexed { index, exploreSlideItem ->
            if(exploreSlideItem.subType == ExploreSubType.SLIDE_SQUARE){
                val holder = recyclerView.findViewHolderForAdapterPosition(index)
                (holder as? SlideSquareViewHolder)?.upSquareProgress(exploreSlideItem)
            }
        }
    }
}
