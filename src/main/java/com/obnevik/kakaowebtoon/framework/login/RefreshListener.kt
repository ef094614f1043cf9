/*
 * Callbacks that report a refresh's success, or its failure with an error code.
 */
package com.obnevik.kakaowebtoon.framework.login

interface RefreshListener {
    fun onRefreshOk()
    fun onRefreshFail(errorCode: Int)
}
