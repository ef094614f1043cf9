/*
 * View-holder types for barrage entries; only NORMAL exists.
 */
package app.viewer.barrage

enum class BarrageViewType {
    NORMAL
}
