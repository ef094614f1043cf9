/*
 * Looks up the default comment background color and uses the app-wide context when the caller
 * passes none.
 */
package comment

import android.content.Context
import androidx.core.content.ContextCompat
import app.util.AppContextHolder
import com.tencent.podoteng.R

fun getDefaultCommentBackground(
    context: Context?
): Int {
    val curContext = context ?: AppContextHolder.getContext()
    return ContextCompat.getColor(curContext, R.color.background)
}
