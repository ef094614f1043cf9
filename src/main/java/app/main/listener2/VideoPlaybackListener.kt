/*
 * Callbacks for when the video at a list position becomes ready or finishes playing.
 */
package app.main.listener2

interface VideoPlaybackListener {
    fun onVideoPrepared(position: Int)
    fun onVideoCompleted(position: Int)
}
