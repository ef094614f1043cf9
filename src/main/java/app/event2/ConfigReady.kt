/*
 * Holds one URL string, which takes a default when the constructor gets no argument.
 */
package app.event2

data class ConfigReady(val downUrl: String = "")
