/*
 * Lets the insets listener hand insets to a layout.
 */
package app.statusbar

import androidx.core.view.WindowInsetsCompat

internal interface StatusBarLayoutInterface {
    fun setChildInsets(insets: WindowInsetsCompat, draw: Boolean)
}
