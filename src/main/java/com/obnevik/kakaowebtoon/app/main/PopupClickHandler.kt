/*
 * Handles a click on a main popup: the click flag chooses the tracking call and, for the attend
 * button, navigation, and then the fragment is asked to show the next popup in popupList. Every
 * flag, including ones not listed, moves on to the next popup.
 */
package com.obnevik.kakaowebtoon.app.main

import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData

class PopupClickHandler(
    private val popupData: Any,
    private val fragment: MainContentFragment,
    private val index: Int,
    private val popupList: List<MainViewData>
) : (Int) -> Unit {

    /**
     * For flags 0, -2 and -3, popupData must be a MainPopupEventViewData, or the cast throws.
     */
    override fun invoke(clickFlag: Int) {
        // 0: attend button, -2: close button, -3: no prompt
        when(clickFlag) {
            0 -> {
                MainBiTracker.trackMainPopup(
                    EventType.TYPE_CLICK,
                    (popupData as MainViewData.MainPopupEventViewData).landingUrl,
                    (popupData as MainViewData.MainPopupEventViewData).currentPosition,
                    ButtonType.ATTEND_BUTTON,
                    (popupData as MainViewData.MainPopupEventViewData).id.toString(),
                    (popupData as MainViewData.MainPopupEventViewData).title
                )
                // Tracking is sent first, then the popup's landingUrl is opened through
                // SchemeRouter.
                SchemeRouter.parseScheme(fragment, (popupData as MainViewData.MainPopupEventViewData).landingUrl)
            }
            -2 -> MainBiTracker.trackMainPopButton(ButtonType.CLOSE_BUTTON,(popupData as MainViewData.MainPopupEventViewData).landingUrl,(popupData as MainViewData.MainPopupEventViewData).currentPosition)
            -3 -> MainBiTracker.trackMainPopButton(ButtonType.NO_PROMPT,(popupData as MainViewData.MainPopupEventViewData).landingUrl,(popupData as MainViewData.MainPopupEventViewData).currentPosition)
        }
        // Moves to the following entry, e.g. index 0 asks for popup 1.
        fragment.showPopUp(index+1, popupList);
    }
}
