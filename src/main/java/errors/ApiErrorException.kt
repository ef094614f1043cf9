/*
 * An unchecked exception whose text is held only in errorMessage; the inherited message stays
 * null.
 */
package errors

class ApiErrorException(val errorMessage: String) : RuntimeException()
