package core.di

/**
 * Component that retrieves the Koin instance from the default context
 */
interface KoinComponent {
    /**
     * Koin instance
     */
    val koin: org.koin.core.Koin get() = org.koin.mp.KoinPlatformTools.defaultContext().get()
}
