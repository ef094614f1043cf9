/*
 * Receives a fallback URL that the implementer is expected to load.
 */
package webtoon.web

interface FallbackUrlCallback {
    fun onReceivedFallbackUrl(url: String)
}
