package provider

/**
 * A list item that hands its bound data to exposure tracking, which reports each item that comes
 * into view.
 */
interface DataProvider {
    fun provideData(): Any?
}
