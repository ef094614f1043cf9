/*
 * Top-level helpers resolve colors, dimensions, drawables and strings from resource ids, and build
 * a solid-color GradientDrawable for buttons. Where no context is passed they use
 * AppContextHolder.context, so that holder must be set before any call.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Color.parseColor accepts #RRGGBB, #AARRGGBB or a few color names, and throws
 * IllegalArgumentException for anything else.
 */
@ColorInt
fun String.toColorInt(): Int {
    return Color.parseColor(this)
}

/**
 * A null context falls back to the application context.
 */
fun color(@ColorRes id: Int, context: Context?): Int {
    return if (context == null) {
        ContextCompat.getColor(AppContextHolder.context, id)
    } else {
        ContextCompat.getColor(context, id)
    }
}

/** The same, called on the id: R.color.highlight.color(context). */
@JvmName("colorOf")
fun @receiver:ColorRes Int.color(context: Context?): Int = color(this, context)

fun dimen(@DimenRes id: Int): Float {
    return AppContextHolder.context.resources.getDimension(id)
}

/**
 * Unlike dimen, this rounds to whole pixels, and a nonzero size never becomes 0.
 */
fun dimenPx(@DimenRes id: Int): Int {
    return AppContextHolder.context.resources.getDimensionPixelSize(id)
}

fun drawable(
    @DrawableRes id: Int,
    context: Context = AppContextHolder.context
): Drawable? {
    return ContextCompat.getDrawable(context, id)
}

/**
 * formatArgs fill the string's placeholders; a string with no placeholders ignores them.
 */
fun string(@StringRes id: Int, vararg formatArgs: Any): String {
    return AppContextHolder.context.getString(id, *formatArgs)
}

/** The same, called on the id: R.string.title.string(). */
@JvmName("stringOf")
fun @receiver:StringRes Int.string(vararg formatArgs: Any): String =
    AppContextHolder.context.getString(this, *formatArgs)

/**
 * The corner radius defaults to DensityUtils.dpToPxFloat(20F). It only rounds RECTANGLE shapes,
 * and has no effect on OVAL.
 */
fun createButtonStyle(
    @ColorInt color: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    radius: Float = DensityUtils.dpToPxFloat(20F)
): Drawable {
    return GradientDrawable().apply {
        this.shape = shape
        cornerRadius = radius
        setColor(color)
    }
}
