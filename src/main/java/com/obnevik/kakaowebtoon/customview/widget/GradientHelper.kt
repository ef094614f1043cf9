package com.obnevik.kakaowebtoon.customview.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

/**
 * The tab bar's horizontal colour gradient, shared by the views that draw it: made once for a
 * view's size and then drawn into any rectangle of it.
 */
class GradientHelper private constructor() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var ready = false

    /**
     * Spreads [colors] evenly over [gradientWidth], centred in a view [width] wide; outside that
     * span the end colours go on.
     */
    fun createTabBarGradient(resources: Resources, gradientWidth: Float, width: Int, height: Int, colors: IntArray) {
        if (colors.isEmpty()) return
        val start = (width - gradientWidth) / 2f
        val shaderColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        paint.shader = LinearGradient(start, 0f, start + gradientWidth, 0f, shaderColors, null, Shader.TileMode.CLAMP)
        ready = true
    }

    fun clearTabBarGradient() {
        paint.shader = null
        ready = false
    }

    fun drawGradient(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        if (ready) canvas.drawRect(left, top, right, bottom, paint)
    }

    companion object {
        private val sharedHelper by lazy { GradientHelper() }

        fun getInstance(): GradientHelper = sharedHelper
    }
}
