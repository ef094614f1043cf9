/*
 * Converts between in-app paths and links that start with SCHEME_JOINT: makeScheme adds the
 * prefix, handleScheme turns it back into a leading slash, and isUrlValid checks for an http
 * prefix.
 */
package app.util

object SchemeHelper {
    const val SCHEME = "podoteng"
    const val SCHEME_JOINT = "$SCHEME://"

    /**
     * Null or empty input gives null. "/home" and "home" both become SCHEME_JOINT + "home", and an
     * already prefixed string is returned unchanged.
     */
    fun makeScheme(before: String?): String? {
        var after: String? = null

        before?.let {
            if (before.isEmpty()) {
                return null
            }

            after = if (before.startsWith(SCHEME_JOINT)) {
                before
            } else if (before.startsWith("/")) {
                SCHEME_JOINT + before.substring(1)
            } else {
                SCHEME_JOINT + before
            }
        }

        return after
    }

    fun handleScheme(before: String?): String? {
        var after: String? = null

        before?.let {
            if (before.isEmpty()) {
                return null
            }

            after = if (before.startsWith(SCHEME_JOINT)) {
                // replace changes every occurrence, not only the prefix; SCHEME_JOINT + "home"
                // becomes "/home".
                before.replace(SCHEME_JOINT, "/")
            } else {
                before
            }
        }

        return after
    }

    fun isUrlValid(url: String?): Boolean {
        if (url == null) {
            return false
        }

        // Any string starting with http passes, which already covers https.
        return url.startsWith("http") || url.startsWith("https")
    }
}
