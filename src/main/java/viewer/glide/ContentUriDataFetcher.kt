/*
 * A Glide data fetcher that streams an episode image through the app's content provider. loadData
 * first stores the episode's hex-decoded key pair in ContentKeyCache. It then asks
 * DownloadController for the image, and once a file path comes back, opens a read-only descriptor
 * on a content URI built from that path. The opened stream is kept in currentStream so that
 * cleanup can close it after Glide has used it. cancel does nothing, so it does not stop a
 * download request that has already started.
 */
package viewer.glide

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.obnevik.kakaowebtoon.framework.crypto.ContentKeyCache
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import network.error.ApiException
import okhttp3.internal.closeQuietly
import okio.ByteString.Companion.decodeHex
import java.io.IOException
import java.io.InputStream

class ContentUriDataFetcher(
    private val model: ViewerWebtoonViewData.EpisodeImage,
    private val contentResolver: ContentResolver,
    private val packageName: String
) : DataFetcher<InputStream> {

    /**
     * Set only after a descriptor opens; it stays null when the load fails, so cleanup then has
     * nothing to close.
     */
    private var currentStream: InputStream? = null

    // Registers the episode's key pair in the cache if it is not there yet
    private fun ensureDecryptionKey() {
        val cache = ServiceLocator.getObj(ContentKeyCache::class.java)
        val key = cache.createKey(model.contentId, model.episodeId)
        // An existing key is left alone, so the hex strings are decoded only the first time an
        // episode is seen.
        if (!cache.hasKey(key)) {
            cache.put(
                key,
                model.aid.decodeHex().toByteArray() to
                        model.zid.decodeHex().toByteArray()
            )
        }
    }

    private fun buildContentUri(path: String): Uri {
        return Uri.parse(
            "content://${packageName}.kw.content" +
                    "${path}?pid=${model.contentId}E${model.episodeId}"
        )
    }

    private fun loadFromPath(
        path: String?,
        callback: DataFetcher.DataCallback<in InputStream>
    ) {
        // Both a null and an empty path fail the load instead of building a URI with no path.
        if (path.isNullOrEmpty()) {
            callback.onLoadFailed(ApiException("FilePath is null"))
            return
        }

        val uri = buildContentUri(path)
        // openFileDescriptor throws FileNotFoundException, an IOException, when the provider
        // cannot open the URI; that case and ApiException go to onLoadFailed, and any other
        // exception propagates.
        try {
            val stream = ParcelFileDescriptor.AutoCloseInputStream(
                contentResolver.openFileDescriptor(uri, "r")
            )
            currentStream = stream
            callback.onDataReady(stream)
        } catch (e: ApiException) {
            callback.onLoadFailed(e)
        } catch (e: IOException) {
            callback.onLoadFailed(e)
        }
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        ensureDecryptionKey()

        val controller = DownloadController.getInstance()
        // The callback reports either an error or a path; on success the file is read through the
        // content provider rather than opened directly.
        controller.requestViewerDownload(model.contentId, model.episodeId, model.url)
        { path, e ->
            if (e != null) {
                callback.onLoadFailed(e)
            } else {
                loadFromPath(path, callback)
            }
        }
    }

    override fun cleanup() {
        currentStream?.let { stream -> stream.closeQuietly() }
    }

    override fun cancel() {
        // no op
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL

    companion object
}
