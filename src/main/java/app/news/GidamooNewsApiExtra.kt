/*
 * Extra parameter type of the news repository and cache: userId.
 */
package app.news

data class GidamooNewsApiExtra(
    val userId: String
)
