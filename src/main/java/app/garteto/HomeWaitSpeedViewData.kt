/*
 * Holds wait-speed prices and timing, and turns the seconds left until the next price change into
 * a Chinese countdown label.
 */
package app.garteto

data class HomeWaitSpeedViewData(
    val interval: String = "",
    val rechargesDateTime: String = "",
    val price: Int = 0,
    val nowPrice: Int = 0,
    val nextPrice: Int = 0,
    var nextPriceTime: Int = 0,
    val intervalStr: String = "",
    val rechargesTimeStr: String = "",
    val firstFree: Boolean = false,
    val completeWaitForFreeEpisode: Boolean = false ,// 连载期免费全部已读
) {

    /**
     * Splits nextPriceTime seconds into days, hours, minutes and seconds, then shows the largest
     * nonzero unit with at most one smaller one, so 90061 gives 1天1小时后 and 3725 gives 1小时2分钟后;
     * zero gives an empty string.
     */
    fun getWaitSpeedNextTimeStr(): String {
        if (0 == nextPriceTime) return ""
        val day = (nextPriceTime / 24 / 60 / 60).toInt()
        var nextTime = nextPriceTime - day * 24 * 60 * 60
        val hours = (nextTime / 60 / 60).toInt()
        nextTime -= hours * 60 * 60
        val minutes = (nextTime / 60).toInt()
        nextTime -= minutes * 60

        // The day case leaves out minutes and seconds and adds hours only when they are nonzero,
        // so 86400 gives 1天后.
        return if (day > 0) {
            StringBuilder().apply {
                append(day)
                if (hours > 0) {
                    append("天${hours}小时后")
                } else {
                    append("天后")
                }
            }.toString()
        } else if (hours > 0) {
            "${hours}小时${minutes}分钟后"
        } else if (minutes > 0) {
            "${minutes}分钟后"
        } else {
            "${nextTime}秒后"
        }
    }

    fun getNextUpPriceTime(): Int {
        return nextPriceTime
    }

    fun getNextUpSpeedTime(): Int {
        return 0
    }

}
