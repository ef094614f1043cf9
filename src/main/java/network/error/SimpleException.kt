/*
 * Exception with a required message and no code or type.
 */
package network.error

class SimpleException(msg: String) : Exception(msg)
