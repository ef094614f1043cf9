/*
 * Fetches a topic's detail and its graphic feed from UgcApi and maps the raw API payloads into
 * view models. Each public getter wraps its call in ApiRequestManager.checkResponse, moves to the
 * computation scheduler, then flatMaps the ApiResponse. A success result is cast and converted,
 * and a failure becomes a Single.error carrying an ApiException. Detail payloads become an ordered
 * list of TopicData rows: header, text, interaction, then an optional comic section chosen by
 * topic type. Graphic payloads become one TopicGraphicViewData per item, each stamped with the
 * page's cursor and last flag.
 */
package app.di.navigation

import app.api.UgcApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment.RelatedData
import app.topic.graphic.TopicGraphicApiExtra
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.login.convertRoleData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

class TopicRemoteDataSource {
    /**
     * Looked up from ServiceLocator once, when the instance is constructed.
     */
    private val topicApi: UgcApi = ServiceLocator.getObj(UgcApi::class.java)

    //图像数据转换
    private fun toGraphicItems(
        list: List<TopicGraphicApiData>?,
        meta: ApiResult.Meta?
    ): List<TopicGraphicViewData> {
        // A null list yields an empty mutable list. Every item gets the same cursor and last flag
        // from the page meta, so meta with cursor "abc" and last=true tags all items ("abc",
        // true). Missing meta gives "" and false.
        return list?.mapTo(mutableListOf()) {
            val cursor: String = meta?.pagination?.cursor ?: ""
            val last: Boolean = meta?.pagination?.last ?: false
            // Missing fields default to 0 or empty strings. Only userLike == true gives LIKED, so
            // null counts as not liked. roleData stays null when roleInfo is absent.
            val neq = GraphicViewData(
                id = it.mpodoId ?: 0,
                title = it.title ?: "",
                desc = it.text ?: "",
                headImage = it.headImage ?: "",
                nickname = it.author ?: "",
                imageData = ImageData(
                    url = it.firstImage ?: "",
                    width = it.width ?: 0,
                    height = it.height ?: 0
                ),
                likeStatus = if (it.userLike == true) {
                    LikeStatus.LIKED
                } else {
                    LikeStatus.NORMAL
                },
                likeCount = it.likeCount ?: 0,
                relatedData = RelatedData(
                    contentText = it.contentTitle ?: "",
                    contentScheme = it.contentScheme ?: "",
                    id = it.contentId ?: ""
                ),
                roleData = it.roleInfo?.let { roleInfo ->
                    convertRoleData(roleInfo)
                },
                graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(it.mediaType)
            )
            TopicGraphicViewData(cursor, last, neq)
        } ?: mutableListOf()
    }

    /**
     * Any value other than the two known strings, including null, gives UNKNOWN, and toDetailItems
     * then adds no comic section.
     */
    private fun toTopicType(type: String?): TopicType {
        return when (type) {
            "DIRECTIONAL" -> TopicType.TYPE_SINGLE
            "GENERAL" -> TopicType.TYPE_MULTI
            else -> TopicType.UNKNOWN
        }
    }

    /**
     * Uses substring matching and checks REWARD first, so a value containing both, e.g.
     * "REWARD_TOPIC", resolves to TYPE_AWARD. A null value gives UNKNOWN.
     */
    private fun toButtonType(type: String?): ButtonType {
        return when {
            type?.contains("REWARD") == true -> ButtonType.TYPE_AWARD
            type?.contains("TOPIC") == true -> ButtonType.TYPE_TOPIC
            else -> ButtonType.UNKNOWN
        }
    }

    /**
     * Prefixes a relative image path with the base: base "cdn/" and url "a.png" give "cdn/a.png".
     * A missing url yields "" even when a base is set, and a null base leaves the url unchanged.
     */
    private fun joinImageUrl(base: String?, url: String?): String {
        if (url.isNullOrEmpty()) return ""
        return (base ?: "") + url
    }

