/*
 * Value holding comic and chapter ids, an unlock type, and read and ticket states; the four
 * trailing fields are optional and default to null.
 */
package app.event2

data class HomeUnlock(val comicsId: String, val chapterId: String, val unlockType: String?, val readState: Int, val ticketState: Int
                      , val interceptType: Int? = null, val comicsName: String? = null, val chapterName: String? = null, val chapterBm: String? = null) {
  /**
   * Matches the generated data-class format, except that the label reads HomeUnLock.
   */
  override fun toString(): String {
    return "HomeUnLock(comicsId=$comicsId, chapterId=$chapterId, unlockType=$unlockType, readState=$readState, ticketState=$ticketState, interceptType=$interceptType, comicsName=$comicsName, chapterName=$chapterName, chapterBm=$chapterBm)"
  }
}
