/*
 * Acts only on the popup's button 7, branching on viewData.nextStepV2(). Steps 0 and 1 either
 * reload the episode at once or show a purchase popup, and step 2 opens the ticket purchase
 * screen. The quick-pass flag in CommonPref is fetched from ServiceLocator on each press, so a
 * changed preference applies to the next press. Reloads use currentPassData, while the purchase
 * popup and the purchase screen get passData.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

internal class ViewerPopupNextStepHandler(
    private val passView: ViewerPassManager.PassView,
    private val passData: ViewerPassManager.PassData,
    private val currentPassData: ViewerPassManager.PassData,
    private val viewerPassManager: ViewerPassManager
) : (ViewerPopupViewData, Int) -> Unit {
    override fun invoke(viewData: ViewerPopupViewData, buttonIndex: Int) {
        // Any other button, and any step other than 0, 1 or 2, leaves the viewer unchanged.
        if (buttonIndex == 7) {
            when (viewData.nextStepV2()) {
                1 -> {
                    if (ServiceLocator.getObj(CommonPref::class.java).viewerQuickPass) {
                        // Steps 0 and 1 build this same request, with readAgain true and
                        // ticketType null; they differ only in the purchase-popup call below.
                        passView.loadDataForPass(
                            ViewerPassManager.PassData(
                                contentId = currentPassData.contentId,
                                episodeId = currentPassData.episodeId,
                                readAgain = true,
                                isGidamoo = currentPassData.isGidamoo,
                                ticketType = null
                            )
                        )
                    } else {
                        // Step 1 passes false as the second argument, where step 0 passes true;
                        // passView is handed over so the popup can load the episode from there.
                        viewerPassManager.showPurchasePopup(passData, false, passView)
                    }
                }
                0 -> {
                    if (ServiceLocator.getObj(CommonPref::class.java).viewerQuickPass) {
                        passView.loadDataForPass(
                            ViewerPassManager.PassData(
                                contentId = currentPassData.contentId,
                                episodeId = currentPassData.episodeId,
                                readAgain = true,
                                isGidamoo = currentPassData.isGidamoo,
                                ticketType = null
                            )
                        )
                    } else {
                        viewerPassManager.showPurchasePopup(passData, true, passView)
                    }
                }
                2 -> {
                    passView.startTicketPurchaseActivity(passData)
                }
            }
        }
    }
}
