/*
 * Holds the result of sending a barrage: its id, a nullable created flag, and ban details with raw
 * string start and end times.
 */
package app.viewer.barrage

data class BarrageSendViewData constructor(
    val id: Long,
    val created: Boolean?,
    val bannedStart: String?,
    val bannedEnd: String?,
    val isPermanentBan: Boolean = false,
    val isBanned: Boolean = false
) {
    override fun toString(): String {
        return "ViewerBarrageSendViewData(id=$id, created=$created, bannedStart=$bannedStart, bannedEnd=$bannedEnd, isPermanentBan=$isPermanentBan, isBanned=$isBanned)"
    }
}
