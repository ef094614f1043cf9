package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnevik.kakaowebtoon.customview.databinding.ViewerMenuViewBinding

/**
 * The viewer's menu of the episode page: the run-mode (immersive reading) button and the comment
 * button. A click is played as a short press of the button, and the listener is told when it is
 * over; taps during that time are ignored.
 */
class ViewerMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val menuBinding: ViewerMenuViewBinding =
        ViewerMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether run mode is on; each [runButtonClicked] turns it over. */
    var isActiveRunMode = false
        private set

    private var animating = false

    fun isAnimating() = animating

    fun runButtonClicked(listener: MenuAnimateListener) {
        if (animating) return
        isActiveRunMode = !isActiveRunMode
        menuBinding.viewerRunButton.isSelected = isActiveRunMode
        press(menuBinding.viewerRunButton) { listener.onRunModeAnimated() }
    }

    fun commentButtonClicked(listener: MenuAnimateListener) {
        if (animating) return
        press(menuBinding.viewerCommentButton) { listener.onCommentAnimated() }
    }

    private fun press(button: android.view.View, then: () -> Unit) {
        animating = true
        button.animate().cancel()
        button.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_DURATION)
            .withEndAction {
                button.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).withEndAction {
                    animating = false
                    then()
                }.start()
            }.start()
    }

    /** Every callback does nothing by default, so a caller overrides only what it needs. */
    abstract class MenuAnimateListener {
        open fun onRunModeAnimated() {}

        open fun onCommentAnimated() {}
    }

    companion object {
        private const val PRESSED_SCALE = 0.85f
        private const val PRESS_DURATION = 100L
    }
}
