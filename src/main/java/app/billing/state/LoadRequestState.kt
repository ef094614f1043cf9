/*
 * Sealed UI actions that request a load: either a paged load with force and load-more flags, or a
 * load driven by a show flag.
 */
package app.billing.state

import livedata.UiAction

sealed class LoadRequestState : UiAction {
    /**
     * 加载数据
     */
    data class LoadData(val forceLoad: Boolean = true, val isMoreLoad: Boolean = false) :
        LoadRequestState() {
        override fun toString(): String {
            // Prints both flags, so log lines show which kind of load was asked for.
            return "LoadData(forceLoad=$forceLoad, isMoreLoad=$isMoreLoad)"
        }
    }

    /**
     * 加载开关数据
     */
    data class LoadDataByShowFlag(val showFlag: Boolean) : LoadRequestState() {
        override fun toString(): String {
            return "LoadDataByShowFlag(showFlag=$showFlag)"
        }
    }
}
