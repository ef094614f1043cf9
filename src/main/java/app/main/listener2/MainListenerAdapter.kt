/*
 * Gathers the listener interfaces into one abstract base, so a single object satisfies every
 * listener type. Each callback is redeclared abstract, so a concrete subclass must implement all
 * of them, while `onBooklistItemClick` and `onEventClick` are not redeclared and keep their empty
 * default bodies.
 */
package app.main.listener2

import app.comment.RelatedData
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter.GiftThumbnailClickListener
import app.ranking2.AdBannerViewData
import app.ranking2.RankingItem
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainViewData
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData

/**
 * Seventeen supertypes, several of which declare the same methods, such as
 * `onSchemeMoreClickHolder` or the banner click and exposure pair. Each shared method collapses
 * into one member.
 */
abstract class MainListenerAdapter : BannerListener, RankListener,
    ExploreEventListener, SubscribeListener, SlideListener, TopicListener,
    GraphicVideoListener, ActionClickListener, TipsClickListener, BannerVideoListener, NewcomerBannerListener,
    RankSlideListener, RecentListener, GiftThumbnailClickListener, TopBarListener, BooklistItemListener, EventClickListener{

    abstract override fun goGraphicVideo(position: Int, data: GraphicViewData)

    abstract override fun goRank(position: Int, data: ExploreItem.ExploreRank)

    /**
     * Still required because the deprecated TopicListener remains a supertype, and data may be
     * null.
     */
    abstract override fun goTopic(position: Int, data: ExploreItem.ExploreRootViewData?)

    abstract override fun onActionClick(position: Int, data: AdBannerViewData)

    /**
     * The only callback here that returns a value, letting the subclass answer for the banner at
     * `position`.
     */
    abstract override fun onBannerCanPlay(position: Int): Boolean

    /**
     * Declared by both BannerListener and BannerVideoListener with one signature, so this single
     * method serves both.
     */
    abstract override fun onBannerClick(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)

    abstract override fun onBannerExposure(position: Int, data: ExploreItem.ExploreRootViewData, index: Int)

    abstract override fun onBannerNewcomerClick(data: MainViewData.MainNewcomerDeviceViewData?)

    /**
     * Unlike `onActionClick`, the banner video callbacks accept a null AdBannerViewData.
     */
    abstract override fun onBannerVideoClick(position: Int, index: Int, data: AdBannerViewData?)

    abstract override fun onBannerVideoPlayEnd(position: Int, index: Int, data: AdBannerViewData?, isMute: Boolean)

    abstract override fun onBannerVideoPlayStart(position: Int, index: Int, data: AdBannerViewData?)

    abstract override fun onCommentReplyClick(data: GraphicViewData, position: Int)

    abstract override fun onLikeClick(data: GraphicViewData, position: Int)

    abstract override fun onNewComicItemClick(position: Int, index: Int, data: ExploreItem.ExploreCard)

    abstract override fun onPlayEnd(isMute: Boolean, position: Int, isLast: Boolean, data: GraphicViewData?, countTimes: Int)

    abstract override fun onPlayStart(isLast: Boolean, data: GraphicViewData?, position: Int)

    abstract override fun onRankItemClick(position: Int, index: Int, type: String, data: RankingItem.RankingDataItem)

    abstract override fun onRankSlideItemClick(parentPosition: Int, itemPosition: Int, data: RankingItem.RankingDataItem)

    abstract override fun onRecentClickHolder(position: Int, index: Int, data: ExploreItem.RecentItem)

    abstract override fun onRelatedContentClick(position: Int, data: GraphicViewData, relatedData: RelatedData?)

    /**
     * Declared by RankListener, RankSlideListener, RecentListener, SlideListener and
     * SubscribeListener, so one implementation answers for all five.
     */
    abstract override fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)

    abstract override fun onSlideItemClick(position: Int, index: Int, data: ExploreItem.ExploreSlideItem)

    /**
     * Both lists are nullable, so an implementation must handle either one being absent.
     */
    abstract override fun onSubscribeAtOnceClick(position: Int, seriesIds: List<Long>?, cards: List<ExploreItem.ExploreCard>?)

    abstract override fun onSubscribeClick(position: Int, index: Int, data: ExploreItem.ExploreCard)

    /**
     * Comes from the gift adapter's nested GiftThumbnailClickListener and is made abstract like
     * the rest.
     */
    abstract override fun onThumbnailClick(data: MainGiftTicketContentViewData, position: Int, subPosition: Int)

    abstract override fun onTipsClick(position: Int, index: Int, data: ExploreItem.ExploreTips)

    abstract override fun onTopBarClick(data: MainTopBarViewData?)

    abstract override fun onTopicItemClick(position: Int, data: ExploreItem.ExploreGraphicItem)

    abstract override fun onVideoItemClick(position: Int, data: GraphicViewData, allCount: Long)
}
