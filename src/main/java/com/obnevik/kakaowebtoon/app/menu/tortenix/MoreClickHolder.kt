/*
 * Single no-argument click callback for a more action.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

interface MoreClickHolder {
    fun onMoreClick()
}
