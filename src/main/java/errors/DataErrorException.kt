/*
 * An unchecked data error whose text is held only in errorMessage; getMessage returns null.
 */
package errors

class DataErrorException(val errorMessage: String) : RuntimeException()
