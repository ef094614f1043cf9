/*
 * Declaration order sets severity, so a NONE threshold suppresses debug, info and error calls.
 */
package app.logger

enum class LogLevel { DEBUG, INFO, ERROR, NONE }
