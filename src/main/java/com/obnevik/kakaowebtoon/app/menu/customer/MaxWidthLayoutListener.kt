/*
 * Pads a ConstraintLayout on both sides on tablets or in landscape, keeping its content near a
 * maximum width; it acts once, on the first layout pass where the view has a nonzero size.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.podoteng.R

import app.util.ClickGuard
import app.util.DensityUtils

/**
 * Tablet, Landscape 상황에서 화면이 커졌을 때 잘 보여지지 않기 때문에 왼쪽 오른쪽의 여백을 주기 위함
 */
class MaxWidthLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed before padding is set, so later size changes don't recompute the padding.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (view as ConstraintLayout).apply {
                val max = resources.getDimensionPixelSize(R.dimen.max_width)
                if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                    (((width - max) / 2) - DensityUtils.dpToPx(20)).let {
                        setPadding(it, 0, it, 0)
                    }
                }
            }
        }
    }
}
