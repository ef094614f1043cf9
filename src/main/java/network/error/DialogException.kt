/*
 * Carries a code and dialog texts, while the exception message stays null.
 */
package network.error

class DialogException(
    val errorCode: Int,
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val buttonTitle: String?): Exception()
