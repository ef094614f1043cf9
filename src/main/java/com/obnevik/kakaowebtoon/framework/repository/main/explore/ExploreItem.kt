/*
 * Defines the sealed family of list items that make up an explore feed, each carrying the
 * view-holder subtype it is drawn with. Every item reports that subtype through viewHolderType,
 * and each subclass supplies a dataSourceKey built from its own id-like field. Most items also
 * override toString. The base class carries the paging fields hasNext and cursor, which a few
 * subclasses derive from their own flags or override directly. ExploreRootViewData groups lists of
 * the other items, and its payloadHash tracks like state when it holds a video. ExploreSquareTime
 * is nested here but is not an ExploreItem.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

import android.graphics.Color
import androidx.annotation.ColorInt
import app.di.auth.BooklistContentViewData
import app.page.empty.ViewHolderItem
import app.ranking.ContentCardInfo
import app.ranking2.AdBannerViewData
import app.ranking2.RankingItem
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * The type passed in by each subclass is fixed at construction and becomes viewHolderType. hasNext
 * and cursor default to false and an empty string unless a subclass supplies them.
 */
sealed class ExploreItem(
    val type: ExploreSubType,
    open val hasNext: Boolean = false,
    open val cursor: String = "",
) : ViewHolderItem<ExploreSubType>() {

    /**
     * Returns the subtype chosen at construction, so an item cannot change its view holder after
     * it is built.
     */
    override val viewHolderType: ExploreSubType get() = type

    /**
     * Because every subclass is a data class and this equals is open, each subclass gets its own
     * generated equals, and this body is reached only through explicit super calls.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ExploreItem) {
            return false
        }

        // The when has no else branch, so it must list every sealed subclass; adding a new
        // ExploreItem subclass without a branch here stops compilation.
        return when (other) {
            is ExploreRootViewData -> other == this
            is ExploreSlideItem -> other == this
            is ExploreCard -> other == this
            is ExploreRank -> other == this
            is ExploreVideo -> other == this
            is ExploreGraphicItem -> other == this
            is TopicTagData -> other == this
            is ExploreTopicRecommend -> other == this
            is ExploreTips -> other == this
            is BannerData -> other == this
            is RecentItem -> other == this
            is ExploreTicket -> other == this
            is ExploreTopBarSection -> other == this
            is ExploreHeaderSection -> other == this
            is FooterData -> other == this
            is ExploreBooklist -> other == this
            is ExploreActivity -> other == this
        }
    }

    /**
     * Passes subType as the view type and the negation of isLastData as hasNext, so isLastData =
     * true yields hasNext = false. It overrides cursor with its own constructor value instead of
     * the base default.
     */
    data class ExploreRootViewData(
        val id: String,
        val mainType: ExploreSectionType,
        val subType: ExploreSubType,
        val cardGroup: String = "",
        val title: String = "",
        val description: String = "",
        val isLastData: Boolean = false,
        val jumpText: String = "",
        var scheduleToDateTime: Long = 0,
        val jumpUrl: String = "",
        val showJumpButton: Boolean = false,
        val titleReplaceForm: String = "{CONTENT_TITLE}",
        val placeTitle: String? = null,
        override val cursor: String = "",
        val attributes: List<AdBannerViewData>? = null,
        val ranks: List<ExploreRank>? = null,
        val topics: List<ExploreGraphicItem>? = null,
        val newContents: List<ExploreCard>? = null,
        val contents: List<ExploreSlideItem>? = null,
        val video: ExploreVideo? = null,
        val contentIds: List<Long>? = null,
        val tips: List<ExploreTips>? = null,
        val cardGroupCode: String = "",
        val cardOrder: String? = null,
        val dataItemType: String? = null,
        val recent: List<RecentItem>? = null,
        val tickets: List<ExploreTicket>? = null,
        val booklistList: List<ExploreBooklist>? = null,
        val activityList: List<ExploreActivity>? = null,
        val userProfileList: List<ExploreSlideItem>? = null,
        val recLaw: String? = null,
    ) : ExploreItem(subType, !isLastData) {

        /**
         * Keyed only by id, so two roots with the same id share a key whatever their lists hold.
         */
        override val dataSourceKey: String get() = "main:root:$id"
        /**
         * When a video is present, the payload hash covers only that video's likeStatus and
         * likeCount, so a like toggle changes it while other field changes do not. With no video,
         * the inherited payloadHash is used.
         */
        override val payloadHash: Int get() {
            if (video != null) {
                return HashCodeBuilder().append(video.data.likeStatus)
                    .append(video.data.likeCount)
                    .hashCode()
            }
            return super.payloadHash
        }
    }

    /**
     * The subtype is always RANK_CARD_A, and schemeUrl and ranks are optional.
     */
    data class ExploreRank(
        val title: String,
        val placement: String,
        val bgTitle: String,
        val bgImageUrl: String,
        val schemeUrl: String = "",
        val ranks: List<RankingItem.RankingDataItem>? = null
    ) : ExploreItem(ExploreSubType.RANK_CARD_A) {
        /**
         * Keyed by placement, so two rank cards with the same placement get the same key even when
         * their titles differ.
         */
        override val dataSourceKey: String get() = "explore/rank/$placement"
        /**
         * Prints under the label ExploreRankViewData rather than the class name, so logs show that
         * label; the other subclasses below relabel themselves the same way.
         */
        override fun toString(): String =
            "ExploreRankViewData(title=$title, placement=$placement, bgTitle=$bgTitle, bgImageUrl=$bgImageUrl, schemeUrl=$schemeUrl, ranks=$ranks)"
    }

    data class TopicTagData(
        val id: String,
        val tags: List<CommentTopicViewData>? = null
    ) : ExploreItem(ExploreSubType.TOPIC_TAG) {
        /**
         * Keyed by id alone; the tag list does not affect the key.
         */
        override val dataSourceKey: String get() = "explore/topic/$id"
        override fun toString(): String = "TopicTagViewData(id=$id, tags=$tags)"
    }

    data class ExploreTopBarSection(
        val topBarData: MainTopBarViewData? = null,
        val hasMargin:Boolean = true
    ):ExploreItem(ExploreSubType.TOP_BAR){
        /**
         * A string template prints a null topBarData id as "null", so every top bar without data
         * shares the key "explore/top/bar/null".
         */
        override val dataSourceKey: String get() = "explore/top/bar/${topBarData?.id}"
        override fun toString(): String = "ExploreTopBarViewData(topBarData=$topBarData, hasMargin=$hasMargin)"
    }

    data class ExploreHeaderSection(
        val id: String = "main/header"
    ):ExploreItem(ExploreSubType.HEADER){
        /**
         * With the default id the key is "main:footer:main/header".
         */
        override val dataSourceKey: String get() = "main:footer:$id"
        override fun toString(): String = "ExploreHeaderViewData(id=$id)"
    }

    /**
     * Takes cursor and hasNext straight from its constructor, overriding the base values, so
     * paging state for this banner comes from the caller.
     */
    data class BannerData(
        val newData: MainViewData.MainNewcomerDeviceViewData?,
        override val cursor: String,
        override val hasNext: Boolean
    ) : ExploreItem(ExploreSubType.BANNER_NEW_COMER) {
        /**
         * A constant key, so at most one newcomer banner can be told apart by key in a list.
         */
        override val dataSourceKey: String get() = "main:newcomer"
        override fun toString(): String = "ExploreNewcomerViewData(newData=$newData, cursor=$cursor, hasNext=$hasNext)"
    }

    /**
     * The negation of isLast becomes hasNext: a video built with isLast = true reports hasNext =
     * false.
     */
    data class ExploreVideo(
        val showTitle: Boolean = false,
        val isLast: Boolean = false,
        val data:GraphicViewData,
    ) : ExploreItem(ExploreSubType.TOPIC_SINGLE_VIDEO, !isLast) {
        override val dataSourceKey: String get() = "explore/topic/video/${data.id}"
        override fun toString(): String = "ExploreVideoViewData(showTitle=$showTitle, isLast=$isLast, data=$data)"
    }

    /**
     * The view subtype is picked from the graphic's media status at construction: VIDEO maps to
     * TOPIC_SINGLE_VIDEO, MULTI_IMAGE to TOPIC_MULTI_IMAGE, SINGLE_IMAGE to TOPIC_SINGLE_IMAGE,
     * and any other status to UNKNOWN.
     */
    data class ExploreTopicRecommend(
        val brand: ContentBrandData? = null,
        val graphicData:GraphicViewData = GraphicViewData()
    ) : ExploreItem(
        when(graphicData.graphicMediaStatus){
            GraphicMediaType.VIDEO -> ExploreSubType.TOPIC_SINGLE_VIDEO
            GraphicMediaType.MULTI_IMAGE -> ExploreSubType.TOPIC_MULTI_IMAGE
            GraphicMediaType.SINGLE_IMAGE -> ExploreSubType.TOPIC_SINGLE_IMAGE
            else -> ExploreSubType.UNKNOWN
        }
    ) {
        // Keyed by the graphic id, so an ExploreVideo and an ExploreTopicRecommend that wrap the
        // same graphic still get different keys.
        override val dataSourceKey: String get() = "explore/topic/recommend/${graphicData.id}"
        override fun toString(): String = "ExploreTopicRecommendViewData(brand=$brand, graphicData=$graphicData)"

    }

    /**
     * Always uses the TIPS_NAVBAR subtype; index, icon, text and scheme are all required.
     */
    data class ExploreTips(
        val index: Int,
        val icon: String,
        val text: String,
        val scheme: String,
    ) : ExploreItem(ExploreSubType.TIPS_NAVBAR) {
        /**
         * A tip counts as available only when both scheme and text hold non-whitespace characters;
         * icon is not checked, so a tip with an empty icon can still be available.
         */
        fun isAvailable(): Boolean = scheme.isNotBlank() && text.isNotBlank()
        /**
         * Every tip shares this one constant key regardless of index or text.
         */
        override val dataSourceKey: String get() = "explore/topic/"
        override fun toString(): String = "TipsNavViewData(index=$index, icon=$icon, text=$text, scheme=$scheme)"
    }

    data class ExploreGraphicItem(
        val graphicData:GraphicViewData = GraphicViewData(),
    ) : ExploreItem(ExploreSubType.TOPIC_MIX) {

        /**
         * Keyed by the wrapped graphic id under the mix namespace.
         */
        override val dataSourceKey: String get() = "explore/topic/mix/${graphicData.id}"
        override fun toString(): String = "ExploreTopicViewData(graphicData=$graphicData)"
    }

    /**
     * Uses the NEW_COMIC_CARD_A subtype and also serves as a transition origin. badgeMap is a
     * mutable HashMap that takes part in data class equality, and isLike is a var that does too.
     */
    data class ExploreCard(
        val itemId: String,
        val contentId: Long? = 0,
        val titleImageUrl: String?,
        val label2Background: Int,
        val label1: String,
        val label2: String,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val backgroundImageUrl: String? = null,
        val spanPosition: Int = 0,
        val description: String? = null,
        val tag: String? = null,
        val artistsName: String? = null,
        val isAdult: Boolean = false,
        val badgeMap: HashMap<String, String>? = null,
        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame: String? = null,
        @ColorInt
        val backgroundColor: Int = Color.BLACK,
        val cardId: String? = null,
        val title: String? = null,
        val label1Background: Int = Color.WHITE,
        val brand: List<ContentBrandData>? = null,
        var isLike: Boolean = false,
        val isSuperWaitForFree: Boolean = false,
        val currentIndex:Int = 0
    ) : ExploreItem(ExploreSubType.NEW_COMIC_CARD_A), TransitionOriginInfo {
        /**
         * Uses the same slide prefix as ExploreSlideItem, so a card and a slide item with equal
         * itemId and id get equal keys.
         */
        override val dataSourceKey: String get() = "explore/slide/$itemId"
        override val transitionInfoBackgroundColor get() = backgroundColor
        /**
         * contentId is a nullable Long, so a null value becomes the string "null" here, while the
         * default 0 becomes "0".
         */
        override val transitionInfoContentId get() = contentId.toString()
        /**
         * The card gives the transition no background or character image, only its background
         * color and content id.
         */
        override val transitionInfoBackgroundImageUrl: String? get() = null
        override val transitionInfoCharacterImageUrl: String? get() = null
        override val transitionOriginBackgroundColor get() = backgroundColor
        override fun toString(): String =
            "ExploreNewComicViewData(itemId=$itemId, contentId=$contentId, titleImageUrl=$titleImageUrl, " +
                "label2Background=$label2Background, label1=$label1, label2=$label2, " +
                "featuredCharacterImageA=$featuredCharacterImageA, featuredCharacterImageB=$featuredCharacterImageB, " +
                "backgroundImageUrl=$backgroundImageUrl, spanPosition=$spanPosition, description=$description, " +
                "tag=$tag, artistsName=$artistsName, isAdult=$isAdult, badgeMap=$badgeMap, " +
                "characterMovieUrl=$characterMovieUrl, characterMovieFirstFrame=$characterMovieFirstFrame, " +
                "characterMovieLastFrame=$characterMovieLastFrame, backgroundColor=$backgroundColor, " +
                "cardId=$cardId, title=$title, label1Background=$label1Background, brand=$brand, " +
                "isLike=$isLike, isSuperWaitForFree=$isSuperWaitForFree, currentIndex=$currentIndex)"
    }

    /**
     * Unlike ExploreCard, isAdult defaults to true here and all image fields default to empty
     * strings. The subtype is a constructor parameter that defaults to SLIDE_CARD_A.
     * waitFreeProgress, time and canUpSquare are vars but still part of the data class equality
     * and hash, so changing them changes equals and hashCode.
     */
    data class ExploreSlideItem(
        val id: String = "",
        val backgroundImageUrl: String = "",
        val titleImageUrl: String = "",
        val thumbnailImage: String = "",
        val contentId: String = "",
        val contentTitle: String? = null,
        val isAdult: Boolean = true,
        @ColorInt
        val backgroundColor: Int = Color.BLACK,
        val characterImageUrl: String = "",
        val characterMovieUrl: String = "",
        val characterMovieFirstFrame: String = "",
        val characterMovieLastFrame: String = "",
        val brand: List<ContentBrandData>? = null,
        val isSuperWaitForFree: Boolean = false,
        val currentIndex:Int = 0,
        val isPlaceHolder:Boolean = false,
        val sharingThumbnailImage:String? = null,
        val waitFreeTime:String? = null,
        var waitFreeProgress:Float = 0f,
        val fullTime:Long = 0L,
        var time:Long = 0L ,
        var canUpSquare:Boolean = true,
        val subType: ExploreSubType = ExploreSubType.SLIDE_CARD_A,
        val comicsFrom: String? = null
    ) : ExploreItem(subType), TransitionOriginInfo, ContentCardInfo {
        /**
         * Keyed only by id; the default empty id gives the key "explore/slide/".
         */
        override val dataSourceKey: String get() = "explore/slide/${id}"
        override val transitionInfoBackgroundColor get() = backgroundColor
        override val transitionInfoBackgroundImageUrl: String? get() = backgroundImageUrl
        // The movie's first frame stands in for the character image when a character movie exists.
        override val transitionInfoCharacterImageUrl: String? get() =
                characterMovieFirstFrame.takeIf {
                    // When characterMovieUrl is empty, takeIf yields null and characterImageUrl is
                    // used instead. When a movie URL exists, the first frame is returned even if
                    // that frame string is empty.
                    characterMovieUrl.isNotEmpty()
                } ?: characterImageUrl

        override val transitionInfoContentId get() = contentId
        override val transitionOriginBackgroundColor get() = backgroundColor
        /**
         * These ContentCardInfo properties expose the matching fields unchanged, so the same slide
         * data serves both the transition and the content card views.
         */
        override val backGroundColor: Int get() = backgroundColor
        override val backgroundImageResource: String? get() = backgroundImageUrl
        override val brandList: List<ContentBrandData>? get() = brand
        override val thumbImageResource: String? get() = thumbnailImage
        override val titleImageResource: String? get() = titleImageUrl
        override val isSuperWaitToFree: Boolean get() = isSuperWaitForFree
        override fun toString(): String =
            "ExploreSlideViewData(id=$id, backgroundImageUrl=$backgroundImageUrl, titleImageUrl=$titleImageUrl, " +
                "thumbnailImage=$thumbnailImage, contentId=$contentId, contentTitle=$contentTitle, " +
                "isAdult=$isAdult, backgroundColor=$backgroundColor, characterImageUrl=$characterImageUrl, " +
                "characterMovieUrl=$characterMovieUrl, characterMovieFirstFrame=$characterMovieFirstFrame, " +
                "characterMovieLastFrame=$characterMovieLastFrame, brand=$brand, " +
                "isSuperWaitForFree=$isSuperWaitForFree, currentIndex=$currentIndex, isPlaceHolder=$isPlaceHolder, " +
                "sharingThumbnailImage=$sharingThumbnailImage, waitFreeTime=$waitFreeTime, " +
                "waitFreeProgress=$waitFreeProgress, fullTime=$fullTime, time=$time, canUpSquare=$canUpSquare, " +
                "subType=$subType, comicsFrom=$comicsFrom)"
    }

    /**
     * A plain data holder outside the ExploreItem hierarchy: it has no view subtype or key. It
     * carries an optional earlier item list, a parent position and a flag for starting a timer.
     */
    data class ExploreSquareTime(
        val oldList:List<ExploreItem>?,
        val parentPosition:Int,
        val startTimer:Boolean
    ) {
        override fun toString(): String =
            "UpSquareViewData(oldList=$oldList, parentPosition=$parentPosition, startTimer=$startTimer)"
    }

    /**
     * Always uses the HISTORY_SLIDE subtype. backgroundColor and landingUrl must be supplied.
     * index is a var that still counts in equality.
     */
    data class RecentItem(
        val thumbnailImage: String,
        val contentId: String,
        val episodeId: Long,
        val contentTitle: String,
        val subTitle: String,
        val brand: List<ContentBrandData>? = null,
        val backgroundColor: Int,
        val isRecommend: Boolean = false,
        val landingUrl: String,
        val isSuperWaitForFree:Boolean = false,
        var index:Int = 0,
        val comicsSource: String? = null
    ) : ExploreItem(ExploreSubType.HISTORY_SLIDE), TransitionOriginInfo {
        /**
         * Keyed by contentId alone, so two recent entries for different episodes of the same
         * content share a key.
         */
        override val dataSourceKey: String get() = "explore/recent/$contentId"
        override val transitionInfoBackgroundColor get() = backgroundColor
        override val transitionInfoContentId get() = contentId
        override val transitionInfoBackgroundImageUrl: String? get() = null
        override val transitionInfoCharacterImageUrl: String? get() = null
        override val transitionOriginBackgroundColor: Int get() = backgroundColor
        override fun toString(): String =
            "RecentViewData(thumbnailImage=$thumbnailImage, contentId=$contentId, episodeId=$episodeId, " +
                "contentTitle=$contentTitle, subTitle=$subTitle, brand=$brand, backgroundColor=$backgroundColor, " +
                "isRecommend=$isRecommend, landingUrl=$landingUrl, isSuperWaitForFree=$isSuperWaitForFree, " +
                "index=$index, comicsSource=$comicsSource)"
    }

    data class FooterData(
        val title: String
    ) : ExploreItem(ExploreSubType.FOOTER) {
        /**
         * Keyed by title, so footers with equal titles are indistinguishable by key.
         */
        override val dataSourceKey: String get() = "main:footer:$title"
        override fun toString(): String = "ExploreFooterViewData(title=$title)"
    }

    data class ExploreTicket(
        val ticket: MainGiftTicketContentViewData? = null
    ) : ExploreItem(ExploreSubType.TICKET) {
        /**
         * A null ticket, or a null ticketId, yields the key "explore/ticket/null".
         */
        override val dataSourceKey: String get() = "explore/ticket/${ticket?.ticketId}"
        override fun toString(): String = "ExploreTicketViewData(ticket=$ticket)"
    }

    /**
     * subType sets both the view type and the key namespace. For example, the default BOOKLIST
     * with a data id of 7 gives the key "explore/BOOKLIST/7".
     */
    data class ExploreBooklist(
        val data: BooklistContentViewData,
        val subType: ExploreSubType = ExploreSubType.BOOKLIST
    ) : ExploreItem(subType) {
        override val dataSourceKey: String get() = "explore/${subType.name}/${data.id}"
        override fun toString(): String = "ExploreBooklistViewData(data=$data, subType=$subType)"
    }

    data class ExploreActivity(
        val data: GiftViewData.GiftEventViewData
    ): ExploreItem(ExploreSubType.ACTIVITY_CARD_A) {
        /**
         * Keyed by the event's questCampaignId under the activity namespace.
         */
        override val dataSourceKey: String get() = "explore/activity/${data.questCampaignId}"
        override fun toString(): String = "ExploreActivityViewData(data=$data)"
    }

    // Every subclass supplies its own hashCode; this only dispatches to it.
    override fun hashCode(): Int {
        // Like equals, the when has no else branch and must name every sealed subclass. Each
        // branch calls the virtual hashCode, which resolves to the subclass's generated data class
        // hashCode.
        return when(this){
            is ExploreRootViewData -> hashCode()
            is ExploreSlideItem -> hashCode()
            is ExploreCard -> hashCode()
            is ExploreRank -> hashCode()
            is ExploreVideo -> hashCode()
            is ExploreGraphicItem -> hashCode()
            is TopicTagData -> hashCode()
            is ExploreTopicRecommend -> hashCode()
            is ExploreTips -> hashCode()
            is BannerData -> hashCode()
            is RecentItem -> hashCode()
            is ExploreTicket -> hashCode()
            is ExploreTopBarSection -> hashCode()
            is ExploreHeaderSection -> hashCode()
            is FooterData -> hashCode()
            is ExploreBooklist -> hashCode()
            is ExploreActivity -> hashCode()
        }
    }

}
