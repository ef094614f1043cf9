/*
 * Builds a popup text line: a DrawableLeftTopTextView with a small point icon beside 12sp grey
 * text. It has a 14dp top padding unless usePaddingZero asks for none.
 */
package app.popup

import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import app.util.AppContextHolder
import app.util.ColorUtils2
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView
import com.tencent.podoteng.R

fun createPopupTextView(text: String, usePaddingZero: Boolean): DrawableLeftTopTextView {
    val res = AppContextHolder.context.resources
    val textIcon = ResourcesCompat.getDrawable(res, R.drawable.ico_popup_point, null)
    // If the drawable is missing, no bounds are set and the view shows the text without an icon.
    textIcon?.apply {
        // the first part of the width is truncated to whole pixels before the sum
        val iconWidth = (ColorUtils2.getDipToPx(res, 1.5f).toInt() + ColorUtils2.getDipToPx(res, 5.5f)).toInt()
        val iconHeight = ColorUtils2.getDipToPx(res, 1.5f).toInt()
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here. If
        // getDipToPx returned 2.25 and 8.25, the width would be 2 + 8.25 = 10.25, truncated to 10,
        // and the height 2.
        setBounds(0, 0, iconWidth, iconHeight)
    }

    val view = DrawableLeftTopTextView(AppContextHolder.context)
    view.run {
        this.text = text
        setCompoundDrawables(textIcon, null, null, null)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(ColorUtils2.getColorFromId(res, R.color.grey02))
        setLineSpacing(0f, 1.0f)
        lineHeight = DensityUtils.dpToPx(15)
        includeFontPadding = false
        if (usePaddingZero) {
            setPadding(0, 0, 0, 0)
        } else {
            setPadding(0, DensityUtils.dpToPx(14), 0, 0)
        }
    }
    return view
}
