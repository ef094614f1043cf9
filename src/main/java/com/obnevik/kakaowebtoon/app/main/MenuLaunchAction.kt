/*
 * Serves as the follow-up action handed to animateSideMenu: it logs the SIDE_MENU_ICON button and
 * starts MenuActivity with 200.
 */
package com.obnevik.kakaowebtoon.app.main

import com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker

/**
 * Opens the side menu screen
 */
internal class MenuLaunchAction(private val fragment: MainContentFragment) : () -> Unit {

    override fun invoke() {
        val context = fragment.context
        // A detached fragment has a null context, and then neither tracking nor navigation
        // happens.
        if (context != null) {
            MainBiTracker.trackMainButton(ButtonType.SIDE_MENU_ICON)
            MenuActivity.startActivity(fragment, 200, context)
        }
    }

}
