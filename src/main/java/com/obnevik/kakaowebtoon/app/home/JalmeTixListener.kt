/*
 * Single callback fired when the JalmeTix element is tapped.
 */
package com.obnevik.kakaowebtoon.app.home

interface JalmeTixListener {
    fun onJalmeTixClick()
}
