package com.obnevik.kakaowebtoon.app.main.spacial

import app.bridge.MainSpecialBridgeLastPageViewData

/**
 * Both navigation actions receive the same MainSpecialBridgeLastPageViewData type.
 */
interface SpecialNavigationListener {
    fun onGoToContentClick(pageData: MainSpecialBridgeLastPageViewData)
    fun onGoToEventClick(pageData: MainSpecialBridgeLastPageViewData)
}
