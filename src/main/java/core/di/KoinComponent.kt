package core.di

/**
 * Component that retrieves the Koin instance from the default context
 */
interface KoinComponent {
    /**
     * Koin instance
     */
    val koin: hl.a_2 get() = vl.a_2.defaultContext().get()
}
