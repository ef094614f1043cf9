/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as lowercase hex, 32
 * characters for its 16 bytes.
 */
package app.common

import java.security.MessageDigest

object Md5Hasher {
    fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val md5Bytes = digest.digest(input.toByteArray())
        val md5Str = StringBuilder()
        md5Bytes.forEach {
            val hexStr = Integer.toHexString(it.toInt() and 0xFF)
            // Bytes below 0x10 give one hex digit, so a zero is prepended: 0x0A becomes 0a.
            if (hexStr.length == 1) {
                md5Str.append(0).append(hexStr)
            } else {
                md5Str.append(hexStr)
            }
        }

        return md5Str.toString()
    }
}
