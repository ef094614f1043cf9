package app.config

/**
 * 一次应用会话的运行态数据。
 */
object AppSessionState {
    /** 当前是否通过热启动进入应用。 */
    var isHotStart: Boolean = false

    /** 当前设备标识。 */
    var deviceId: String = ""

    var saDeviceId: String = ""

    /** 当前 session id。 */
    var sessionId: String = ""

    /** AI See 地址。 */
    var aiSeeUri: String = ""

    /** 当前是否处于深色模式。 */
    var isDarkTheme: Boolean = true

    /** 是否已有渠道完成红点。 */
    var hasChannelCompletedRedDot: Boolean = false

    /** 是否需要检查等待免费红点。 */
    var checkWaitForFreeRedDot: Boolean = true

    /** 是否开启推荐。 */
    var hasOpenRecommend: Boolean = true

    /** 重置等待免费红点的检查状态。 */
    fun reset() {
        // Only this flag is restored; device, session, theme and the other fields keep their
        // current values.
        checkWaitForFreeRedDot = true
    }
}
