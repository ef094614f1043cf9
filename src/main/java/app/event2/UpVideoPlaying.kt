/*
 * Mutable holder of a play tag, URL and position; the defaults are empty strings and -1.
 */
package app.event2

data class UpVideoPlaying(var playTag: String = "", var plaUrl: String = "",
                          var playingPosition:Long= -1L
) {
  override fun toString(): String {
    return "UpVideoPlayingEvent(playTag=$playTag, plaUrl=$plaUrl, playingPosition=${playingPosition})"
  }
}
