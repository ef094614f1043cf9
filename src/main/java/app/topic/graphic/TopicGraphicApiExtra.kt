/*
 * Paging request options for topic graphic lists; defaults ask for the first hot page of 30 items.
 */
package app.topic.graphic

import app.di.navigation.TopicGraphicType

data class TopicGraphicApiExtra(
    val topicGraphicType: TopicGraphicType = TopicGraphicType.TYPE_HOT,
    val isFirstPage: Boolean = true,
    val cursor: String = "",
    val pageSize: Int = 30
)
