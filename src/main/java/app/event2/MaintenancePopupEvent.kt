/*
 * Wraps one DialogException as a read-only property of a data class.
 */
package app.event2

import network.error.DialogException

data class MaintenancePopupEvent(val exception: DialogException)
