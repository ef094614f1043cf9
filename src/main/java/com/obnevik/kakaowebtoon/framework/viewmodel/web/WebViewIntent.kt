package com.obnevik.kakaowebtoon.framework.viewmodel.web

import livedata.UiAction

/**
 * What a web page asks of [WebViewViewModel] (every intent stores the page's web storage).
 */
sealed class WebViewIntent : UiAction
