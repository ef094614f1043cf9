/*
 * Four view types, and each item class here uses a different one.
 */
package app.melrotec

enum class TorteNixViewType {
    HELD_CASH,
    CONTENT,
    EMPTY,
    BANNER
}
