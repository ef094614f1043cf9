/*
 * Maps each push sort option to a minus-prefixed sort string.
 */
package app.common.model

enum class PushSortType(val sort: String) {
    UPDATE("-EPISODE_UPDATE"),
    KEEP("-CONTENT_SUBSCRIBE")
}
