/*
 * Zero-argument action that starts asynchronous preparation of the given background-music player.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.app.viewer.BgmMediaPlayer

internal class PrepareBgm(
    private val player: BgmMediaPlayer
) : () -> Unit {
    override fun invoke() {
        player.prepareAsync()
    }
}
