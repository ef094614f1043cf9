/*
 * Contract for barrage entries: a string key plus a placeholder flag.
 */
package app.viewer.barrage

interface BarrageItem {
    fun getKey(): String
    fun isPlaceHolder(): Boolean
}
