/*
 * Holds one expanded flag; as a plain class, instances compare by identity.
 */
package app.event2

class ExpandedState(
        val isExpanded : Boolean
)
