/*
 * Carries a mutable string map; equality compares the map contents, not identity.
 */
package app.event2

import java.util.HashMap

data class LoginNext(val map: HashMap<String, String>)
