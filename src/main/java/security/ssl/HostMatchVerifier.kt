/*
 * Accepts a hostname only if it equals the host of the URL from h_2.attainHost() and the platform
 * default verifier also accepts the session. Otherwise, including when that URL is malformed, it
 * returns false.
 */
package security.ssl

import com.tencent.qmethod.monitor.network.h_2
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class HostMatchVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        try {
            if (hostname == URL(h_2.attainHost()).host) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        } catch (e: MalformedURLException) {
        }
        return false
    }
}
