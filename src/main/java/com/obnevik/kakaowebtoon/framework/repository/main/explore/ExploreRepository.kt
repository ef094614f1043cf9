/*
 * Turns the explore feed, the topic feed and the single recommended topic post, all fetched
 * through MainApi, into flat lists of ExploreItem for the screen to render. Each public load
 * method wraps its API call in a Single and maps ApiResponse.Success through a private builder.
 * Failure becomes an ApiException error. In the explore feed, buildItems makes one
 * ExploreRootViewData per server section and runs every sub-builder on it, so a section only fills
 * the fields its data carries. upSquareTime is called afterwards, on the list already shown, to
 * count down the wait-for-free timers that buildCards set up.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import android.graphics.Color
import android.os.SystemClock
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.viewer.barrage.BarrageViewData
import app.di.auth.BooklistItemType
import app.di.auth.toBooklistContentViewData
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.login.convertRoleData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.convertTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.convertArtistNames
import com.obnevik.kakaowebtoon.serverapi.data.main.MainExploreApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainGiftApiData
import com.obnevik.kakaowebtoon.serverapi.data.main.MainTopicApiData
import com.obnevik.kakaowebtoon.serverapi.data.ranking.AdBannerApiData
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleNewApiData
import com.obnevik.kakaowebtoon.serverapi.data.ugc.TopicGraphicApiData
import app.api.MainApi
import app.datetime.toRemainTime
import network.error.ApiException
import app.ranking2.AdBannerViewData
import app.ranking2.toBannerType
import app.ranking2.RankingItem
import app.comment.RelatedData
import app.comment.convertRelatedData
import app.util.AppContextHolder
import app.util.AppUtils
import app.util.ClickGuard
import app.util.image2xTo1x
import app.util.stringColorToInt
import io.reactivex.Single
import kotlin.math.min

/**
 * Repository for the explore tab. getData from DataRepository emits nothing useful here. Callers
 * load through loadExploreData, loadTopicData and loadTopicRecommendData, and tick timers through
 * upSquareTime. The class keeps no state between calls apart from the CommonPref holder below.
 */
class ExploreRepository : DataRepository<ExploreItem, MainExploreApiData, Unit> { //探索模块
    /**
     * CommonPref is resolved through ServiceLocator.inject and read through this holder's value.
     * Only the logged-out branch of loadExploreData reads it.
     */
    private val commonPrefLazy =
        ServiceLocator.inject<CommonPref>(CommonPref::class.java)

    private fun getCommonPref(): CommonPref {
        return commonPrefLazy.value
    }

