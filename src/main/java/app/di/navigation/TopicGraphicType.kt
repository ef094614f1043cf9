/*
 * Selects which graphic feed a topic page requests: hot or newest.
 */
package app.di.navigation

//话题作品类型，新作或热门
enum class TopicGraphicType {
    TYPE_HOT, TYPE_NEWEST
}
