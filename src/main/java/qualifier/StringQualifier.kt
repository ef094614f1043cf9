/*
 * Qualifier wrapping a plain string, compared by value and printed unchanged.
 */
package qualifier

/**
 * String Qualifier
 */
data class StringQualifier(override val value: String) : Qualifier {
    override fun toString(): String = value
}
