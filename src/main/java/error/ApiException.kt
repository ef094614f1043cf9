/*
 * A Throwable subclass that carries only a message string.
 */
package error

class ApiException(s:String) : Throwable(s)
