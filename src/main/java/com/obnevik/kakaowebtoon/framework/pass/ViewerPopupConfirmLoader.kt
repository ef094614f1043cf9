/*
 * Handles a popup button press. Button index 0 or 1 reloads the same episode with passCheck turned
 * off, and any other index is ignored. viewData is not read.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

internal class ViewerPopupConfirmLoader(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData
) : (ViewerPopupViewData, Int) -> Unit {
    override fun invoke(viewData: ViewerPopupViewData, buttonIndex: Int) {
        // Both buttons build the same request, so it does not matter which of the two was pressed.
        if (buttonIndex == 0 || buttonIndex == 1) {
            // passCheck is false, and ticketType is not passed, so PassData's default applies.
            passView.loadDataForPass(
                ViewerPassManager.PassData(
                    contentId = passData.contentId,
                    episodeId = passData.episodeId,
                    readAgain = passData.readAgain,
                    isGidamoo = passData.isGidamoo,
                    passCheck = false
                )
            )
        }
    }
}
