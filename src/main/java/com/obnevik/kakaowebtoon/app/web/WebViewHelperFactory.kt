/*
 * Factory lambda returning a new X5WebViewHelper on each call, with nothing cached.
 */
package com.obnevik.kakaowebtoon.app.web

internal object WebViewHelperFactory : () -> X5WebViewHelper {

    override fun invoke(): X5WebViewHelper {
        return X5WebViewHelper()
    }

}
