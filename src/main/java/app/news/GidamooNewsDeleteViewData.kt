/*
 * Result of a push delete call: a code and a message.
 */
package app.news

data class GidamooNewsDeleteViewData(
    val code: String,
    val msg: String
)
