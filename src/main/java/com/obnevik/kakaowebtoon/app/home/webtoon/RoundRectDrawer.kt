/*
 * Draws the given rect on the canvas with the given paint, rounding every corner by the activity's
 * dimen_8 dimension resource.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.fragment.app.FragmentActivity
import com.tencent.podoteng.R

internal class RoundRectDrawer(
    val activity: FragmentActivity
) : (Canvas, RectF, Paint) -> Unit {

    override fun invoke(canvas: Canvas, rect: RectF, paint: Paint) {
        // The radius is read again from resources on each draw and used for both the x and y
        // corner radii.
        val radius = activity.resources.getDimension(R.dimen.dimen_8)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
