package com.obnevik.kakaowebtoon.app.cash

import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface

/**
 * The JavaScript interface of the rewards (offerwall) page: the common webtoon bridge (endOrder,
 * runFinish) bound to the hosting fragment.
 */
class JalmeTixWebInterface(fragment: Fragment) : WebtoonJavascriptInterface(fragment)
