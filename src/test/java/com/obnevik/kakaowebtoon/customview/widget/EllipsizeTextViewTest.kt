package com.obnevik.kakaowebtoon.customview.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Titles that run past their lines end with an ellipsis on the last line; short ones are left whole. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsizeTextViewTest {

    /**
     * Each call builds a fresh activity and view and runs measure, then layout, by hand, so the
     * view's text layout exists although the view is never added to a window.
     */
    private fun measured(text: String): EllipsizeTextView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = EllipsizeTextView(activity)
        view.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.maxLines = 2
        view.text = text
        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    @Test
    fun longTextEndsWithAnEllipsisOnItsLastLine() {
        val long = measured((1..60).joinToString(" ") { "word$it" })
        assertEquals(2, long.layout.lineCount)
        assertTrue(long.layout.getEllipsisCount(1) > 0)

        val short = measured("a short title")
        assertEquals(1, short.layout.lineCount)
        assertEquals(0, short.layout.getEllipsisCount(0))
    }
}
