/*
 * Topic kinds: one featured work, several works, or an unrecognized server value.
 */
package app.di.navigation

enum class TopicType {
    UNKNOWN, TYPE_SINGLE, TYPE_MULTI
}
