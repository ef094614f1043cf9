/*
 * Actions with no payload; since they are singleton objects, every Reset or Refresh is equal to
 * any other.
 */
package request

import livedata.UiAction

sealed class Signal : UiAction {
    object Reset : Signal()
    object Refresh : Signal()
}
