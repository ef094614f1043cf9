/*
 * Carries one isFullScreen boolean as an immutable, value-compared data class.
 */
package app.event2

data class ViewerVideoFullScreenEvent(val isFullScreen: Boolean)
