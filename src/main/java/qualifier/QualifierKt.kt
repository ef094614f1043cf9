package qualifier

/**
 * Identifier for Qualified definition
 * may be String, Enum or any type
 */
inline fun <reified T : Any> _q() = TypeQualifier(T::class)

/**
 * Qualifier from String
 *
 * @param name
 * @return StringQualifier
 */
fun _q(name: String) = StringQualifier(name)
/**
 * Qualifier from Enum
 *
 * @return Qualifier
 */
fun <E : Enum<E>> Enum<E>.getQualifier(): Qualifier {
    // Lower-cased, so an enum constant FOO gives the same qualifier as named("foo").
    return StringQualifier(this.toString().lowercase())
}

/**
 * Named Qualifier
 */
fun named(name: String) = StringQualifier(name)
/**
 * Qualifier
 */
fun qualifier(name: String) = StringQualifier(name)

/**
 * named and qualifier are aliases; each pair builds identical qualifiers.
 */
fun <E : Enum<E>> named(enum: Enum<E>) = enum.getQualifier()

fun <E : Enum<E>> qualifier(enum: Enum<E>) = enum.getQualifier()

inline fun <reified T : Any> named() = TypeQualifier(T::class)
inline fun <reified T : Any> qualifier() = TypeQualifier(T::class)
