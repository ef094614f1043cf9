/*
 * Playback control calls: `initPlay` takes playability and mute flags, `startPlay` and `stopPlay`
 * act per position, and `upVideoSound` sets mute.
 */
package app.main.listener2

import app.ranking2.AdBannerViewData

interface PlaybackListener {
    fun initPlay(isPlayable: Boolean, isVideoMute: Boolean)
    fun startPlay(position: Int, data: AdBannerViewData?)
    fun stopPlay(position: Int, data: AdBannerViewData?)
    fun upVideoSound(isMute: Boolean)
}
