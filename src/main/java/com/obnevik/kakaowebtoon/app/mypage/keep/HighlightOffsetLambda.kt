/*
 * Moves a given point so a view sits centered on a rectangle horizontally, lowered by half the
 * rectangle plus highlight height.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.graphics.Point
import android.graphics.RectF
import android.view.View
import com.tencent.podoteng.R

object HighlightOffsetLambda: Function3<Point, RectF, View, Unit> {
    override fun invoke(offset: Point, rectF: RectF, view: View) {
        val highlight = view.findViewById<View>(R.id.highlightArea)!!
        // Adds to the point in place and truncates to Int; e.g. rect 200x40, view 100 wide and
        // highlight 20 tall add (50, 30).
        offset.offset(((rectF.width()-view.width)/2).toInt(), ((rectF.height() + highlight.measuredHeight)/2).toInt())
    }
}
