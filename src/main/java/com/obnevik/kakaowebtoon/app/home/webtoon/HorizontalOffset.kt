/*
 * Sets point.x from a rect's left edge and the view's measured width beyond that rect.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.graphics.Point
import android.graphics.RectF
import android.view.View

internal object HorizontalOffset : Function3<Point, RectF, View, Unit> {
    override fun invoke(point: Point, rectF: RectF, view: View) {
        // For example, a view width of 300 and a rect spanning 100 to 200 give panelW 200, so x is
        // -100.
        val panelW = view.measuredWidth - rectF.width()
        point.x = (rectF.left - panelW).toInt()
    }
}
