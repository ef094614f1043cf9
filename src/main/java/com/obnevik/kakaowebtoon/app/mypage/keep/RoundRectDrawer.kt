/*
 * Draws the rectangle with corner radii of half its height, which makes both ends fully round;
 * e.g. 40 tall gives radius 20.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

object RoundRectDrawer: Function3<Canvas, RectF, Paint, Unit> {
    override fun invoke(canvas: Canvas, offset: RectF, paint: Paint) {
        canvas.drawRoundRect(offset, offset.height() / 2, offset.height() / 2, paint)
    }
}
