/*
 * Reports whether a load succeeded, with content and universe ids that may be null.
 */
package app.event2

data class HomeDataLoad( val contentId : String? , val currentUniverseId : String? , val loadSuccess : Boolean)
