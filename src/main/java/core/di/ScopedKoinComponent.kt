package core.di

/**
 * Scoped KoinComponent
 */
interface ScopedKoinComponent : KoinComponent {

    /**
     * Redeclared without a getter, so every implementer must supply its own instance.
     */
    override val koin: org.koin.core.Koin

    /**
     * Get current scope
     */
    val scope: org.koin.core.scope.Scope

    /**
     * Call to close current scope
     */
    fun closeScope()

}
