/*
 * Ban error holding the period strings and a permanent flag. errorCode is assigned in init because
 * the super call passes only the message.
 */
package network.error

open class BannedException(
    errorCode: Int,
    var bannedFrom: String?,
    var bannedTo: String?,
    permanentBan: Boolean = false,
    msg: String? = null
) : ApiException(msg) {

    var isPermanentBan: Boolean? = false

    init {
        this.errorCode = errorCode
        isPermanentBan = permanentBan
    }

    companion object {
        const val ERROR_CODE_FORBIDDEN = 403
    }
}
