/*
 * UI actions for loading: one carries force and load-more flags, the other a single show flag.
 */
package loading

import livedata.UiAction

sealed class LoadRequest : UiAction{

    data class LoadDataWithFlags(
        val forceLoad: Boolean = true,
        val isMoreLoad: Boolean = false
    ) : LoadRequest() {

        /**
         * Prints as LoadData, not LoadDataWithFlags, so log text leaves out the real class name.
         */
        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad, isMoreLoad=$isMoreLoad)"
        }
    }

    data class LoadDataByShowFlag(
        val showFlag : Boolean
    ) : LoadRequest() {

        override fun toString(): String {
            return "LoadDataByShowFlag(showFlag=$showFlag)"
        }
    }
}
