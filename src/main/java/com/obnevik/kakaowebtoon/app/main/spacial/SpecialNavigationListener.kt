package com.obnevik.kakaowebtoon.app.main.spacial

import app.bridge.BridgeLastPageViewData

/**
 * Both navigation actions receive the same BridgeLastPageViewData type.
 */
interface SpecialNavigationListener {
    fun onGoToContentClick(pageData: BridgeLastPageViewData)
    fun onGoToEventClick(pageData: BridgeLastPageViewData)
}
