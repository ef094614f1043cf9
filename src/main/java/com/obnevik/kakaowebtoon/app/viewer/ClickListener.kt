/*
 * Declares a single no-argument onClick callback for click handling.
 */
package com.obnevik.kakaowebtoon.app.viewer

interface ClickListener {
    fun onClick()
}
