package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Parses a server colour: "#RRGGBB", "#AARRGGBB" or the same without '#'. Null, blank or
 * unreadable text gives null.
 */
@ColorInt
fun String?.stringColorToIntOrNull(): Int? {
    val text = this?.trim()
    if (text.isNullOrEmpty()) return null
    val hex = if (text.startsWith("#")) text else "#$text"
    return try {
        Color.parseColor(hex)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** [stringColorToIntOrNull], with [defaultColor] where the text is no colour. */
@ColorInt
fun String?.stringColorToInt(@ColorInt defaultColor: Int = Color.BLACK): Int =
    stringColorToIntOrNull() ?: defaultColor

@ColorInt
fun Resources.getColorFromId(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)

@ColorInt
fun Context.getColorFromId(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Resources.getColorStateListFromId(@ColorRes id: Int): ColorStateList? =
    ResourcesCompat.getColorStateList(this, id, null)

fun Resources.getDipToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

/** Sets the view's margins in px; a view whose layout params hold no margins is left as it is. */
fun View.margin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** The 1x variant of a 2x image url ("a_2x.png" -> "a_1x.png"); other urls stay as they are. */
fun String?.image2xTo1x(): String? = this?.replace("2x.", "1x.")

/** The same helpers for callers that name the holder: ColorUtils2.stringColorToInt(text). */
object ColorUtils2 {
    @JvmStatic
    @JvmOverloads
    fun stringColorToInt(text: String?, @ColorInt defaultColor: Int = Color.BLACK): Int =
        text.stringColorToInt(defaultColor)

    @JvmStatic
    fun getColorFromId(resources: Resources, @ColorRes id: Int): Int = resources.getColorFromId(id)

    @JvmStatic
    fun getColorFromId(context: Context, @ColorRes id: Int): Int = context.getColorFromId(id)

    @JvmStatic
    fun getDipToPx(resources: Resources, dp: Float): Float = resources.getDipToPx(dp)

    @JvmStatic
    fun margin(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.margin(left, top, right, bottom)

    @JvmStatic
    fun toUri(url: String?): Uri = Uri.parse(url.orEmpty())

    @JvmStatic
    fun image2xTo1x(url: String?): String? = url.image2xTo1x()
}
