package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import app.mypage.MyPageViewData
import livedata.UiAction

/**
 * What the collection screen and its edit dialog ask of [MyCollectionViewModel].
 */
sealed class MyCollectionIntent : UiAction {
    /** Loads the collection from the server; [forceLoad] drops the cached list. */
    data class LoadIntent(val forceLoad: Boolean) : MyCollectionIntent()

    /** Loads the collection kept on the device (the edit dialog's list). */
    object LoadLocalIntent : MyCollectionIntent()

    /** Deletes the selected contents. */
    object DeleteIntent : MyCollectionIntent()

    /** Selects every content, or none. */
    data class SelectAllIntent(val isSelectAll: Boolean) : MyCollectionIntent()

    /** Toggles the selection of [data]. */
    data class SelectIntent(val data: MyPageViewData) : MyCollectionIntent()

    /** Counts the selected contents (before asking to delete them). */
    object SelectCountIntent : MyCollectionIntent()

    /** Opens the episode list of [data]. */
    data class ContentSelectIntent(val data: MyPageViewData) : MyCollectionIntent()
}
