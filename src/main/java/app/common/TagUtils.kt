/*
 * Joins tag and suffix with an underscore, e.g. net and v2 give net_v2.
 */
@file:JvmName("TagUtils")

package app.common

fun getFinalTag(tag: String, suffix: String?): String? {
    return if (suffix != null) {
        "${tag}_$suffix"
    } else {
        tag
    }
}
