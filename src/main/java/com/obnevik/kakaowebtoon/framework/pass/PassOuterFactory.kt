/*
 * Factory function that returns a new ViewerPassManager on every call.
 */
package com.obnevik.kakaowebtoon.framework.pass

internal object PassOuterFactory : Function0<ViewerPassManager> {
    override fun invoke(): ViewerPassManager = ViewerPassManager()
}
