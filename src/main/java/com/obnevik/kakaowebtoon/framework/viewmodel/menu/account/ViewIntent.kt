package com.obnevik.kakaowebtoon.framework.viewmodel.menu.account

import livedata.UiAction

/**
 * What the account deletion screen asks of [AccountDeleteViewModel].
 */
sealed class ViewIntent : UiAction {
    /** Loads the account's cash, shown before deleting; [forceLoad] skips the cache. */
    data class LoadData(val forceLoad: Boolean) : ViewIntent()

    /** Deletes the signed-in account. */
    object DeleteUser : ViewIntent()
}
