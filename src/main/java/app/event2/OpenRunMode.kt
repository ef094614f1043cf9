/*
 * Single-flag value; two instances are equal when runMode matches.
 */
package app.event2

data class OpenRunMode(val runMode : Boolean)
