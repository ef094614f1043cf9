/*
 * Sealed UI action whose only case asks for a data load, forced by default.
 */
package app.billing.state

import livedata.UiAction

sealed class LoadDataState : UiAction {
    /**
     * 加载数据
     */
    data class LoadData(val forceLoad: Boolean = true) :
        LoadDataState() {
        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad)"
        }
    }

}
