/*
 * Wraps the UGC API calls for graphic posts in RxJava Singles and turns the raw payloads into
 * flat, ordered lists of UI items. Each public method sends its request through
 * ApiRequestManager.checkResponse, then maps ApiResponse.Success to data and ApiResponse.Failure
 * to an ApiException error. The private mappers put a header or bottom item first and content
 * items after it, so consumers can rely on item positions. mapGraphicInfo converts a single post
 * and is shared by the list, detail and explore-video mappers. The class holds no state besides
 * the api reference.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

import app.api.UgcApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment.convertRelatedData
import app.comment3.Comment
import app.comment3.CommentItemType
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.login.convertRoleData
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreSubType
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ugc.GraphicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.GraphicCommentApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single
class GraphicRepository {
    /**
     * Looked up once per repository instance; every request below goes through this one api
     * object.
     */
    private val api = ServiceLocator.getObj<UgcApi>(UgcApi::class.java)

    /**
     * 创作页列表数据解析
     */
    private fun mapGraphicList(data: GraphicApiData?, meta: ApiResult.Meta?): List<GraphicItem> {
        // Null data yields an empty list with no header at all, so callers cannot assume index 0
        // is a header.
        val list = mutableListOf<GraphicItem>()
        if (data == null) return list
        // When meta or pagination is missing, the header falls back to isLast false, cursor "0"
        // and totalCount 0, so paging is allowed to continue.
        val header = GraphicItem.GraphicHeaderData(
            isLast = meta?.pagination?.last ?: false,
            cursor = meta?.pagination?.cursor ?: "0",
            totalCount = meta?.pagination?.totalCount ?: 0,
        )
        list.add(header)
        val infoList = data.graphicInfoList?.map {
            // Every list-mode item has isFirstItem false, unlike the detail mapper, which flags
            // the first recommended post.
            GraphicItem.GraphicContentData(isFirstItem = false, graphicData = mapGraphicInfo(it))
        }
        // A null or empty graphicInfoList leaves the list holding only the header.
        if (!infoList.isNullOrEmpty()) {
            list.addAll(infoList)
        }
        return list
    }

    /**
     * 创作页详情数据解析
     */
    private fun mapGraphicDetail(data: GraphicApiData?, meta: ApiResult.Meta?): List<GraphicItem> {
        val list = mutableListOf<GraphicItem>()
        if (data == null) return list
        val details = data.details
        val status = GraphicStatus.getGraphicStatus(details?.status)
        // A missing details object counts as a non-owner, so only the NORMAL status makes it
        // displayable.
        val isOwner = details?.isOwner ?: false
        // Others only see normal posts; the owner sees anything not deleted
        val displayable = (status == GraphicStatus.NORMAL && !isOwner) ||
            (status != GraphicStatus.DELETED && isOwner)
        val mediaType = GraphicMediaType.getGraphicMediaStatus(details?.mediaType)
        val header = GraphicItem.GraphicHeaderData(
            isLast = meta?.pagination?.last ?: false,
            cursor = meta?.pagination?.cursor ?: "0",
            totalCount = meta?.pagination?.totalCount ?: 0,
            graphicStatus = status,
            isOwner = isOwner,
            graphicNickname = details?.nickname ?: "",
            headImage = details?.avatar ?: "",
            isDetailVisible = displayable,
            shareUrl = details?.crmShareUrl,
            shareTitle = details?.title,
            shareContent = details?.text,
            shareImageUrl = details?.media?.images?.firstOrNull()?.url,
            mediaStatus = mediaType,
            roleData = details?.roleInfo?.let { convertRoleData(it) }
        )
        list.add(header)
        // A hidden post gets the header plus one exception item carrying its status, and skips
        // straight to the recommended posts below.
        if (!displayable) {
            list.add(GraphicItem.GraphicExceptionData(status = status))
        }
        if (displayable) {
            // Only VIDEO goes to the video block; every other media type is rendered as an image
            // list. When media.video is absent, the video item is still added, holding null.
            if (mediaType == GraphicMediaType.VIDEO) {
                val video = details?.media?.video?.let {
                    VideoData(
                        coverImage = it.coverImage ?: "",
                        videoUrl = it.videoUrl ?: "",
                        width = it.width ?: 0,
                        height = it.height ?: 0
                    )
                }
                list.add(GraphicItem.GraphicTopVideoData(video))
            } else {
                list.add(GraphicItem.GraphicTopImageData(details?.media?.images?.map { img ->
                    ImageData(
                        url = img.url ?: "",
                        width = img.width ?: 0,
                        height = img.height ?: 0
                    )
                }))
            }
            // Only the first topic is used. The text item is added when at least one of title,
            // text or topic title is non-empty; for example, a post with an empty title and text
            // but a topic titled "x" still gets one.
            val topic = details?.topics?.firstOrNull()
            if (!details?.title.isNullOrEmpty() ||
                !details?.text.isNullOrEmpty() ||
                !topic?.title.isNullOrEmpty()) {
                list.add(GraphicItem.GraphicTextData(
                    title = details?.title ?: "",
                    desc = details?.text ?: "",
                    topicTitle = topic?.title ?: "",
                    topicId = topic?.id ?: 0
                ))
            }
            // Each related comic keeps its position i from contentsInfo as index, and a missing
            // episode count becomes 0L.
            details?.contentsInfo?.mapIndexed { i, info ->
                GraphicItem.GraphicComicData(
                    comicId = info.id ?: 0,
                    comicTitle = info.title ?: "",
                    comicStatus = ComicStatus.getComicStatus(info.onGoingStatus),
                    image = info.sharingThumbnailImage ?: "",
                    genre = info.genre ?: "",
                    episodeCount = (info.episodeDisplayCount ?: 0).toLong(),
                    index = i,
                    contentScheme = info.contentScheme
                )
            }?.let {
                list.addAll(it)
            }
            // Closes the detail block with the creation time; this is added only for displayable
            // posts.
            list.add(GraphicItem.GraphicBottomData(details?.createdAt))
        }
        // Recommended posts are appended whether or not the detail is displayable, and only the
        // first is flagged isFirstItem.
        val graphicDataList = data.graphicInfoList?.mapIndexed { index, info ->
            GraphicItem.GraphicContentData(
                isFirstItem = index == 0,
                graphicData = mapGraphicInfo(info)
            )
        }
        if (!graphicDataList.isNullOrEmpty()) {
            list.addAll(graphicDataList)
        }
        // The footer appears when fewer than two recommended posts exist: for example, null or one
        // post gives a footer, while two or more give none.
        if ((graphicDataList?.size ?: 0) < 2) {
            list.add(GraphicItem.GraphicFooterData())
        }
        return list
    }

    /**
     * 创作页评论数据解析
     */
    private fun mapCommentList(data: GraphicCommentApiData?, meta: ApiResult.Meta?): List<GraphicItem> {
        val list = mutableListOf<GraphicItem>()
        if (data == null) return list
        // This mapper's bottom item carries like data rather than a creation time. A feedback of
        // exactly "LIKE" means LIKED; any other value, including null, means NORMAL.
        list.add(
            GraphicItem.GraphicBottomData(
                likeCount = data.likeCount ?: 0,
                likeStatus = if (data.feedback == "LIKE") LikeStatus.LIKED else LikeStatus.NORMAL
            )
        )
        // With three comments, index 0 gets isFirstItem and index 2 gets isLastItem; a single
        // comment gets both. Each item carries the same total count from pagination, or 0 when
        // meta is missing.
        val commentList = data.commentList?.mapIndexed { i, item ->
            GraphicItem.GraphicCommentData(
                isFirstItem = i == 0,
                isLastItem = i == (data.commentList?.size ?: 0) - 1,
                graphicCommentCount = meta?.pagination?.totalCount ?: 0,
                comment = Comment(
                    id = item.id ?: 0,
                    content = item.text,
                    username = item.writer,
                    isWithdraw = item.withdraw ?: false,
                    regDate = item.createdDateTime,
                    itemType = CommentItemType.convertCommentItemType(item.type),
                    isBest = item.best ?: false,
                )
            )
        }
        if (!commentList.isNullOrEmpty()) {
            list.addAll(commentList)
        }
        return list
    }

    /**
     * Converts one post and replaces every missing scalar with a default: ids and counts become 0,
     * and text fields become "". The image list and video stay null when absent.
     */
    private fun mapGraphicInfo(info: GraphicApiData.GraphicInfo): GraphicViewData {
        return GraphicViewData(
            id = info.id ?: 0,
            title = info.title ?: "",
            desc = info.text ?: "",
            headImage = info.avatar ?: "",
            nickname = info.nickname ?: "",
            imageDataList = info.media?.images?.map { img ->
                ImageData(
                    url = img.url ?: "",
                    width = img.width ?: 0,
                    height = img.height ?: 0
                )
            },
            video = info.media?.video?.let {
                VideoData(
                    coverImage = it.coverImage ?: "",
                    videoUrl = it.videoUrl ?: "",
                    width = it.width ?: 0,
                    height = it.height ?: 0
                )
            },
            status = GraphicStatus.getGraphicStatus(info.status),
            likeCount = info.likeCount ?: 0,
            commentCount = info.commentCount ?: 0,
            likeStatus = if (info.feedback == "LIKE") LikeStatus.LIKED else LikeStatus.NORMAL,
            graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(info.mediaType),
            roleData = info.roleInfo?.let { convertRoleData(it) },
            relatedDataList = info.contentsInfoList.convertRelatedData(info.contentTitle, info.contentScheme, info.contentId)
        )
    }

    /**
     * Null data or a null graphicInfoList returns an empty list. Here a missing pagination
     * defaults isLast to true, which stops paging, unlike the false default in the graphic
     * mappers.
     */
    private fun mapExploreVideos(data: GraphicApiData?, meta: ApiResult.Meta?): List<ExploreItem.ExploreRootViewData> {
        val list = mutableListOf<ExploreItem.ExploreRootViewData>()
        val last = meta?.pagination?.last ?: true
        data?.graphicInfoList?.forEach {
            val video = mapGraphicInfo(it)
            // Every explore item shares the same page-level isLast value and uses fixed TOPIC /
            // TOPIC_SINGLE_VIDEO types with empty string fields.
            val item = ExploreItem.ExploreRootViewData(
                "",
                ExploreSectionType.TOPIC,
                ExploreSubType.TOPIC_SINGLE_VIDEO,
                "",
                video = ExploreItem.ExploreVideo(false, isLast = last, data = video)
            )
            list.add(item)
        }
        return list
    }

    /**
     * Emits the constant 1 on success and ignores any result body; failures surface as
     * ApiException with the server's code, type and message.
     */
    fun deleteGraphic(graphicId: Long): Single<Int> {
        return ApiRequestManager.checkResponse {
            api.deleteGraphic(graphicId = graphicId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        Single.just(1)
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(errorCode = response.errorCode, errorType = response.errorType, errorMessage = response.errorMessage))
                    }
                }
            }
    }

    fun feedbackLike(graphicId: Long, likeStatus: LikeStatus): Single<Int> {
        return ApiRequestManager.checkResponse {
            // Sends "LIKE" when the requested status is LIKED and "CANCEL" for any other status,
            // so NORMAL cancels an existing like.
            val body = JsonObject()
            try {
                body.addProperty(
                    "feedback",
                    if (likeStatus == LikeStatus.LIKED) "LIKE" else "CANCEL"
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            return@checkResponse api.feedbackLike(
                graphicId = graphicId,
                params = body
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        Single.just(1)
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(errorCode = response.errorCode, errorType = response.errorType, errorMessage = response.errorMessage))
                    }
                }
            }
    }

    /**
     * Fetches at most three comments, ordered by the recommend sort, which is enough for the
     * preview under a post.
     */
    fun getGraphicCommentData(graphicId: Long): Single<List<GraphicItem>> {
        return ApiRequestManager.checkResponse {
            api.getGraphicCommentData(
                graphicId = graphicId,
                sort = CommentSortType.SORT_TYPE_RECOMMEND.typeString,
                limit = 3
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val data = response.result as GraphicCommentApiData?
                        Single.just(mapCommentList(data, response.meta))
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(errorCode = response.errorCode, errorType = response.errorType, errorMessage = response.errorMessage))
                    }
                }
            }
    }

    /**
     * One flag drives both the request (showDetail) and the choice of mapper, so a detail response
     * is never parsed as a plain list. The cursor is sent as offset.
     */
    fun getGraphicData(graphicId: Long, seed: String, detail: Boolean, cursor: String, size: Int): Single<List<GraphicItem>> {
        return ApiRequestManager.checkResponse {
            api.getGraphicData(
                id = graphicId,
                seed = seed,
                showDetail = detail,
                offset = cursor,
                limit = size
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        if (detail) {
                            Single.just(mapGraphicDetail(response.result as GraphicApiData?, response.meta))
                        } else {
                            Single.just(mapGraphicList(response.result as GraphicApiData?, response.meta))
                        }
                    }
                    is ApiResponse.Failure -> {
                        Single.error(ApiException(errorCode = response.errorCode, errorType = response.errorType, errorMessage = response.errorMessage))
                    }
                }
            }
    }

    /**
     * Unlike the other methods, there is no observeOn here, so mapping runs on whichever scheduler
     * checkResponse emits on. The page number and size travel in a JSON body instead of query
     * parameters.
     */
    fun getGraphicVideos(current: Int, size: Int): Single<List<ExploreItem.ExploreRootViewData>> {
        return ApiRequestManager.checkResponse {
            val body = JsonObject()
            try {
                body.addProperty("current", current)
                body.addProperty("size", size)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            return@checkResponse api.getGraphicVideos(
                body = body
            )
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> {
                    Single.just(mapExploreVideos(response.result as GraphicApiData?, response.meta))
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(errorCode = response.errorCode, errorType = response.errorType, errorMessage = response.errorMessage))
                }
            }
        }
    }
}
