/*
 * Resolves a font resource to a Typeface, using the default face when loading returns null or
 * throws, then forcing a style for the known fonts.
 */
package app.datetime

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.env.R

object FontLoader {
    fun getTypeface(context: Context, resId: Int): Typeface {
        val typeface = try {
            ResourcesCompat.getFont(context, resId) ?: Typeface.DEFAULT
        } catch (e: Exception) {
            Typeface.DEFAULT
        }

        // Gothic and bold fonts become bold, and medium and regular become normal; any other id
        // keeps the loaded face as it is.
        return when (resId) {
            R.font.font_gothic -> Typeface.create(typeface, Typeface.BOLD)
            R.font.font_bold -> Typeface.create(typeface, Typeface.BOLD)
            R.font.font_medium -> Typeface.create(typeface, Typeface.NORMAL)
            R.font.font_regular -> Typeface.create(typeface, Typeface.NORMAL)
            else -> typeface
        }
    }
}
