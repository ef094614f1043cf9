/*
 * Callback that reports a refresh-layout state change together with a boolean result.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import com.scwang.smart.refresh.layout.constant.RefreshState

interface StateChangeListener {
    fun onStateChanged(status:RefreshState,result:Boolean)
}
