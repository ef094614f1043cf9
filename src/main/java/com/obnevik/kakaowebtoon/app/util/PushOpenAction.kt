/*
 * Handles the open button of the push popup: when a context is present, it records a push-open
 * click for the page in pageRef and opens the device notification settings.
 */
package com.obnevik.kakaowebtoon.app.util

import android.content.Context
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PopupTracker
import app.util.DeviceInfo
import kotlin.jvm.internal.Ref

internal class PushOpenAction(
    private val context: Context?,
    private val action: (() -> Unit)?,
    private val pageRef: Ref.ObjectRef<PageType?>
) : Function1<CommonPopupDialogFragment, Unit> {
    override fun invoke(dialog: CommonPopupDialogFragment) {
        context?.let {
            PopupTracker.trackPushClick(pageRef.element, ButtonType.PUSH_OPEN_POPUP)
            DeviceInfo.openDeviceNotificationSettingsCompat(it)
        }
        // Dismissal and the optional action run even when context is null, so the popup closes
        // either way; the action runs only after dismissal.
        dialog.dismissAllowingStateLoss()
        action?.invoke()
    }
}
