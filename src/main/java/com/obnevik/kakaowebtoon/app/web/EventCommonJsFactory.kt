/*
 * Factory lambda that builds a new EventCommonJs on every call, with no caching.
 */
package com.obnevik.kakaowebtoon.app.web

internal object EventCommonJsFactory : () -> EventCommonJs {

    override fun invoke(): EventCommonJs {
        return EventCommonJs()
    }

}
