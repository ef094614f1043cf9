/*
 * Option callback that runs the confirm action only when the chosen option index is 1; it ignores
 * the view data and every other index.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

internal class PopupOptionSecondAltCallback(
    private val onConfirm: () -> Unit
) : (ViewerPopupViewData, Int) -> Unit {
    override fun invoke(viewData: ViewerPopupViewData, option: Int) {
        if (option == 1) {
            onConfirm()
        }
    }
}
