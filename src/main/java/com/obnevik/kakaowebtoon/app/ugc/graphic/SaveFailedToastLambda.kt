/*
 * Shows a fixed save-failure message as a toast centered on screen, using the context given when
 * the object is built.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.content.Context

import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper

/**
 * 保存失败Toast提示
 */
internal class SaveFailedToastLambda(private val context: Context) : Function0<Unit> {

    override fun invoke() {
        ToastHelper.showAtMiddle(context, "图片保存失败")
    }
}
