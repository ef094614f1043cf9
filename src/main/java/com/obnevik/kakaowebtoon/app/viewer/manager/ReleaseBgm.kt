/*
 * Releases the given music player, then clears the fragment's bgmPlayer reference so the released
 * player is not reused.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.app.viewer.BgmMediaPlayer

internal class ReleaseBgm(
    private val player: BgmMediaPlayer,
    private val fragment: ViewerManagerFragment
) : () -> Unit {
    override fun invoke() {
        player.release()
        fragment.bgmPlayer = null
    }
}
