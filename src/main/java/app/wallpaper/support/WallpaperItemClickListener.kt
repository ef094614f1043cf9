/*
 * Callback for a wallpaper item click, with its view and position.
 */
package app.wallpaper.support

import android.view.View

interface WallpaperItemClickListener {
    fun onWallpaperItemClick(v: View, position: Int)
}
