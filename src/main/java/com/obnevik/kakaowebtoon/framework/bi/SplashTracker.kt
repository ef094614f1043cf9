/*
 * Reports the splash view and guide-page events, both tagged with the splash page's id and name.
 */
package com.obnevik.kakaowebtoon.framework.bi

object SplashTracker {
    private val splashPage = PageType.SPLASH

    fun trackSplashView() {
        BiTracker.track(EventType.TYPE_SPLASH_VIEW, BiParams.obtain { param ->
            param.pageId = splashPage.id
            param.pageName = splashPage.text
        })
    }

    /**
     * The caller picks the event, and the guide page's position is stored as text, e.g. seq 0
     * becomes "0".
     */
    fun trackSplashGuidePage(eventType: EventType, seq: Int){
        BiTracker.track(eventType, BiParams.obtain { param ->
            param.pageId = splashPage.id
            param.pageName = splashPage.text
            param.itemSeq = seq.toString()
        })
    }

}
