package qualifier

import kotlin.reflect.KClass
import reflect.names.ClassNameCache

/**
 * Type Qualifier
 *
 * @property type - Kotlin class
 */
class TypeQualifier(val type: KClass<*>) : Qualifier {

    /**
     * TypeQualifier value string - full name of [type]
     */
    override val value: String = ClassNameCache.getFullName(type)

    /**
     * Equality and hash use only the full class name, so qualifiers for the same class are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check: a StringQualifier with the same text never equals this.
        if (javaClass != other?.javaClass) return false

        other as TypeQualifier

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "q:'$value'"
}
