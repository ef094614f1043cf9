/*
 * Extension functions convert dp and sp to pixels and back and check for positive values without
 * failing on null; the object offers the same conversions as plain calls.
 */
package app.util

import android.content.res.Resources

/**
 * Read once from system resources when the file is first loaded, so later configuration changes
 * are not seen.
 */
val density: Float = Resources.getSystem().displayMetrics.density
val scaledDensity: Float = Resources.getSystem().displayMetrics.scaledDensity
fun Int.dpToPxFloat(): Float = this * density
/**
 * Int results truncate: at density 1.5, 3 dp is 4.5 px and becomes 4.
 */
fun Int.dpToPx(): Int = this.dpToPxFloat().toInt()
fun Float.dpToPxFloat(): Float = this * density
fun Float.dpToPx(): Int = this.dpToPxFloat().toInt()
fun Int.spToPxFloat(): Float = this * scaledDensity
fun Int.spToPx(): Int = this.spToPxFloat().toInt()
fun Float.spToPxFloat(): Float = this * scaledDensity
fun Float.spToPx(): Int = this.spToPxFloat().toInt()
fun Int.pxToDp(): Int = (this / density).toInt()
/**
 * Null counts as 0, so both null and 0 give false.
 */
fun Int?.isPositive(): Boolean = (this ?: 0) > 0
fun Long?.isPositive(): Boolean = (this ?: 0L) > 0L

/** The same conversions for callers that name the holder: DensityUtils.dpToPx(8). */
object DensityUtils {
    fun dpToPx(dp: Int): Int = dp.dpToPx()
    fun dpToPx(dp: Float): Int = dp.dpToPx()
    fun dpToPxFloat(dp: Int): Float = dp.dpToPxFloat()
    fun dpToPxFloat(dp: Float): Float = dp.dpToPxFloat()
    fun spToPx(sp: Int): Int = sp.spToPx()
    fun spToPxFloat(sp: Int): Float = sp.spToPxFloat()
    fun pxToDp(px: Int): Int = px.pxToDp()
}
