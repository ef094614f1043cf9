/*
 * Wraps the UGC and auth server calls used for posting user graphic content in RxJava Singles.
 * These calls check posting permission, load topics, load a graphic for editing, page through the
 * user's own posts, submit posts and fetch upload credentials. Every public call sends its request
 * through ApiRequestManager.checkResponse and then flatMaps the ApiResponse. Success goes to a
 * private converter that turns the API model into view data, and Failure becomes an error Single
 * carrying an ApiException. Converters fill missing fields with defaults rather than failing. The
 * two token calls also write server paths into the caller's picture objects and return that same
 * list inside the token view data.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import app.api.AuthApi
import app.api.UgcApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment.RelatedData
import app.datetime.toDateFormatFull
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.ugc.GraphicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcCheckResultApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcDistributeTopicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.UgcMineApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.VelteViaCosTokenApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.VelteViaResultApiData
import com.obnevik.kakaowebtoon.serverapi.request.UgcCosBody
import com.obnevik.kakaowebtoon.serverapi.request.UgcRemotePushData
import network.error.ApiException
import veltevia.VelteViaApiExtra
import io.reactivex.Single
/**
 * The paging contract is satisfied only nominally, and callers use the named methods below
 * instead.
 */
class VelteViaRepository : DataRepository<VelteViaItem, Any, VelteViaApiExtra> {
    //发布权限检查
    fun checkUgcPermission(): Single<VelteViaItem.UgcCheckResultViewData> {
        // This failure keeps errorCode and errorType as well as the message, so callers can tell
        // kinds of refusal apart. The topic, detail and comment-topic calls pass only the message.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(UgcApi::class.java).checkUgcPermission()
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toCheckResult(response.result))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
            }
        }
    }

    //获取可关联的话题
    fun getPushTopic(): Single<List<VelteViaItem.UgcTopicViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(UgcApi::class.java).getPushTopic()
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toPushTopics(response.result))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
            }
        }
    }

    //获取圖文內容詳情
    fun getGraphicDetail(graphicId: Long): Single<UgcEditViewData> {
        return ApiRequestManager.checkResponse {
            // Apart from the id, the arguments are the same on every call: an empty string, true,
            // "0" and 0.
            ServiceLocator.getObj(UgcApi::class.java).getGraphicData(graphicId, "", true, "0", 0)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toGraphicDetail(response.result))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
            }
        }
    }

    //获取可留言的话题
    fun getCommentTopic(contentId: String): Single<List<CommentTopicViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(UgcApi::class.java).getCommentTopic(contentId)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toCommentTopics(response.result))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
            }
        }
    }

    //获取可留言的话题
    fun getNewsCommentTopic(): Single<List<CommentTopicViewData>> {
        return ApiRequestManager.checkResponse {
            // Only topTopicLists is taken from the distribute response. A null result yields an
            // empty list.
            ServiceLocator.getObj(UgcApi::class.java).getDistributeTopic()
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toCommentTopics(response.result?.topTopicLists))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorMessage))
            }
        }
    }

    /**
     * The cursor and loadSize go to the server unchanged. withHeader only affects how the rows are
     * assembled in toUgcMineList.
     */
    fun getUgcMine(withHeader: Boolean, cursor: String, loadSize: Int): Single<List<UgcMineViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(UgcApi::class.java).getUgcMine(cursor, loadSize)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(toUgcMineList(withHeader, response.result, response.meta))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
            }
        }
    }

    fun pushUgc(dataRemote: UgcRemotePushData, update: Boolean): Single<VelteViaItem.VelteViaResultViewData> {
        val response = ApiRequestManager.checkResponse {
            val ugcApi = ServiceLocator.getObj(UgcApi::class.java)
            // Both endpoints receive the same body, and update alone picks the one that edits an
            // existing post.
            if (update) {
                ugcApi.upUgc(dataRemote)
            } else {
                ugcApi.pushUgc(dataRemote)
            }
        }
        dataRemote.ugcPictureMedia
        // The result echoes dataRemote.showText from the request, because the server response is
        // not used for the text.
        return response.flatMap { result ->
            when (result) {
                is ApiResponse.Success -> Single.just(toPushResult(dataRemote.showText, result.result))
                is ApiResponse.Failure -> Single.error(ApiException(result.errorCode, result.errorType, result.errorMessage))
            }
        }
    }

    fun requestCosToken2(list: List<UgcEditViewData.UgcPictureMedia>): Single<VelteViaItem.UgcCosTokenViewData> {
        return ApiRequestManager.checkResponse {
            val ugcApi = ServiceLocator.getObj(UgcApi::class.java)
            // Remote pictures are left out of the requested names, so only local files are named.
            // A blank file name is replaced by "PODO." plus the image type, so a png with a blank
            // name is sent as "PODO.png".
            ugcApi.requestCosToken(UgcCosBody(list.mapNotNull {
                if (it.isRemotePicture) {
                    null
                } else {
                    it.fileName.let { fileName ->
                        fileName.ifBlank { "PODO.${it.imageType}" }
                    }
                }
            }))
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(applyCosToken(response.result, list))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
            }
        }
    }

    /**
     * This works like requestCosToken2 but goes through AuthApi with the current login token.
     * Every picture in the list is named, remote or not.
     */
    fun requestCosTokenIcon(list: List<UgcEditViewData.UgcPictureMedia>): Single<VelteViaItem.UgcCosTokenViewData> {
        return ApiRequestManager.checkResponse {
            val ugcApi = ServiceLocator.getObj(AuthApi::class.java)
            ugcApi.requestUserIconToken(UgcCosBody(list.map {
                it.fileName.let { fileName ->
                    fileName.ifBlank { "PODO.${it.imageType}" }
                }
            }), LoginManager.getInstance().token)
        }.flatMap { response ->
            when (response) {
                is ApiResponse.Success -> Single.just(applyCosToken(response.result, list))
                is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
            }
        }
    }

    /**
     * Always returns an empty list, whatever the key, load type or extras.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: VelteViaApiExtra): Single<List<VelteViaItem>> {
        return Single.just(emptyList())
    }

    private fun toCheckResult(data: UgcCheckResultApiData?): VelteViaItem.UgcCheckResultViewData {
        // A missing readingCheck counts as true. Only the exact strings "BAN" and "PERMANENT_BAN"
        // map to restricted states, and any other or null status is NORMAL. Both ban times go
        // through toDateFormatFull, including when they are null.
        return VelteViaItem.UgcCheckResultViewData(data?.readingCheck ?: true, when (data?.banCheck?.status) {
            "BAN" -> VelteViaItem.UgcCheckResultViewData.CheckStatus.BAN
            "PERMANENT_BAN" -> VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN
            else -> VelteViaItem.UgcCheckResultViewData.CheckStatus.NORMAL
        }, data?.banCheck?.effectiveTime.toDateFormatFull(), data?.banCheck?.noneffectiveTime.toDateFormatFull())
    }

    private fun toPushTopics(topics: List<UgcDistributeTopicApiData.UgcDistributeTopic>?): List<VelteViaItem.UgcTopicViewData> {
        val list = mutableListOf<VelteViaItem.UgcTopicViewData>()
        topics?.forEach {
            // A missing id becomes 0 and a missing title becomes "". Each topic starts with its
            // flag set to false.
            list.add(VelteViaItem.UgcTopicViewData(it.topicId ?: 0L, it.title ?: "", false))
        }
        return list
    }

    private fun toGraphicDetail(data: GraphicApiData?): UgcEditViewData {
        // Missing details give an empty title and text and a null image list. Image type defaults
        // to "jpg" and size to 0. Content and topic entries without an id are dropped rather than
        // defaulted.
        return UgcEditViewData(data?.details?.title.orEmpty(), data?.details?.text.orEmpty(), UgcEditViewData.UgcMedia(data?.details?.let { detail ->
            detail.media?.images?.map { image ->
                UgcEditViewData.UgcPictureMedia(image.url.orEmpty(), image.height ?: 0, image.width ?: 0, image.type ?: "jpg", image.size ?: 0L)
            }?.toMutableList()
        }), data?.details?.contentsInfo?.mapNotNull { it.id }?.toMutableList(), data?.details?.topics?.mapNotNull { it.id }?.toMutableList(), data?.details?.id)
    }

    private fun toCommentTopics(topics: List<UgcDistributeTopicApiData.UgcDistributeTopic>?): List<CommentTopicViewData> {
        val list = mutableListOf<CommentTopicViewData>()
        topics?.forEach {
            // tag is passed through as is, so it may be null, while the missing count becomes 0.
            list.add(CommentTopicViewData(it.topicId ?: 0L, it.title.orEmpty(), it.hotNum ?: 0L, it.tag))
        }
        return list
    }

    private fun toUgcMineList(withHeader: Boolean, list: List<UgcMineApiData>?, meta: ApiResult.Meta?): MutableList<UgcMineViewData> {
        // hasNext is false only when pagination.last is explicitly true. Missing meta or a null
        // last means more pages are assumed, so last=null gives hasNext true.
        val hasNext = if (meta?.pagination?.last == null) true else !meta.pagination?.last!!
        // Without a server cursor, the next key falls back to "0".
        val nextKey = meta?.pagination?.cursor ?: "0"

        val result = mutableListOf<UgcMineViewData>()
        list?.forEach {
            // Newlines are stripped from the title and text. Every row carries the same hasNext
            // and cursor, so the caller can read the paging state from any row. Only feedback
            // "LIKE" counts as liked.
            result.add(UgcMineViewData(it.id ?: 0, GraphicStatus.getGraphicStatus(it.status), it.title?.replace("\n", "")
                    ?: "", it.text?.replace("\n", "") ?: "", it.nickname ?: "", it.likeCount
                    ?: 0L, likeStatus = if (it.feedback == "LIKE") LikeStatus.LIKED else LikeStatus.NORMAL, images = it.media?.images?.map { image ->
                UgcImage(image.height ?: 0, image.size ?: 0, image.type ?: "jpg", image.url ?: "", image.width ?: 0)
            }, hasNex = hasNext, cursor = nextKey, headImage = it.headImage ?: "",
                    relatedData = RelatedData(it.contentTitle.orEmpty(), it.contentScheme.orEmpty(), it.contentId.orEmpty()), mediaType = GraphicMediaType.getGraphicMediaStatus(it.mediaType)))
        }

        // The header goes in at index 0 and only when there is at least one item, so an empty page
        // never shows a header alone.
        if (withHeader && result.isNotEmpty()) {
            result.add(0, UgcMineViewData(-1L, type = UgcSectionType.HEADER))
        }
        // The bottom marker is appended on the last page even when it is empty. For example, 3
        // items with withHeader and last=true give header, 3 items and bottom, which is 5 rows. An
        // empty last page gives just the bottom row.
        if (!hasNext) {
            result.add(UgcMineViewData(-1L, type = UgcSectionType.BOTTOM, hasNex = false))
        }
        return result
    }

    private fun toPushResult(showText: String, data: VelteViaResultApiData?): VelteViaItem.VelteViaResultViewData {
        // Only the first returned image supplies the url, width and height, and the fourth value
        // is always "". A missing id becomes -1.
        return VelteViaItem.VelteViaResultViewData(data?.mPodoId ?: -1L, showText, data?.media?.images?.firstOrNull()?.url
                ?: "", "", data?.media?.images?.firstOrNull()?.width ?: 0, data?.media?.images?.firstOrNull()?.height
                ?: 0)
    }

    private fun applyCosToken(data: VelteViaCosTokenApiData?, list: List<UgcEditViewData.UgcPictureMedia>): VelteViaItem.UgcCosTokenViewData {
        // Path i is written into list[i].cosUrl, which mutates the caller's objects in place. A
        // filePath longer than the list throws IndexOutOfBoundsException, and a null filePath
        // leaves every cosUrl untouched.
        data?.filePath?.forEachIndexed { index, path ->
            list[index].cosUrl = path
        }
        // Missing credential strings become "" and missing times become 0. uploadId stays
        // nullable, and the same list is returned with its updated cosUrl values.
        return VelteViaItem.UgcCosTokenViewData(data?.tmpSecretId.orEmpty(), data?.tmpSecretKey.orEmpty(), data?.token.orEmpty(), data?.startTime
                ?: 0, data?.expiredTime ?: 0, data?.bucketName.orEmpty(), data?.region.orEmpty(), data?.uploadId, list)
    }
}
