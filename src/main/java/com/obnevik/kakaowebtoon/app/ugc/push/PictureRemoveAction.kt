/*
 * Removes the picture at the given index from the fragment's picture adapter, but never removes
 * the last remaining picture.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import app.extensions.supportContext
import com.tencent.podoteng.R

/** 移除图片的回调 */
internal class PictureRemoveAction(
    private val fragment: VelteViaFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        val pictureCount = fragment.pictureAdapter?.getPictureList()?.size ?: 0
        // A null adapter counts as zero pictures, so in that case only the toast is shown.
        if (pictureCount <= 1) {
            ToastHelper.showAtMiddle(
                fragment.supportContext,
                fragment.getString(R.string.toast_ugc_push_picture)
            )
        } else {
            fragment.pictureAdapter?.remove(index)
        }
    }
}
