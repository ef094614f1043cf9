/*
 * Returns a new Handler bound to the main looper on each call.
 */
package com.obnevik.kakaowebtoon.app.event

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
