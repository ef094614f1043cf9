/*
 * Plugs ContentUriDataFetcher into Glide for episode images. Factory builds the loader with the
 * app's package name and content resolver. Each request then gets a new fetcher, keyed on the
 * model object.
 */
package viewer.glide

import android.content.ContentResolver
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class ContentUriModelLoader(
    private val packageName: String,
    private val contentResolver: ContentResolver
) : ModelLoader<ViewerWebtoonViewData.EpisodeImage, InputStream> {

    override fun buildLoadData(
        model: ViewerWebtoonViewData.EpisodeImage,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // ObjectKey(model) ties the cache key to the model's equals and hashCode, so two images
        // share a cache entry only when their models compare equal.
        return ModelLoader.LoadData(
            ObjectKey(model),
            ContentUriDataFetcher(model, contentResolver, packageName)
        )
    }

    /**
     * Accepts every EpisodeImage, so Glide can route any episode image to this loader.
     */
    override fun handles(model: ViewerWebtoonViewData.EpisodeImage): Boolean = true

    class Factory(private val packageName: String, private val contentResolver: ContentResolver) :
        ModelLoaderFactory<ViewerWebtoonViewData.EpisodeImage, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ViewerWebtoonViewData.EpisodeImage, InputStream> =
            ContentUriModelLoader(packageName, contentResolver)

        /**
         * The factory holds no resources of its own, so teardown has nothing to release.
         */
        override fun teardown() {}
    }
}