    /**
     * Loads one page of explore sections. cursor and nextPageFlag go to the server unchanged. The
     * page's pagination meta reaches buildItems, which stamps isLastData and cursor onto every
     * section for the next request. type is also checked in buildItems to decide the trailing
     * footer.
     */
    fun loadExploreData(type: String, cursor: String, nextPageFlag: Int)
            : Single<List<ExploreItem>> {
        // Stored comic preferences are sent only for logged-out users. A logged-in request sends
        // an empty string in their place.
        val comicsPreferenceData = if (LoginManager.getInstance().isLogin)
            "" else getCommonPref().comicsPreferenceData
        val response = ApiRequestManager.checkResponse(
            call = {
                ServiceLocator.getObj(MainApi::class.java)
                    .getExploreData(type, cursor, nextPageFlag, comicsPreferenceData)
            }
        )
        // Success carries the section list plus meta and is built into items. Failure is turned
        // into a Single error carrying the server's code, type and message, so subscribers see one
        // error path for every API failure.
        return response.flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(buildItems(type, it.result, it.meta))
                is ApiResponse.Failure -> Single.error<List<ExploreItem>>(
                    ApiException(it.errorCode, it.errorType, it.errorMessage)
                )
            }
        }
    }

    /**
     * Loads the topic feed. loadMore is passed to buildTopics, which adds the horizontal topic-tag
     * strip only when it is true. The graphic posts are added in either case.
     */
    fun loadTopicData(loadMore: Boolean): Single<List<ExploreItem>> {
        val response = ApiRequestManager.checkResponse(call = {
            ServiceLocator.getObj(MainApi::class.java).getTopicData()
        })
        // Uses the same Success/Failure mapping as loadExploreData. A Success with null result
        // still emits a list, which is empty.
        return response.flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(buildTopics(loadMore, it.result))
                is ApiResponse.Failure -> Single.error<List<ExploreItem>>(
                    ApiException(it.errorCode, it.errorType, it.errorMessage)
                )
            }
        }
    }

    /**
     * Loads the single recommended topic post. The emitted list has one ExploreTopicRecommend
     * item, or none when the server result is null.
     */
    fun loadTopicRecommendData(): Single<List<ExploreItem>> {
        val response = ApiRequestManager.checkResponse(call = {
            ServiceLocator.getObj(MainApi::class.java).getTopicRecommendData()
        })
        return response.flatMap {
            when (it) {
                is ApiResponse.Success -> Single.just(buildGraphicItem(it.result))
                is ApiResponse.Failure -> Single.error<List<ExploreItem>>(
                    ApiException(it.errorCode, it.errorType, it.errorMessage)
                )
            }
        }
    }

    /**
     * Advances the wait-for-free countdown of every card in every SLIDE_SQUARE section by consume
     * milliseconds. Cards are changed in place, so the oldList in the result is the same list with
     * updated times. parentPosition is the index of the last SLIDE_SQUARE section found, or -1
     * when there is none or list is null. startTimer is true while any card still has progress
     * below 1, which tells the caller to keep ticking.
     */
    fun upSquareTime(
        list: List<ExploreItem>?,
        consume: Long
    ): Single<ExploreItem.ExploreSquareTime> {
        var square = -1
        var isUpdate = false
        val itemList = mutableListOf<ExploreItem>()
        // Only SLIDE_SQUARE sections are collected, so the cast in the next loop cannot fail. Each
        // match overwrites square, which leaves the last one's index.
        list?.forEachIndexed { index: Int, item: ExploreItem ->
            if (item is ExploreItem.ExploreRootViewData && item.subType == ExploreSubType.SLIDE_SQUARE) {
                itemList.add(item)
                square = index
            }
        }
        itemList.forEach {
            (it as ExploreItem.ExploreRootViewData).contents?.forEach { card ->
                val preTime = card.time
                val fullTime = card.fullTime
                // Remaining time is clamped at zero. For example, 500 ms left minus a consume of
                // 1000 gives 0, not -500.
                card.time = (preTime - consume).let { if (it < 0L) 0L else it }
                val preProgress = card.waitFreeProgress
                // Progress is recomputed from the card's fixed fullTime. For example, a fullTime
                // of 10000 and a new time of 4000 gives 0.6.
                card.waitFreeProgress = progressRatio(fullTime, card.time)
                // canUpSquare flags only the cards whose progress actually moved, so the view can
                // redraw only those. A card already at 0 remaining keeps progress 1 and gets
                // false.
                card.canUpSquare = !(card.waitFreeProgress == preProgress)
                // One unfinished card is enough to keep the timer running. Once every card reaches
                // 1, startTimer stays false.
                if (card.waitFreeProgress < 1F) {
                    isUpdate = true
                }
            }
        }
        return Single.just(
            ExploreItem.ExploreSquareTime(
                oldList = list,
                parentPosition = square,
                startTimer = isUpdate
            )
        )
    }

    /**
     * Returns milliseconds until a target date-time, measured from the server time string. The
     * first argument is the target (callers pass rechargesDateTime or scheduleToDateTime), despite
     * its name. A missing or blank value on either side yields 0, which progressRatio then reads
     * as a finished countdown.
     */
    private fun remainTimeMillis(fullTime: String?, serviceTime: String?): Long {
        if (fullTime.isNullOrBlank() || serviceTime.isNullOrBlank()) {
            return 0L
        }
        return serviceTime.toRemainTime(fullTime)
    }

    /**
     * Elapsed fraction of a countdown. A fullTime of 10000 with 2500 left gives 0.75, and 0 left
     * gives 1.0. A non-positive fullTime or a negative remainder gives 0, so cards with no
     * interval show an empty bar rather than dividing by zero.
     */
    private fun progressRatio(fullTime: Long, remainTime: Long): Float {
        if (fullTime > 0L && remainTime >= 0L) {
            return ((fullTime - remainTime) / fullTime.toFloat())
        }
        return 0F
    }

    /**
     * Converts the server's interval text into milliseconds via PeriodDuration. A period whose
     * fullSeconds is 3600 becomes 3,600,000. Blank or null text gives 0, which progressRatio
     * treats as no countdown.
     */
    private fun parseIntervalMillis(intervalText: String?): Long {
        if (intervalText.isNullOrBlank()) return 0L
        return PeriodDuration.parse(intervalText).fullSeconds * 1000L
    }

    /**
     * Builds one ExploreRank per server rank block. Each rank's cards become RankingDataItem
     * children, keeping their position as currentIndex. A null ranks list gives an empty result,
     * not null.
     */
    private fun buildRanks(ranks: List<MainExploreApiData.Rank>?): List<ExploreItem.ExploreRank> {
        val result = mutableListOf<ExploreItem.ExploreRank>()
        ranks?.forEach { rank ->
            val children = mutableListOf<RankingItem.RankingDataItem>()
            var backgroundImage: String? = null
            rank.cards?.forEachIndexed { index, card ->
                val videoBlack = ClickGuard.playerDeviceBlackList()
                // can is true when the promotion video must be hidden: either the device is
                // blacklisted or no vertical video exists. It then nulls all three promotion
                // fields below together.
                val can = videoBlack || card.content?.ipPromotionVideo?.verticalVideo.isNullOrEmpty()
                // The rank's background is the first non-blank card background, taken raw without
                // the image2xTo1x conversion applied to each child's backgroundImageUrl.
                if (backgroundImage.isNullOrBlank()) {
                    backgroundImage = card.content?.backgroundImage
                }
                // Character animations here get a ".mp4" suffix appended. buildAttributeBanners
                // and buildNewContents pass theirs through unchanged.
                children.add(
                    RankingItem.RankingDataItem(
                        itemId = card.key.toString(),
                        itemType = RankingItem.ItemType.NORMAL,
                        contentId = card.content?.id ?: 0L,
                        titleImageUrl = card.content?.titleImageB,
                        anchorTitleImageUrl = card.content?.titleImageA,
                        backgroundImageUrl = card.content?.backgroundImage.image2xTo1x(),
                        thumbnailImage = card.content?.featuredCharacterImageB,
                        characterImageUrl = card.content?.featuredCharacterImageA,
                        characterMovieUrl = if (ClickGuard.playerDeviceBlackList().not() &&
                            card.content?.featuredCharacterAnimation.isNullOrEmpty()
                                .not()
                        ) {
                            "${card.content?.featuredCharacterAnimation}.mp4"
                        } else {
                            null
                        },
                        characterMovieFirstFrame = card.content?.featuredCharacterAnimationFirstFrame,
                        characterMovieLastFrame = card.content?.featuredCharacterAnimationLastFrame,
                        promotionVideoUrl = if (can) null
                        else "${card.content?.ipPromotionVideo?.verticalVideo}.mp4",
                        promotionVideoTitle = if (can) null
                        else card.content?.ipPromotionVideo?.title?.toString(),
                        promotionVideoDescription = if (can) null
                        else card.content?.ipPromotionVideo?.subtitle?.toString(),
                        backgroundColor = card.content?.backgroundColor.stringColorToInt(),
                        description = card.content?.catchphraseTwoLines,
                        isAdult = card.additional?.adult ?: false,
                        rank = card.additional?.label,
                        rankUpDown = card.additional?.subLabel,
                        title = card.content?.title,
                        brand = card.content?.brand?.filterNotNull().toBrandDataList(),
                        isSuperWaitForFree = card.content?.superWaitForFree ?: false,
                        sharingThumbnailImage = card.content?.sharingThumbnailImage ?: "",
                        currentIndex = index
                    )
                )
            }
            // Rank rows always hold at least three entries. Missing slots are filled with
            // placeholder items flagged isPlace whose ids follow the current size. For example, a
            // rank with one card gets "place:1" and "place:2".
            while (children.size < 3) {
                children.add(
                    RankingItem.RankingDataItem(
                        "place:${children.size}",
                        isPlace = true
                    )
                )
            }
            // Null text fields from the server become empty strings, so the view never receives
            // null titles or URLs for a rank.
            result.add(
                ExploreItem.ExploreRank(
                    title = rank.title ?: "",
                    placement = rank.placement ?: "",
                    bgTitle = rank.rankKey ?: "",
                    bgImageUrl = backgroundImage ?: "",
                    schemeUrl = rank.moduleItemMoreLandingUrl ?: "",
                    ranks = children
                )
            )
        }

        return result
    }

    /**
     * Maps each tip banner to an ExploreTips keyed by its list position, with missing icon, title
     * and link as empty strings. A null input returns null rather than an empty list.
     */
    private fun buildTips(ads: List<AdBannerApiData>?): List<ExploreItem.ExploreTips>? {
        return ads?.mapIndexed { index, ad ->
            val avatar = ad.components?.icon ?: ""
            ExploreItem.ExploreTips(index, avatar, ad.components?.title ?: "", ad.components?.landUrl ?: "")
        }
    }

    /**
     * A null or empty tag list returns null, so the banner shows no tag row. A list made only of
     * blank tags becomes an empty list, not null.
     */
    private fun filterRecommendTags(tags: List<String>?): List<String>? {
        if (tags.isNullOrEmpty()) {
            return null
        }
        return tags
            .filter { tag -> tag.isNotBlank() && tag.isNotEmpty() }
    }

    /**
     * Maps each attribute entry to an AdBannerViewData. A null attributes list gives null.
     * promotionVideoUrl is kept only when the device is not blacklisted and a videoUrl exists,
     * following the same rule as buildRanks.
     */
    private fun buildAttributeBanners(data: MainExploreApiData): List<AdBannerViewData>? {
        parseSubType(data.mainType, data.subType)
        return data.attributes?.map { attribute ->
            val videoBlack = ClickGuard.playerDeviceBlackList()
            val can = videoBlack || attribute.components?.videoUrl.isNullOrEmpty()
            val components = attribute.components
            AdBannerViewData(
                id = attribute.id ?: "",
                title = components?.title,
                title1 = components?.title1,
                subTitle = components?.subTitle,
                thumbnailImage = components?.thumbnailImage,
                landUrl = components?.landUrl,
                textColor = components?.textColor,
                backgroundColor = components?.backgroundColor,
                bannerType = components?.bannerType.toBannerType(),
                titleImageUrl = components?.titleImageA,
                backgroundImageUrl = components?.backgroundImage.image2xTo1x(),
                characterImageUrl = components?.featuredCharacterImageA,
                characterMovieUrl = if (ClickGuard.playerDeviceBlackList().not() &&
                    components?.featuredCharacterAnimation.isNullOrEmpty().not()
                ) {
                    // The animation URL is used as given, with no ".mp4" appended. The enclosing
                    // check has already ruled out null, so toString() does not produce the text
                    // "null" here.
                    components?.featuredCharacterAnimation.toString()
                } else {
                    null
                },
                characterMovieFirstFrame = components?.featuredCharacterAnimationFirstFrame,
                characterMovieLastFrame = components?.featuredCharacterAnimationLastFrame,
                promotionVideoUrl = if (can) {
                    null
                } else {
                    components?.videoUrl.toString()
                },
                catchphraseThreeLines = components?.catchphraseThreeLines,
                brand = components?.brand.toBrandDataList(),
                isSuperWaitForFree = components?.superWaitForFree ?: false,
                recommend = filterRecommendTags(components?.recommend),
                barrage = components?.barrage?.map { BarrageViewData("", it) },
                contentId = components?.contentId ?: ""
            )
        }
    }

    /**
     * Builds the single video post of a TOPIC_SINGLE_VIDEO section from the first card of the
     * first topic. Every other sub type, and a section without such a card, yields null.
     */
    private fun buildTopicVideo(result: MainExploreApiData): ExploreItem.ExploreVideo? {
        val type = parseSubType(result.mainType, result.subType)
        if (type == ExploreSubType.TOPIC_SINGLE_VIDEO) {
            val topic = result.topics?.firstOrNull()?.cards?.firstOrNull() ?: return null
            return ExploreItem.ExploreVideo(
                showTitle = true,
                data = GraphicViewData(
                    id = (topic.mpodoId ?: 0).toLong(),
                    title = topic.title ?: "",
                    desc = topic.text ?: "",
                    headImage = topic.headImage ?: "",
                    nickname = topic.author ?: "",
                    video = topic.media?.video?.let { video ->
                        VideoData(video.coverImage ?: "", video.videoUrl ?: "",
                            width = video.width ?: 0, height = video.height ?: 0)
                    },
                    likeStatus = if (topic.userLike == true) {
                        LikeStatus.LIKED
                    } else LikeStatus.NORMAL,
                    likeCount = (topic.likeCount ?: 0).toLong(),
                    commentCount = (topic.commentCount ?: 0).toLong(),
                    graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(topic.mediaType),
                    roleData = convertRoleData(topic.roleInfo),
                    relatedDataList = topic.contentsInfoList.convertRelatedData(topic.contentTitle, topic.contentScheme, topic.contentId)
                )
            )
        }
        return null
    }

    /**
     * Only the first topic's cards are used. Each card becomes an image graphic item whose
     * currentIndex is its position in that card list. A missing topic or card list returns null.
     */
    private fun buildTopicsList(topics: List<MainExploreApiData.Topic>?): List<ExploreItem.ExploreGraphicItem>? {
        return topics?.firstOrNull()?.cards?.mapIndexed { position, topic ->
            GraphicViewData(
                id = (topic.mpodoId ?: 0).toLong(),
                title = topic.title ?: "",
                desc = topic.text ?: "",
                headImage = topic.headImage ?: "",
                nickname = topic.author ?: "",
                imageData = ImageData(topic.firstImage ?: "", topic.width ?: 0, topic.height ?: 0),
                likeStatus = if (topic.userLike == true) {
                    LikeStatus.LIKED
                } else LikeStatus.NORMAL,
                likeCount = (topic.likeCount ?: 0).toLong(),
                currentIndex = position,
                graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(topic.type),
                roleData = convertRoleData(topic.roleInfo),
                relatedData = RelatedData(
                    contentText = topic.contentTitle ?: "",
                    contentScheme = topic.contentScheme ?: "",
                    id = topic.contentId ?: ""
                )
            ).let {
                ExploreItem.ExploreGraphicItem(it)
            }
        }
    }

    /**
     * Builds the recently-read row from the first content group. It keeps at most ten items, one
     * per contentId, in server order. Cards without content are skipped. A card is dropped only
     * when it is not a guess-you-like pick, its last read episode is the newest, and local history
     * shows that episode fully read.
     */
    private fun buildRecentContents(result: MainExploreApiData): List<ExploreItem.RecentItem> {
        val data = mutableListOf<ExploreItem.RecentItem>()
        val unique = mutableMapOf<String, ExploreItem.RecentItem>()
        result.contents?.firstOrNull()?.cards?.forEach { card ->
            val content = card.content ?: return@forEach
            val guessYouLike = content.guessYouLike == true
            // The latest read episode counts as the newest when the read number equals the total
            // episode number. Two nulls also compare equal here.
            val newest = (content.lastEpisodeRead?.maxEpisodeReadNo
                == content.lastEpisodeRead?.maxEpisodeNo)
            var finished = false
            if (!guessYouLike && newest) {
                // The local read-history lookup runs only for non-recommended items at the newest
                // episode, which limits database reads to cards that might be dropped.
                val dbUsersEpisodes = LocalDbManager.getInstance().selectReadHistoryEpisodesList(
                    content.lastEpisodeRead?.contentId ?: 0L,
                    content.lastEpisodeRead?.id ?: 0L,
                    RegionSettings.getRegion()
                )
                //该内容读完进度
                finished = dbUsersEpisodes != null && !dbUsersEpisodes.isAlive &&
                    (if (dbUsersEpisodes.fileCount != 0 && dbUsersEpisodes.position != 0 &&
                        dbUsersEpisodes.fileCount >= dbUsersEpisodes.position
                    ) {
                        // The guards ensure a non-zero divisor and a ratio no higher than 1, so
                        // finished needs position equal to fileCount. For example, 12 of 12 gives
                        // 1.0 and counts, while 11 of 12 gives about 0.92 and does not. A missing
                        // record or an alive one never counts as finished.
                        dbUsersEpisodes.position.toFloat() / dbUsersEpisodes.fileCount
                    } else 0F) >= 1F
            }
            val recommend = guessYouLike || !newest || !finished
            if (recommend) {
                val recent = ExploreItem.RecentItem(
                    thumbnailImage = content.sharingThumbnailImage ?: "",
                    contentId = (content.id ?: ""),
                    episodeId = content.lastEpisodeRead?.id ?: 0L,
                    contentTitle = content.title ?: "",
                    subTitle = content.lastEpisodeRead?.title ?: "",
                    isRecommend = content.guessYouLike ?: false,
                    landingUrl = "viewer/${content.id}/${content.lastEpisodeRead?.id}",
                    brand = content.brand?.toBrandDataList(),
                    backgroundColor = content.backgroundColor.stringColorToInt(),
                    isSuperWaitForFree = content.superWaitForFree ?: false,
                    comicsSource = content.comicsSource
                )
                // The first card wins for a repeated contentId. After ten items have been added,
                // later cards are ignored even if they are unique.
                if (unique[recent.contentId] == null && data.size < 10) {
                    unique[recent.contentId] = recent
                    data.add(recent)
                }
            }
        }

        return data
    }

    /**
     * Builds ticket items from the gifts on the first content group's cards. Cards without a gift
     * are skipped before indexing, so index counts only gift cards. For example, cards [gift,
     * none, gift] get indexes 0 and 1.
     */
    private fun buildTicketItems(result: MainExploreApiData):
            List<ExploreItem.ExploreTicket> {
        val data = mutableListOf<ExploreItem.ExploreTicket>()
        result.contents?.firstOrNull()?.cards?.mapNotNull { card ->
            card.gift?.let { gift ->
                MainGiftApiData.Gift(
                    gift.id,
                    gift.received,
                    gift.ticket
                )
            }
        }?.forEachIndexed { index, gift ->
            data.add(convertTicketContentViewData(gift, index).let { item ->
                ExploreItem.ExploreTicket(item)
            })
        }
        return data
    }

    /**
     * Builds booklist items from the first content group. Unlike tickets, currentIndex is the
     * card's position among all cards. For example, [booklist, none, booklist] gives 0 and 2. The
     * SPECIAL sub type selects BooklistItemType.SPECIAL, and every other sub type selects CONTENT.
     */
    private fun buildBooklists(
        result: MainExploreApiData, subType: ExploreSubType
    ): List<ExploreItem.ExploreBooklist> {
        val data = mutableListOf<ExploreItem.ExploreBooklist>()
        result.contents?.firstOrNull()?.cards?.mapIndexedNotNull { index, card ->
            card.booklist?.let { booklist ->
                val viewData = booklist.toBooklistContentViewData(
                    if (subType == ExploreSubType.SPECIAL) BooklistItemType.SPECIAL
                    else BooklistItemType.CONTENT
                ).apply {
                    currentIndex = index
                }
                ExploreItem.ExploreBooklist(data = viewData, subType = subType)
            }
        }?.toCollection(data)
        return data
    }

    /**
     * Builds user-profile slide items. The list is capped at twice the column count from
     * resources; for example, 3 columns allow 6 items. Entries past the cap are still built but
     * not added.
     */
    private fun buildProfileItems(
        result: MainExploreApiData
    ): List<ExploreItem.ExploreSlideItem> {
        val type = parseSubType(result.mainType, result.subType)
        val collectional = 2
        val maxItem = AppContextHolder.context.resources
            .getInteger(R.integer.free_plus_wait_hot_column_count) * collectional
        return mutableListOf<ExploreItem.ExploreSlideItem>().apply {
            result.profileModuleViews?.forEach {
                val item = ExploreItem.ExploreSlideItem(
                    id = it.id.toString(),
                    backgroundImageUrl = it.backgroundImage.image2xTo1x() ?: "",
                    thumbnailImage = it.featuredCharacterImageB ?: "",
                    backgroundColor = it.backgroundColor.stringColorToInt(),
                    titleImageUrl = it.titleImageB ?: "",
                    contentId = it.id.toString(),
                    contentTitle = it.title ?: "",
                    brand = it.brand.toBrandDataList(),
                    subType = type,
                    comicsFrom = it.comicsSource
                )
                if (size < maxItem) {
                    add(item)
                }
            }
        }
    }

    /**
     * Collects the event of each card in the first content group and hands them to
     * MainGiftRemoteDataSource.convertEventList with fixed flags, wrapping each result as an
     * ExploreActivity. A null conversion result or missing cards leave the list empty.
     */
    private fun buildGiftItems(result: MainExploreApiData): List<ExploreItem.ExploreActivity> {
        val data = mutableListOf<ExploreItem.ExploreActivity>()
        val gift = ServiceLocator.getObj(MainGiftRemoteDataSource::class.java)
        result.contents?.firstOrNull()?.cards?.let { cards ->
            gift.convertEventList(cards.mapNotNull {
                it.event
            }, false, true, true)
                ?.map { giftInfoViewData ->
                    ExploreItem.ExploreActivity(giftInfoViewData)
                }?.let {
                    data.addAll(it)
                }
        }
        return data
    }

    /**
     * Flattens every new-content card group into one list. currentIndex restarts at 0 in each
     * group, so indexes repeat across groups. Label backgrounds fall back to red and white when
     * the colour string is absent.
     */
    private fun buildNewContents(newContents: List<MainScheduleNewApiData.CardGroup>?): List<ExploreItem.ExploreCard> {
        val contents = mutableListOf<ExploreItem.ExploreCard>()
        newContents?.forEach { cardGroup ->
            cardGroup.cards?.forEachIndexed { index, card ->
                contents.add(
                    ExploreItem.ExploreCard(
                        itemId = card.key.toString(),
                        contentId = card.content?.id ?: 0L,
                        titleImageUrl = card.content?.titleImageB,
                        label1 = card.additional?.label1 ?: "",
                        label2 = card.additional?.label2 ?: "",
                        label2Background = card.additional?.labelBackgroundColor.stringColorToInt(Color.RED),
                        label1Background = card.additional?.label1BackgroundColor.stringColorToInt(Color.WHITE),
                        featuredCharacterImageA = card.content?.featuredCharacterImageA,
                        featuredCharacterImageB = card.content?.featuredCharacterImageB,
                        backgroundImageUrl = card.content?.backgroundImage.image2xTo1x(),
                        description = card.content?.catchphraseThreeLines,
                        tag = card.additional?.label,
                        artistsName = card.content?.authors.convertArtistNames(),
                        isAdult = card.additional?.adult ?: false,
                        badgeMap = buildBadgeMap(card.content?.badges),
                        characterMovieUrl = card.content?.featuredCharacterAnimation,
                        characterMovieFirstFrame = card.content?.featuredCharacterAnimationFirstFrame,
                        characterMovieLastFrame = card.content?.featuredCharacterAnimationLastFrame,
                        backgroundColor = card.content?.backgroundColor.stringColorToInt(),
                        cardId = card.id,
                        title = card.content?.title,
                        brand = card.content?.brand.toBrandDataList(),
                        isLike = card.content?.isSubscribed ?: false,
                        isSuperWaitForFree = card.content?.superWaitForFree ?: false,
                        currentIndex = index
                    )
                )
            }
        }

        return contents
    }

    /**
     * Builds the topic feed: an optional tag strip with the fixed id "topic:tag" first, then one
     * graphic item per post. A null data gives an empty list.
     */
    private fun buildTopics(
        loadMore: Boolean,
        data: MainTopicApiData?
    ): List<ExploreItem> {
        val list = mutableListOf<ExploreItem>()

        // The tag strip is only added on a load-more request, and only when at least one topic
        // exists. Each tag keeps its position in the topic list as index.
        if (loadMore && data != null) {
            val topicList = mutableListOf<CommentTopicViewData>()
            data.topics?.forEachIndexed { index, topic ->
                topicList.add(
                    CommentTopicViewData(
                        id = (topic.topicId ?: 0).toLong(), title = topic.title ?: "",
                        interactionCount = (topic.hotNum ?: 0).toLong(), tag = topic.tag,
                        index = index
                    )
                )
            }
            if (topicList.isNotEmpty()) {
                list.add(
                    ExploreItem.TopicTagData(id = "topic:tag", tags = topicList)
                )
            }
        }

        // Graphic posts are appended for both request kinds, after the tag strip when there is
        // one.
        data?.graphicsList?.forEach {
            val graphicViewData = GraphicViewData(
                id = (it.mpodoId ?: 0).toLong(),
                imageData = ImageData(it.firstImage ?: "", it.width ?: 0, it.height ?: 0),
                nickname = it.author ?: "",
                title = it.title ?: "",
                desc = it.text ?: "",
                likeCount = (it.likeCount ?: 0).toLong(),
                likeStatus = if (it.userLike == true) {
                    LikeStatus.LIKED
                } else LikeStatus.NORMAL,
                headImage = it.headImage ?: "",
                relatedData = RelatedData(
                    contentText = it.contentTitle ?: "",
                    contentScheme = it.contentScheme ?: "",
                    id = it.contentId ?: "",
                ),
                roleData = convertRoleData(it.roleInfo),
                graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(it.type)
            )
            list.add(ExploreItem.ExploreGraphicItem(graphicViewData))
        }
        return list
    }

    /**
     * Wraps one recommended post as an ExploreTopicRecommend, flagged with isRecommendType. Image
     * lists and video are both carried over when present. A null data gives an empty list.
     */
    private fun buildGraphicItem(data: TopicGraphicApiData?): List<ExploreItem> {
        val graphic = mutableListOf<ExploreItem>()
        if (data != null) {
            val graphicViewData = data.run {
                GraphicViewData(
                    id = (mpodoId ?: 0).toLong(),
                    imageDataList = media?.images?.map {
                        ImageData(it.url ?: "", it.width ?: 0, it.height ?: 0)
                    },
                    video = media?.video?.let { video ->
                        VideoData(video.coverImage ?: "", video.videoUrl ?: "",
                            width = video.width ?: 0, height = video.height ?: 0)
                    },
                    nickname = author ?: "",
                    title = title ?: "",
                    desc = text ?: "",
                    likeCount = (likeCount ?: 0).toLong(),
                    likeStatus = if (userLike == true) {
                        LikeStatus.LIKED
                    } else LikeStatus.NORMAL,
                    headImage = headImage ?: "",
                    relatedData = RelatedData(
                        contentText = contentTitle ?: "",
                        contentScheme = contentScheme ?: "",
                        id = contentId ?: ""
                    ),
                    roleData = convertRoleData(roleInfo),
                    graphicMediaStatus = GraphicMediaType.getGraphicMediaStatus(mediaType),
                    isRecommendType = true
                )
            }
            // The label is null when the post has no labelInfo. Its colours go through
            // stringColorToInt like every other colour field in this file.
            val label = data.labelInfo?.run {
                ContentBrandData(
                    text = labelTitle,
                    contentColor = textColor.stringColorToInt(),
                    themeColor = labelColor.stringColorToInt()
                )
            }
            graphic.add(ExploreItem.ExploreTopicRecommend(label, graphicViewData))
        }
        return graphic
    }

    /**
     * Builds slide cards from the first content group, with wait-for-free countdown fields that
     * upSquareTime later updates. Only BASIC_CARD_A sections are capped by maxItem. Every other
     * sub type takes all cards that have content. Cards without content are skipped but still
     * advance index.
     */
    private fun buildCards(result: MainExploreApiData): List<ExploreItem.ExploreSlideItem> {
        val exploreContents = result.contents
        val type = parseSubType(result.mainType, result.subType)
        val lineCount = result.lineCount ?: 0 //行数
        val collectional =
            AppContextHolder.context.resources.getInteger(R.integer.free_plus_wait_hot_column_count) //列数
        //总数量
        val totalCount = exploreContents?.firstOrNull()?.cards?.size ?: 0
        // Rows needed to show every card, rounded up. For example, 7 cards in 2 columns need 4
        // rows.
        val lineTotalCount = Math.ceil(totalCount.toDouble() / collectional).toInt()
        // The cap is whole rows. With 7 cards, 2 columns and a lineCount of 3, it is min(4, 3) × 2
        // = 6. A lineCount of 0 or null gives a cap of 0, which leaves a BASIC_CARD_A section with
        // no cards.
        val maxItem = (if (lineCount != 0) min(lineTotalCount, lineCount) else 0) * collectional

        return mutableListOf<ExploreItem.ExploreSlideItem>().apply {
            // The server time is read once, so every card in the section is measured against the
            // same instant.
            val now = AppUtils.serviceTime
            exploreContents?.firstOrNull()?.cards?.forEachIndexed { index, card ->
                card.content?.let {
                    val id = card.id ?: ""
                    //背景
                    val backgroundImg: String =
                        it.backgroundImage.image2xTo1x() ?: ""
                    //标题
                    val thumbnail = it.titleImageB ?: ""

                    val bannerFeatureCharacterImage =
                        it.featuredCharacterImageB ?: ""

                    val title = it.title
                    // The content id falls back to the text "0" when missing. It is used below as
                    // contentId.
                    val subTitle = it.id ?: "0"
                    val adult = card.additionalData?.adult ?: false
                    val backgroundColor = card.content?.backgroundColor.stringColorToInt()

                    val bannerFeatureCharacterImageVideo =
                        card.content?.featuredCharacterImageA ?: ""

                    // A blacklisted device or a missing animation gives an empty string here, not
                    // null as in buildRanks.
                    val featuredCharacterAnimation =
                        if (ClickGuard.playerDeviceBlackList().not() &&
                            card.content?.featuredCharacterAnimation.isNullOrEmpty().not()
                        ) {
                            "${card.content?.featuredCharacterAnimation}.mp4"
                        } else {
                            ""
                        }
                    val firstFrameImage =
                        card.content?.featuredCharacterAnimationFirstFrame ?: ""
                    val lastFrameImage =
                        card.content?.featuredCharacterAnimationLastFrame ?: ""
                    val contentAdItem = ExploreItem.ExploreSlideItem(
                        id = id,
                        backgroundImageUrl = backgroundImg,
                        titleImageUrl = thumbnail,
                        thumbnailImage = bannerFeatureCharacterImage,
                        contentId = subTitle,
                        contentTitle = title,
                        isAdult = adult,
                        backgroundColor = backgroundColor,
                        characterImageUrl = bannerFeatureCharacterImageVideo,
                        characterMovieUrl = featuredCharacterAnimation,
                        characterMovieFirstFrame = firstFrameImage,
                        characterMovieLastFrame = lastFrameImage,
                        brand = it.brand.toBrandDataList(),
                        isSuperWaitForFree = card.content?.superWaitForFree ?: false,
                        sharingThumbnailImage = card.content?.sharingThumbnailImage,
                        waitFreeProgress = progressRatio(
                            parseIntervalMillis(
                                it.interval
                            ), remainTimeMillis(
                                it.rechargesDateTime, now
                            )
                        ),
                        fullTime = parseIntervalMillis(
                            it.interval
                        ),
                        time = remainTimeMillis(
                            it.rechargesDateTime, now
                        ),
                        currentIndex = index,
                        subType = type,
                    comicsFrom = it.comicsSource
                    )
                    // With a cap of 6 and 9 cards, only the first 6 cards with content are added
                    // for BASIC_CARD_A.
                    when (type) {
                        ExploreSubType.BASIC_CARD_A ->
                            if (size < maxItem) {
                                add(contentAdItem)
                            }

                        else -> add(contentAdItem)
                    }
                }
            }
        }
    }

    /**
     * Maps badge title to image URL, skipping badges missing either one. A repeated title keeps
     * the last URL. A null list gives an empty map.
     */
    private fun buildBadgeMap(
        badges: List<Badge>?
    ) = HashMap<String, String>().apply {
        badges?.forEach {
            if (it.title.isNullOrEmpty() || it.imageUrl.isNullOrEmpty()) {
                return@forEach
            }
            put(it.title!!, it.imageUrl!!)
        }
    }

    /**
     * Resolves a section's sub type from its main type and sub-type text. The same text means
     * different things under different main types: "CARDA" gives SLIDE_CARD_A under SLIDE but
     * RANK_CARD_A under RANK. Any unlisted pair, including nulls, gives UNKNOWN.
     */
    private fun parseSubType(mainType: String?, subType: String?): ExploreSubType {
        val type = parseMainType(mainType)
        return when (type) {
            ExploreSectionType.BANNER -> when (subType) {
                "BASIC" -> ExploreSubType.BANNER_BASIC
                "CIRCLE" -> ExploreSubType.BANNER_CIRCLE
                "LIVE" -> ExploreSubType.BANNER_LIVE
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.SLIDE -> when (subType) {
                "CARDA" -> ExploreSubType.SLIDE_CARD_A
                "SQUARE" -> ExploreSubType.SLIDE_SQUARE
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.ACTIVITY -> when (subType) {
                "SLIDEA" -> ExploreSubType.ACTIVITY_CARD_A
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.NEW_COMIC -> when (subType) {
                "CARDA" -> ExploreSubType.NEW_COMIC_CARD_A
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.STATIC_RESOURCE -> when (subType) {
                "IMAGE" -> ExploreSubType.STATIC_IMAGE
                "BUTTON" -> ExploreSubType.STATIC_BUTTON
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.RANK -> when (subType) {
                "CARDA" -> ExploreSubType.RANK_CARD_A
                "SLIDE" -> ExploreSubType.RANK_SLIDE
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.TOPIC -> when (subType) {
                "MIX" -> ExploreSubType.TOPIC_MIX
                "SINGLEVIDEO" -> ExploreSubType.TOPIC_SINGLE_VIDEO
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.TICKET -> when (subType) {
                "FREESLIDE" -> ExploreSubType.TICKET
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.PROFILE -> when (subType) {
                "CARDA" -> ExploreSubType.USER_PROFILE_CARD_A
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.HISTORY -> when (subType) {
                "SLIDE" -> ExploreSubType.HISTORY_SLIDE
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.SUBJECT -> when (subType) {
                "COLLECTION" -> ExploreSubType.BOOKLIST
                "SPECIAL" -> ExploreSubType.SPECIAL
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.BASIC -> when (subType) {
                "CARDA" -> ExploreSubType.BASIC_CARD_A
                else -> ExploreSubType.UNKNOWN
            }

            ExploreSectionType.TIPS -> when (subType) {
                "NAVBAR" -> ExploreSubType.TIPS_NAVBAR
                else -> ExploreSubType.UNKNOWN
            }

            else -> ExploreSubType.UNKNOWN
        }

    }

    /**
     * Exact, case-sensitive match of the server's main type text. Null or unlisted values give
     * UNKNOWN, which parseSubType then maps to UNKNOWN as well.
     */
    private fun parseMainType(type: String?): ExploreSectionType {
        return when (type) {
            "BANNER" -> ExploreSectionType.BANNER
            "SLIDE" -> ExploreSectionType.SLIDE
            "ACTIVITY" -> ExploreSectionType.ACTIVITY
            "NEWCOMIC" -> ExploreSectionType.NEW_COMIC
            "STATIC_RESOURCE" -> ExploreSectionType.STATIC_RESOURCE
            "RANK" -> ExploreSectionType.RANK
            "TOPIC" -> ExploreSectionType.TOPIC
            "TICKET" -> ExploreSectionType.TICKET
            "PROFILE" -> ExploreSectionType.PROFILE
            "HISTORY" -> ExploreSectionType.HISTORY
            "SUBJECT" -> ExploreSectionType.SUBJECT
            "BASIC" -> ExploreSectionType.BASIC
            "TIPS" -> ExploreSectionType.TIPS
            else -> ExploreSectionType.UNKNOWN
        }
    }

    /**
     * A HISTORY_SLIDE section with no title falls back to the fixed default text. Other sections
     * fall back to an empty string.
     */
    private fun parseTitle(result: MainExploreApiData): String {
        val subType = parseSubType(result.mainType, result.subType)
        return when(subType) {
            ExploreSubType.HISTORY_SLIDE -> result.title ?: "最近在看"
            else -> result.title ?: ""
        }
    }

    /**
     * Builds one ExploreRootViewData per server section. Every builder runs on every section, so
     * fields the section lacks come back empty or null. The result keeps server order, plus an
     * optional trailing footer.
     */
    private fun buildItems(
        type: String, list: List<MainExploreApiData>?, meta: ApiResult.Meta?
    ): List<ExploreItem> {
        val data = mutableListOf<ExploreItem>()
        // Missing pagination counts as the last page with an empty cursor, so a reply without meta
        // stops further paging.
        val isLast = meta?.pagination?.last ?: true
        val cursor = meta?.pagination?.cursor ?: ""
        list?.forEachIndexed { _, result ->
            val component = ExploreItem.ExploreRootViewData(
                id = result.id ?: "",
                title = parseTitle(result),
                description = result.description ?: "",
                mainType = parseMainType(result.mainType),
                subType = parseSubType(result.mainType, result.subType),
                jumpText = result.jumpText ?: "",
                jumpUrl = result.moduleItemMoreLandingUrl ?: "",
                showJumpButton = result.moduleItemMoreButton ?: false,
                // The countdown's end on the elapsedRealtime clock, which the section's title counts down to.
                scheduleToDateTime = SystemClock.elapsedRealtime() + remainTimeMillis(result.scheduleToDateTime, AppUtils.serviceTime),
                cardGroup = result.cardGroup ?: "",
                cardGroupCode = result.cardGroupCode ?: "",
                dataItemType = result.dataItemType,
                attributes = buildAttributeBanners(result),
                ranks = buildRanks(result.ranks),
                topics = buildTopicsList(result.topics),
                video = buildTopicVideo(result),
                newContents = buildNewContents(result.newContents),
                contents = buildCards(result),
                tips = buildTips(result.tips),
                contentIds = result.newContents?.firstOrNull()?.contentIds,
                placeTitle = result.contentTitle,
                cardOrder = result.order,
                recent = buildRecentContents(result),
                tickets = buildTicketItems(result),
                booklistList = buildBooklists(result, parseSubType(result.mainType, result.subType)),
                activityList = buildGiftItems(result),
                recLaw = result.recLaw,
                userProfileList = buildProfileItems(result),
                isLastData = isLast,
                cursor = cursor
            )
            // A history section is dropped only for a logged-in user whose first recent item is a
            // guess-you-like recommendation. It is kept when logged out or when it has no recent
            // items.
            if (component.subType == ExploreSubType.HISTORY_SLIDE) {
                val recent = component.recent?.firstOrNull()
                if (!LoginManager.getInstance().isLogin || recent == null || !recent.isRecommend) {
                    data.add(component)
                }
            } else {
                data.add(component)
            }
        }
        // The footer is added only on the last page of the "explore_featured" feed, after every
        // section.
        if (isLast && type == "explore_featured") {
            data.add(ExploreItem.FooterData("去葡萄星球"))
        }
        return data
    }

    /**
     * Emits an empty list at once. Explore content comes from the load methods above.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<ExploreItem>> {
        return Single.just(listOf())
    }
}
