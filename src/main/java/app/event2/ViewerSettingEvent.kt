/*
 * A message plus a flag and a brightness that default to false and zero.
 */
package app.event2

data class ViewerSettingEvent(val message: String, val isUsing: Boolean = false, val brightness: Int = 0)
