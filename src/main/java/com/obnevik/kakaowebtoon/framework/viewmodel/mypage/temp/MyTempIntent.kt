package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp

import app.mypage.MyPageViewData
import livedata.UiAction

/**
 * What the downloaded-contents screens ask of [MyTempViewModel].
 */
sealed class MyTempIntent : UiAction {
    /** Loads the downloaded contents; [forceLoad] reads them again. */
    data class ToggleIntent(val forceLoad: Boolean) : MyTempIntent()

    /** Loads the downloaded contents without the title row (the edit dialog's list). */
    object LoadNoTitleIntent : MyTempIntent()

    /** Loads the downloaded contents for the offline screen, in edit mode when [isEditMode]. */
    data class LoadIntent(val isEditMode: Boolean, val forceLoad: Boolean) : MyTempIntent()

    /** Deletes the selected contents and their files. */
    object DeleteConfirmIntent : MyTempIntent()

    /** Selects every content, or none. */
    data class SelectAllIntent(val isSelectAll: Boolean) : MyTempIntent()

    /** Toggles the selection of [data]. */
    data class EditContentIntent(val data: MyPageViewData) : MyTempIntent()

    /** Counts the selected contents (before asking to delete them). */
    object DeleteAllIntent : MyTempIntent()

    /** Opens the downloaded episodes of [data]. */
    data class DetailOpenIntent(val data: MyPageViewData) : MyTempIntent()
}
