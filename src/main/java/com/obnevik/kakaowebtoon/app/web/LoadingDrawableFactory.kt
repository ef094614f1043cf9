/*
 * Builds a new LoadingDrawable per call with a 6dp line width and an 18dp circle radius (36dp
 * halved), both converted to pixels.
 */
package com.obnevik.kakaowebtoon.app.web

import androidx.widget.LoadingDrawable
import app.util.DensityUtils

internal object LoadingDrawableFactory : () -> LoadingDrawable {

    override fun invoke(): LoadingDrawable {
        return LoadingDrawable(
            mLineWidth = DensityUtils.dpToPxFloat(6f),
            mCircleRadius = DensityUtils.dpToPxFloat(36f) / 2
        )
    }
}
