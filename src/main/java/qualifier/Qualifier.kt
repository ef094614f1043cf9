/*
 * Shared contract for qualifiers: each exposes an identifying string value.
 */
package qualifier

interface Qualifier {
    val value: String
}
