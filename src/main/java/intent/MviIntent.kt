/*
 * Models screen intents as a sealed UiAction hierarchy, where a load request carries its page and
 * page size.
 */
package intent

import livedata.UiAction

sealed class MviIntent : UiAction {

    data class LoadDataIntent(val page: Int, val pageSize: Int) : MviIntent()
}
