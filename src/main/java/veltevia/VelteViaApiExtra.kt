/*
 * Immutable data class wrapping one String payload, with value equality.
 */
package veltevia

data class VelteViaApiExtra(val data: String)
