/*
 * Event payload with a nickname, a numeric code and an optional user icon, all defaulted.
 */
package app.event2

data class NickNameChange(val nickName: String = "" ,val code: Int = 0 ,val userIcon : String? = null)
