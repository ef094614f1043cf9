/*
 * Defines the two universe screen UI actions, both carrying content, universe and entry-content
 * ids.
 */
package app.universe.action

import livedata.UiAction

sealed class UniverseAction: UiAction {
    data class LoadUniverseData(val contentId: String, val universeId: String, val enterContentId: String): UniverseAction()
    data class ChangeUniverseList(val contentId: String, val universeId: String, val enterContentId: String): UniverseAction()
}
