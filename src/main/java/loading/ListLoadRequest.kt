/*
 * A single UI action for list loading, carrying whether to force the load and whether it fetches
 * more items.
 */
package loading

import livedata.UiAction

sealed class ListLoadRequest : UiAction{

    data class LoadDataWithMore(
        val forceLoad: Boolean = true,
        val isMoreLoad: Boolean = false
    ) : ListLoadRequest() {

        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad, isMoreLoad=$isMoreLoad)"
        }
    }
}
