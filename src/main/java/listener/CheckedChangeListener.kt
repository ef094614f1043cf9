package listener

import app.di.config.HomeListItem

/**
 * Callback handed a nullable HomeListItem whenever checkedChanged fires.
 */
interface CheckedChangeListener {
    fun checkedChanged(item: HomeListItem?)
}
