/*
 * Receives the outcome of a platform login; QqLoginProvider turns each of these five callbacks
 * into a QQLoginResult passed to notifyLoginResult.
 */
package com.obnevik.kakaowebtoon.framework.login.provider

interface LoginCallback {
    fun onLoginCancel(platform: String, code: Int)
    fun onLoginError(platform: String, code: Int, error: Throwable?)
    fun onLoginSuccess(platform: String, code: Int, result: Map<String, String>)
    fun onNoClient()
    /**
     * In QqLoginProvider, true yields a retry message with code -1, and false yields code -101
     * with empty messages.
     */
    fun onNoGranted(fail: Boolean)
}
