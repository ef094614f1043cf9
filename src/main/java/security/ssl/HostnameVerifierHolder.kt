/*
 * Shares one hostname verifier across the app. Setting null makes reads return the default
 * HostMatchVerifier again, and writes lock on the class object.
 */
package security.ssl

import javax.net.ssl.HostnameVerifier

object HostnameVerifierHolder {
    private val DEFAULT_VERIFIER: HostnameVerifier = HostMatchVerifier()

    var nameVerifier: HostnameVerifier? = DEFAULT_VERIFIER
        get() = field ?: DEFAULT_VERIFIER
        set(value) = synchronized(HostnameVerifierHolder::class.java) {
            field = value
        }
}
