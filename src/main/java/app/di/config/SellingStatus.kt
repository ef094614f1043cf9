/*
 * Enumerates three selling states: Selling, StopSelling and None.
 */
package app.di.config

enum class SellingStatus {
    Selling,
    StopSelling,
    None
}
