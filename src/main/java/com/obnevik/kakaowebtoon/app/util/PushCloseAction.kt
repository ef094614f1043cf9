/*
 * Handles closing the push-notification popup: it shows a centred toast with the toast_push_open
 * text, records a push-close click for the page held in pageRef, then runs the optional action.
 */
package com.obnevik.kakaowebtoon.app.util

import android.content.Context
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PopupTracker
import com.tencent.podoteng.R
import app.util.AppContextHolder
import kotlin.jvm.internal.Ref

internal class PushCloseAction(
    private val context: Context,
    private val pageRef: Ref.ObjectRef<PageType?>,
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.showAtMiddle(context, AppContextHolder.context.getString(R.string.toast_push_open))
        PopupTracker.trackPushClick(pageRef.element, ButtonType.PUSH_CLOSE_POPUP)
        action?.invoke()
    }
}
