/*
 * Supplies fixed pixel offsets for items in a linear RecyclerView, with separate values for the
 * first item, the last item and all other items. A holder class annotated with ResetDecoration
 * ignores all of these and uses the annotation's own four values. Whether the last item gets its
 * special end and bottom offsets depends on hasMoreData, which callers change through
 * setHasMoreData; the new value applies the next time offsets are computed.
 */
package com.obnevik.kakaowebtoon.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.util.decoration.ResetDecoration
import com.tencent.podoteng.R
import app.util.AppContextHolder

class CommonLinearItemDecoration private constructor(
    private val startDivider: Int,
    private val topDivider: Int,
    private val endDivider: Int,
    private val bottomDivider: Int,
    private val firstItemStartDivider: Int,
    private val firstItemTopDivider: Int,
    private val lastItemEndDivider: Int,
    private val lastItemBottomDivider: Int,
    private var hasMoreData: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val viewHolder = parent.findContainingViewHolder(view) ?: return
        val position = viewHolder.bindingAdapterPosition
        val itemCount = adapter.itemCount

        //带 ResetDecoration 注解的对象直接使用注解指定的间距
        val annotation = viewHolder.javaClass.getAnnotation(ResetDecoration::class.java)
        if (annotation != null) {
            outRect[annotation.startDivider, annotation.topDivider, annotation.endDivider] = annotation.bottomDivider
            return
        }

        // The first item uses the first-item start and top values. If it is also the only item, it
        // takes the last-item end and bottom values as well, so a single item gets both edge
        // treatments.
        if (position == 0) {
            outRect[firstItemStartDivider, firstItemTopDivider, if (itemCount == 1) lastItemEndDivider else endDivider] =
                if (itemCount == 1) lastItemBottomDivider else bottomDivider
            return
        }

        // While more data may still load, the current last item is treated like a middle item, so
        // no trailing edge gap appears before the next page arrives.
        if (position == itemCount - 1) {
            if (hasMoreData) {
                outRect[startDivider, topDivider, endDivider] = bottomDivider
                return
            } else {
                outRect[startDivider, topDivider, lastItemEndDivider] = lastItemBottomDivider
                return
            }
        }

        outRect[startDivider, topDivider, endDivider] = bottomDivider
    }

    fun setHasMoreData(hasMoreData: Boolean) {
        this.hasMoreData = hasMoreData
    }

    companion object {
        /**
         * The vertical gaps default to the dimen_2 resource in pixels, and every edge-specific
         * value defaults to 0. The parameter order here differs from the constructor's (the
         * last-item end value comes before the first-item top value), so named arguments avoid
         * mixing them up.
         */
        fun getItemDecoration(
            startDivider: Int = 0,
            topDivider: Int = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
            endDivider: Int = 0,
            bottomDivider: Int = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
            firstItemStartDivider: Int = 0,
            lastItemEndDivider: Int = 0,
            firstItemTopDivider: Int = 0,
            lastItemBottomDivider: Int = 0,
            hasMoreData: Boolean = false
        ): CommonLinearItemDecoration {
            return CommonLinearItemDecoration(
                startDivider,
                topDivider,
                endDivider,
                bottomDivider,
                firstItemStartDivider,
                firstItemTopDivider,
                lastItemEndDivider,
                lastItemBottomDivider,
                hasMoreData
            )
        }
    }
}
