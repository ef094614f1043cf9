package core.di

/**
 * Scoped KoinComponent
 */
interface ScopedKoinComponent : KoinComponent {

    /**
     * Redeclared without a getter, so every implementer must supply its own instance.
     */
    override val koin: hl.a_2

    /**
     * Get current scope
     */
    val scope: ql.a_2

    /**
     * Call to close current scope
     */
    fun closeScope()

}