    /**
     * Rows are built in display order. A null payload returns an empty list, because the three
     * data?.run blocks are skipped and the type resolves to UNKNOWN.
     */
    private fun toDetailItems(data: TopicDetailApiData?): List<TopicData> {
        val apiTopicList: MutableList<TopicData> = mutableListOf()
        val topicType: TopicType = toTopicType(data?.topicType)
        // 先拼装header
        data?.run {
            // The share title is '#' plus the title, a space, then the subtitle with newlines
            // turned into spaces, e.g. title "A" and subtitle "x\ny" give "#A x y".
            val header = TopicData.TopicHeaderData(
                backgroundImage = data.backgroundImg, topicTitle = data.title,
                shareUrl = data.topicShareSchemaUrL,
                shareTitle = "#${data.title ?: ""} ${data.subTitle?.replace("\n", " ") ?: ""}",
                shareContent = data.topicButton?.description,
                topicType = topicType
            )
            apiTopicList.add(header)
        }
        // 再添加标题和
        data?.run {
            val title =
                TopicData.TopicTextData(title ?: "", data.subTitle?.replace("\n", " ") ?: "",
                    data.copyright ?: "")
            apiTopicList.add(title)
        }
        // 再添加button
        data?.run {
            // Button color defaults to "#FFFFFF" when none is sent. headImages is passed through
            // without a default.
            val interaction = TopicData.TopicInteractionData(
                hotNum = data.hotNum ?: 0,
                buttonText = data.topicButton?.buttonTitle ?: "",
                buttonColor = data.topicButton?.buttonColor ?: "#FFFFFF",
                buttonType = toButtonType(data.topicButton?.buttonType),
                description = data.topicButton?.description ?: "",
                image = data.topicButton?.images ?: "",
                width = data.topicButton?.width ?: 0,
                height = data.topicButton?.height ?: 0,
                headImages = data.headImages
            )
            apiTopicList.add(interaction)
        }
        // Only multi and single topics get a comic section, and only when their own content list
        // is non-empty.
        when (topicType) {
            TopicType.TYPE_MULTI -> {
                val list = data?.topContentByUsers
                if (!list.isNullOrEmpty()) {
                    // 构造多作品列表
                    val items = ArrayList<TopicData.ComicData>()
                    for (index in list.indices) {
                        val content = list[index]
                        val cosUrl = content.cosPreUrl
                        // order is the 1-based position in topContentByUsers, so the third entry
                        // gets order 3. Multi items take titleImageB, while the single item takes
                        // titleImageA.
                        val item = TopicData.ComicData(contentId = content.contentId ?: 0,
                            contentTitle = content.title ?: "",
                            contentImage = joinImageUrl(cosUrl,
                                content.images?.featuredCharacterImageA),
                            backgroundImage = joinImageUrl(cosUrl, content.images?.backgroundImage),
                            contentTitleImage = joinImageUrl(cosUrl, content.images?.titleImageB),
                            order = index + 1)
                        items.add(item)
                    }
                    val multi = TopicData.TopicComicData(data?.contentDescription ?: "", items)
                    apiTopicList.add(multi)
                }
            }
            TopicType.TYPE_SINGLE -> {
                // 构造单个作品
                val list = data?.topContentByAdmins
                if (!list.isNullOrEmpty()) {
                    // Only the first admin-picked content is used, and later entries are dropped.
                    val content = list[0]
                    val cosUrl = content.cosPreUrl
                    val item = TopicData.ComicData(contentId = content.contentId ?: 0,
                        contentTitle = content.title ?: "",
                        contentImage = joinImageUrl(cosUrl, content.images?.featuredCharacterImageA),
                        backgroundImage = joinImageUrl(cosUrl, content.images?.backgroundImage),
                        contentTitleImage = joinImageUrl(cosUrl, content.images?.titleImageA),
                        description = content.objectDescription ?: "")
                    val single = TopicData.TopicSingleComicData(
                        title = data?.contentDescription ?: "",
                        comic = item
                    )
                    apiTopicList.add(single)
                }
            }
            else -> {
                // ignore
            }
        }
        return apiTopicList
    }

    /**
     * A success result is cast to TopicDetailApiData?, and a null result still maps to an empty
     * list. A failure keeps the server's code, type and message in the ApiException.
     */
    private fun toDetailSingle(response: ApiResponse<*>): Single<List<TopicData>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                Single.just(
                    toDetailItems(
                        response.result as TopicDetailApiData?
                    )
                )
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(response.errorCode,
                    response.errorType,
                    response.errorMessage))
            }
        }
    }

    /**
     * The conversion in toDetailSingle runs on the computation scheduler, after checkResponse has
     * produced the ApiResponse.
     */
    fun getTopicDetailData(topicId: Long): Single<List<TopicData>> {
        return ApiRequestManager.checkResponse { topicApi.getTopicDetailData(topicId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { toDetailSingle(it) }
    }

    /**
     * Same success/failure split as toDetailSingle, but the result is cast to a list and the
     * response meta is passed along for pagination.
     */
    private fun toGraphicSingle(response: ApiResponse<*>): Single<List<TopicGraphicViewData>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                Single.just(
                    toGraphicItems(
                        (response.result as List<TopicGraphicApiData>?),
                        response.meta
                    )
                )
            }
            is ApiResponse.Failure -> {
                Single.error(ApiException(response.errorCode,
                    response.errorType,
                    response.errorMessage))
            }
        }
    }

    //获取话题图像数据
    fun getTopicGraphicData(
        topicId: Long,
        extra: TopicGraphicApiExtra
    ): Single<List<TopicGraphicViewData>> {
        return ApiRequestManager.checkResponse {
            // The hot feed also sends isFirstPage, while the newest feed pages only by cursor and
            // pageSize.
            if (extra.topicGraphicType == TopicGraphicType.TYPE_HOT) {
                topicApi.getHotGraphicData(topicId,
                    extra.isFirstPage,
                    extra.cursor,
                    extra.pageSize)
            } else {
                // newest
                topicApi.getNewestGraphicData(topicId, extra.cursor, extra.pageSize)
            }
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { toGraphicSingle(it) }
    }
}
