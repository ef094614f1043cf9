package app.event2

/**
 * @property isExpanded true 表示展开状态，false 表示折叠
 */
data class EpisodeExpandedEvent(val isExpanded: Boolean)
