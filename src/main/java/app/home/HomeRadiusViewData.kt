/*
 * Row whose topRadius picks HOME_RADIUS_TOP or HOME_RADIUS_BOTTOM; index 3 yields key home/info/3.
 */
package app.home

internal data class HomeRadiusViewData(
    val index: Int,
    val topRadius: Boolean
) : HomeInfoViewData(
    if (topRadius) ViewType.HOME_RADIUS_TOP else ViewType.HOME_RADIUS_BOTTOM
) {
    override val dataSourceKey: String get() {
        return "home/info/$index"
    }
}
