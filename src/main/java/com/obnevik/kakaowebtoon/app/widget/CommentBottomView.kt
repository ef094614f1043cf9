package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.color
import com.tencent.podoteng.R

/**
 * The like / reply / delete button under a comment: its text is the count (empty for none, the
 * button's name then shows as a hint), its colours follow the card's background and whether the
 * user has checked it (app/extensions/CommentBindingAdapters.kt's setStatus drives it).
 */
class CommentBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var hasBackground = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        if (id != View.NO_ID && hint == null) {
            hint = resources.getResourceEntryName(id).removeSuffix("Button")
        }
        updateBackground(false)
    }

    /** Light text on a card with a background image or colour, grey text on the plain card. */
    fun updateBackground(hasBackground: Boolean) {
        this.hasBackground = hasBackground
        setCheckedStatus(isSelected, hasBackground)
    }

    /** A checked button shows in the highlight colour. */
    fun setCheckedStatus(checked: Boolean, hasBackground: Boolean) {
        this.hasBackground = hasBackground
        isSelected = checked
        val colorId = when {
            checked -> R.color.highlight
            hasBackground -> R.color.any_white_alpha_60
            else -> R.color.grey02
        }
        setTextColor(colorId.color(context))
        setHintTextColor(colorId.color(context))
    }
}
