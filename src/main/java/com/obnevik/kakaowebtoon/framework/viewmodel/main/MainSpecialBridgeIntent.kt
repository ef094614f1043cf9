/*
 * Defines the bridge screen's single load action; forceLoad defaults to true.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main

import livedata.UiAction

sealed class MainSpecialBridgeIntent : UiAction {
    data class LoadData(val forceLoad: Boolean = true, val pagesId: Long) : MainSpecialBridgeIntent()
}
