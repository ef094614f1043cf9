/*
 * Base for transition hooks. It holds mutable shared state (the target rectangle, the image URL
 * and the exit-animation flag) plus no-op lifecycle hooks, and only the per-frame animate hook is
 * required.
 */
package com.obnevik.kakaowebtoon.app.viewer

import android.graphics.Rect
import android.view.View

abstract class TransitionCallback {

    val targetViewRect = Rect()
    var targetViewImageUrl: String? = null
    var useExitAnimation = true

    open fun onActivityTransitionRestore() {}

    open fun onActivityTransitionEnd(isEnter: Boolean) {}

    open fun onActivityTransitionPreStart() {}

    open fun onActivityTransitionStart(isEnter: Boolean) {}

    abstract fun onActivityTransitionAnimate(preView: View, progress: Float)
}
