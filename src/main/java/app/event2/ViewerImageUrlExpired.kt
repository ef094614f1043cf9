/*
 * Identifies one episode by its content id and episode id.
 */
package app.event2

data class ViewerImageUrlExpired(val contentId: Long, val episodeId: Long)
