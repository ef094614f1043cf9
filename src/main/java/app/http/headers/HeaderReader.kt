/*
 * Parses an HTTP header block from the source one line at a time until an empty line, and all
 * reads on one instance draw on a single shared length budget.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http.headers

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
  private var bytesRemaining = HEADER_LIMIT.toLong()

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break
      result.addLenient(line)
    }
    return result.build()
  }

  fun readLine(): String {
    val line = source.readUtf8LineStrict(bytesRemaining) // throws EOFException if no line end is found within the remaining limit
    // Each read shrinks the limit for every later line.
    bytesRemaining -= line.length.toLong()
    return line
  }

  companion object {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
