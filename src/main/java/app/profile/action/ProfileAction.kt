/*
 * Sealed set of profile screen actions: load data (forced by default), change the nickname, or
 * stay idle.
 */
package app.profile.action

import livedata.UiAction

sealed class ProfileAction : UiAction {
    data class LoadData(val forceLoad: Boolean = true) : ProfileAction()
    data class ModifyNickName(val nickName: String) : ProfileAction()
    class Idle : ProfileAction()
}
