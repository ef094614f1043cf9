/*
 * Parses a nullable string into UseType2 by case-insensitive matching.
 */
package app.common.model

/**
 * Null or unknown text yields NONE, and so does the text GIDAMOO; for example "rental" gives
 * RENTAL.
 */
fun String?.toUseType(): UseType2 {
    return when {
        UseType2.FREE.name.equals(this, ignoreCase = true) -> UseType2.FREE
        UseType2.PREVIEW.name.equals(this, ignoreCase = true) -> UseType2.PREVIEW
        "WAITFREE".equals(this, ignoreCase = true) -> UseType2.GIDAMOO
        UseType2.RENTAL.name.equals(this, ignoreCase = true) -> UseType2.RENTAL
        UseType2.POSSESSION.name.equals(this, ignoreCase = true) -> UseType2.POSSESSION
        UseType2.LIMIT_WAIT_FREE.name.equals(this, ignoreCase = true) -> UseType2.LIMIT_WAIT_FREE
        else -> UseType2.NONE
    }
}
