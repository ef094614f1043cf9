/*
 * Builds the recommend list's view holders from a section index and reports where a position lies
 * relative to the first visible row. onCreateVH maps each view type to one of three holder kinds
 * and gives the item and top-bar holders the same click listener. The RecyclerView and Lifecycle
 * are held only through weak references, so the adapter keeps neither alive, and item holders get
 * the lifecycle reference object itself.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendSection
import enums.EnumValueCache
import recommend.RecommendItemClickListener
import java.lang.ref.WeakReference

class MainRecommendAdapter(
    recyclerView: RecyclerView,
    lifecycle: Lifecycle,
    private val recommendClickHolder: RecommendItemClickListener? = null
) : BaseAdapter<RecommendItem>() {
    private val recyclerViewRef = WeakReference(recyclerView)
    private var lifecycleRef = WeakReference(lifecycle)

    var promotionDelay: Long = 2000

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // the view type is the ordinal of the section; its values are cached once
        if (EnumValueCache.enumMap[RecommendSection::class.java] == null) {
            EnumValueCache.enumMap[RecommendSection::class.java] = RecommendSection.values()
        }
        // A viewType outside the cached array's range throws here, so view types must be section
        // ordinals.
        val sections = EnumValueCache.enumMap[RecommendSection::class.java] as Array<RecommendSection>
        return when (sections[viewType]) {
            RecommendSection.RecommendData -> {
                RecommendItemViewHolder(
                    parent, lifecycleRef, recommendClickHolder
                )
            }
            RecommendSection.Footer -> RecommendFooterItemViewHolder(parent)

            RecommendSection.TOP_BAR -> RecommendTopBarViewHolder(parent, recommendClickHolder)
        }
    }

    /**
     * Returns 0 once the RecyclerView has been collected. Otherwise it returns 1 when the first
     * attached child's layout position is past the given position, and 2 when it is not. With the
     * first child at position 5, position 3 gives 1 and position 7 gives 2.
     */
    override fun getAttachedState(position: Int): Int {
        val recyclerView = recyclerViewRef.get() ?: return 0
        val pos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        return if (pos > position) {
            1
        } else {
            2
        }
    }

    /**
     * Both background views get the same offset, so the left and right sides move together.
     */
    fun applyOffset(holder: RecommendItemViewHolder, offset: Float) {
        holder.binding.leftBgView.setAnimateOffset(offset)
        holder.binding.rightBgView.setAnimateOffset(offset)
    }
}
