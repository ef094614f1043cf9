/*
 * No-argument click callback, fired by the banner row's banner and detail text.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

interface DetailTextClickHolder {
    fun onClick()
}
