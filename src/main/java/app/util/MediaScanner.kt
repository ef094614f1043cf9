/*
 * Asks the system media scanner to index one file: the constructor connects, the connected
 * callback starts the scan or drops an empty path, and completion disconnects.
 */
package app.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanner(val context: Context, val path: String) : MediaScannerConnection.MediaScannerConnectionClient {
    private var scanner: MediaScannerConnection?

    init {
        scanner = MediaScannerConnection(context.applicationContext, this)
        scanner?.connect()
    }

    override fun onMediaScannerConnected() {
        if (path.isNotEmpty()) {
            // A null MIME type lets the scanner infer it from the file extension.
            scanner?.scanFile(path, null)
        } else {
            scanner?.disconnect()
            scanner = null
        }
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        scanner?.disconnect()
        scanner = null
    }
}
