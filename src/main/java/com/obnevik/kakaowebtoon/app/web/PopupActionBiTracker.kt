/*
 * Maps a PopupType to a ButtonType and sends a page-button-click tracking event whose params are
 * filled by PopupActionBiSetter.
 */
package com.obnevik.kakaowebtoon.app.web

import com.obnevik.kakaowebtoon.app.popup.PopupType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType

/**
 * 采点-弹窗按钮点击
 */
internal object PopupActionBiTracker : (PopupType) -> Unit {
    override fun invoke(it: PopupType) {
        // The when has no else, so every PopupType needs a mapping here for this to compile; for
        // example, CLOSE is reported as PUSH_CLOSE_POPUP.
        val buttonType = when (it) {
            PopupType.LIKE -> ButtonType.MORE_LIKE_BUTTON
            PopupType.HAS_PLAYED -> ButtonType.LIKE_BUTTON
            PopupType.APK_PACKAGE_BIG -> ButtonType.LITTLE_LIKE_BUTTON
            PopupType.NO_INTEREST -> ButtonType.DISLIKE_BUTTON
            PopupType.CLOSE -> ButtonType.PUSH_CLOSE_POPUP
        }

        BiTracker.track(
            EventType.TYPE_PAGE_BUTTON_CLICK,
            BiParams.obtain { PopupActionBiSetter(buttonType)(it) }
        )
    }
}
