/*
 * Fetches bridge pages from MainApi for a Long argument and converts them into an ordered list of
 * view items. getData calls the API through ApiRequestManager.checkResponse, moves to the
 * computation scheduler and passes each response to mapResult. mapResult either fails the Single
 * or calls convertApiDataToViewData. That conversion builds a first page, one item per middle
 * page, then a last page, running each resource through toResourceType and videoFile.
 */
package app.bridge

import app.api.MainApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.main.MainSpecialBridgeApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.common.model.GraphicMediaType
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single
import io.reactivex.SingleSource

class MainSpecialRemoteDataSource : DataSource<MainSpecialViewItem, Long> {

    /**
     * Matching is exact and case-sensitive: ALPHA_IMAGE collapses to IMAGE, while null or any
     * unlisted string, such as lowercase "video", falls to NONE.
     */
    private fun toResourceType(type: String?): GraphicMediaType {
        return when (type) {
            "IMAGE"        -> GraphicMediaType.IMAGE
            "ALPHA_IMAGE"  -> GraphicMediaType.IMAGE
            "VIDEO"        -> GraphicMediaType.VIDEO
            "ALPHA_VIDEO"  -> GraphicMediaType.ALPHA_VIDEO
            "VECTOR_VIDEO" -> GraphicMediaType.VECTOR_VIDEO
            else           -> GraphicMediaType.NONE
        }
    }

    /**
     * Only VIDEO and ALPHA_VIDEO get ".mp4". Every other type, IMAGE and NONE included, gets
     * ".json". For example, video "intro" of type VECTOR_VIDEO becomes "intro.json"; no video, null.
     */
    private fun videoFile(video: String?, type: GraphicMediaType): String? = video?.let {
        if (type == GraphicMediaType.VIDEO || type == GraphicMediaType.ALPHA_VIDEO) "$it.mp4" else "$it.json"
    }

    /**
     * args is the only value passed to getBridgePagesDataList; the Single emits the converted list
     * or an error.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, args: Long): Single<List<MainSpecialViewItem>> {
        // Everything after observeOn, including the conversion in mapResult, runs on the
        // computation scheduler rather than on the thread that delivered the response.
        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<MainApi>(MainApi::class.java).getBridgePagesDataList(args)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .flatMap { mapResult(it) }
    }

    /**
     * A Success becomes the converted list and a Failure becomes an ApiException carrying its
     * message, so callers see failure through onError instead of an empty list.
     */
    private fun mapResult(it: ApiResponse<MainSpecialBridgeApiData>): SingleSource<List<MainSpecialViewItem>> {
        return when (it) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(it.result))
            is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
        }
    }

    fun convertApiDataToViewData(data: MainSpecialBridgeApiData?): List<MainSpecialViewItem> {
        val viewItems = mutableListOf<MainSpecialViewItem>()

        // A null payload yields an empty list, and so does a null pages object, since run is then
        // skipped.
        if (data == null) return viewItems

        // When pages is present, the list always starts with one first-page item and ends with one
        // last-page item. This holds even if firstPage or lastPage is null, in which case their
        // fields are null and the loop flags are false. Three middle pages give five items.
        data.pages?.run {

            // first
            val frontType = toResourceType(firstPage?.frontResource?.resourceType)

            // The front video name gets its extension from frontType, the same type the item
            // records.
            viewItems.add(MainSpecialBridgeFirstPageViewData(
                backgroundImage = firstPage?.backgroundImage,
                titleImageUrl = firstPage?.titleImage,
                frontVideoLoop = firstPage?.frontResource?.videoLoop ?: false,
                frontImage = firstPage?.frontResource?.image,
                frontVideo = videoFile(firstPage?.frontResource?.video, frontType),
                frontVideoFirstFrame = firstPage?.frontResource?.videoFirstFrame,
                frontResourceType = toResourceType(firstPage?.frontResource?.resourceType)
                )
            )

            // middle
            middlePages?.forEachIndexed { index, middlePage ->
                val frontType = toResourceType(middlePage.frontResource?.resourceType)
                // Each middle item's id is middlePage plus its position, so the second page
                // becomes middlePage1.
                val backType = toResourceType(middlePage.backResource?.resourceType)

                // The arguments are positional, with five back-resource values before five
                // front-resource values. Both groups have matching types, so reordering them would
                // swap back and front media without a compile error.
                viewItems.add(
                        MainSpecialBridgeNPageViewData(
                                "middlePage$index",
                                middlePage.backResource?.image,
                                middlePage.backResource?.videoLoop ?: false,
                                videoFile(middlePage.backResource?.video, backType),
                                middlePage.backResource?.videoFirstFrame,
                                backType,

                                middlePage.frontResource?.image,
                                middlePage.frontResource?.videoLoop ?: false,
                                videoFile(middlePage.frontResource?.video, frontType),
                                middlePage.frontResource?.videoFirstFrame,
                                frontType,
                        )
                )
            }

            // hasEvent is true whenever a button object exists, even if its text, color and url
            // are all null.
            viewItems.add(
                    MainSpecialBridgeLastPageViewData(
                            contentId = data.contentId.toString(),

                            contentTitle = description,
                            buttonDecorationImage = lastPage?.button?.decorationImage,
                            buttonText = lastPage?.button?.text,
                            buttonColor = lastPage?.button?.color.stringColorToInt(),
                            landingUrl = lastPage?.button?.url,
                            hasEvent = lastPage?.button != null,

                            backImage = lastPage?.backResource?.image,
                            backVideoLoop = lastPage?.backResource?.videoLoop ?: false,
                            backVideo = videoFile(lastPage?.backResource?.video, toResourceType(lastPage?.backResource?.resourceType)),
                            backVideoFirstFrame = lastPage?.backResource?.videoFirstFrame,
                            backResourceType = toResourceType(lastPage?.backResource?.resourceType),

                            frontImage = lastPage?.frontResource?.image,
                            frontVideoLoop = lastPage?.frontResource?.videoLoop ?: false,
                            frontVideo = videoFile(lastPage?.frontResource?.video, toResourceType(lastPage?.frontResource?.resourceType)),
                            frontVideoFirstFrame = lastPage?.frontResource?.videoFirstFrame,
                            frontResourceType = toResourceType(lastPage?.frontResource?.resourceType)
                    )
            )
        }

        return viewItems
    }
}
