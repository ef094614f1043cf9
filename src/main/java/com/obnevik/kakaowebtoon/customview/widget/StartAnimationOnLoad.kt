/*
 * Bridges a FlipView image load back to its animator: when onLoaded fires, it waits 10 ms on the
 * view's queue, then calls animStart.
 */
package com.obnevik.kakaowebtoon.customview.widget

class StartAnimationOnLoad(private val view : FlipView) : FlipView.OnLoadedListener{

    override fun onLoaded() {
        view.postDelayed({ startAnimation(view)},10)
    }

    companion object {
        private fun startAnimation(view: FlipView) = view.animStart()
    }

}
