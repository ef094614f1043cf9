package com.obnevik.kakaowebtoon.customview.layout

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The one-line tag row: tags that do not fit the line are left out, and the row stays one line tall. */
@RunWith(RobolectricTestRunner::class)
class LimitLinesLayoutTest {

    @Test
    fun tagsPastTheLineAreLeftOutAndTheRowKeepsOneLineHigh() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = LimitLinesLayout(activity)
        row.setPadding(0, 10, 0, 5)
        val tags = (0 until 3).map { View(activity).also { tag -> row.addView(tag, FrameLayout.LayoutParams(200, 40)) } }
        row.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)

        val spacing = (2 * activity.resources.displayMetrics.density).toInt()
        assertEquals(40 + spacing + 10 + 5, row.measuredHeight)
        assertEquals(0, tags[0].left)
        assertEquals(200 + spacing, tags[1].left)
        assertEquals(10, tags[1].top)
        // The third tag does not fit: it is never placed.
        assertEquals(0, tags[2].width)
    }
}
