/*
 * Defines the closed set of UI actions for the episode viewer manager: loading episodes and lists,
 * syncing run mode, neighbour-episode navigation, sharing, ticket choice and like status. Each
 * action is an immutable data class, or a singleton object, that carries only the parameters it
 * needs. Most optional fields have defaults, so a caller passes just the required IDs plus
 * whatever differs. Every data class overrides toString with its own label, and several labels
 * differ from the class name, so log output must be matched by label rather than by type name.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager

import app.common.model.TicketSource
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import livedata.UiAction

/**
 * Being sealed, a `when` over these intents can be exhaustive without an else branch. Members
 * marked internal can be built only inside this module, while the unmarked ones are public.
 */
sealed class ViewerManagerIntent : UiAction {

    /**
     * `from` defaults to 0 when the caller omits it; the logged label reads CheckIsFirstPayUser.
     */
    internal data class CheckFirstPayUserIntent(
        val contentId: String,
        val from: Int = 0
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "CheckIsFirstPayUser(contentId=$contentId, from=$from)"
        }
    }

    internal data class LoadReadableEpisodeListIntent(val contentId: String) : ViewerManagerIntent() {
        override fun toString(): String {
            return "LoadReadableEpisodeListData(contentId=$contentId)"
        }
    }

    /**
     * Only episodeId is required. Every Boolean flag defaults to false, and readAgain and
     * viewerTicketType default to null, so readAgain can hold three states: unset, true or false.
     */
    internal data class DataLoadIntent(
        val episodeId: Long,
        val forceUpdate: Boolean = false,
        val isRestoreRunMode: Boolean = false,
        val readAgain: Boolean? = null,
        val viewerTicketType: TicketSource? = null,
        val checkedAdult: Boolean = false,
        val isEpisodeListClick: Boolean = false,
        val isCommentShownChanged: Boolean = false,
        val isLoggedInForLike: Boolean = false,
        val isFirstRequest: Boolean = false,
        val passCheck: Boolean = false,
        val needShowContentInfo: Boolean = false
    ) : ViewerManagerIntent() {
        /**
         * Overriding toString replaces the generated one, so a new constructor field will not show
         * in logs unless it is also added to this string.
         */
        override fun toString(): String {
            return "DataLoad(episodeId=$episodeId, forceUpdate=$forceUpdate, " +
                    "isRestoreRunMode=$isRestoreRunMode, readAgain=$readAgain, " +
                    "viewerTicketType=$viewerTicketType, checkedAdult=$checkedAdult, isEpisodeListClick=$isEpisodeListClick, " +
                    "isCommentShownChanged=$isCommentShownChanged, isLoggedInForLike=$isLoggedInForLike, " +
                    "isFirstRequest=$isFirstRequest, passCheck=$passCheck, needShowContentInfo=$needShowContentInfo)"
        }
    }

    internal data class LoadHomeViewerDataIntent(val contentId: String) : ViewerManagerIntent() {
        override fun toString(): String {
            return "LoadHomeViewerData(contentId=$contentId)"
        }
    }

    /**
     * Logged as RunModeChange. Both visible positions default to 0, so a call that omits them
     * reads as the top of the list.
     */
    internal data class LoadEpisodeIntent(
        val episodeId: Long,
        val contentId: Long,
        val isRunMode: Boolean,
        val firstVisiblePosition: Int = 0,
        val lastVisiblePosition: Int = 0,
        val isViewerTypeChanged: Boolean = false
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "RunModeChange(episodeId=$episodeId, contentId=$contentId, isRunMode=$isRunMode, " +
                    "firstVisiblePosition=$firstVisiblePosition, lastVisiblePosition=$lastVisiblePosition, " +
                    "isViewerTypeChanged=$isViewerTypeChanged)"
        }
    }

    internal data class LoadWebtoonInfoIntent(val contentId: String, val showShareDialog: Boolean = false) : ViewerManagerIntent() {
        override fun toString(): String {
            return "WebtoonInfo(contentId=$contentId, showShareDialog=$showShareDialog)"
        }
    }

    /**
     * contentId comes before episodeId here, the reverse of LoadEpisodeIntent, so positional
     * callers must keep the order straight; both are Long, and swapping them would still compile.
     */
    internal data class RunModeSyncIntent(
        val contentId: Long,
        val episodeId: Long,
        val firstVisiblePosition: Int
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "DataSyncForRunMode(contentId=$contentId, episodeId=$episodeId, firstVisiblePosition=$firstVisiblePosition)"
        }
    }

    /**
     * Takes contentId then episodeId, the same order as RunModeSyncIntent and ShareAliveIntent.
     */
    internal data class AliveEpisodeIntent(val contentId: Long, val episodeId: Long) : ViewerManagerIntent() {
        override fun toString(): String {
            return "DataLoadAlive(contentId=$contentId, episodeId=$episodeId)"
        }
    }

    /**
     * loadNext defaults to false and forceUpdate to true, the opposite of DataLoadIntent's
     * forceUpdate default, so a call with only episodeId leaves loadNext false.
     */
    internal data class PrevNextEpisodeIntent(
        val episodeId: Long,
        val loadNext: Boolean = false,
        val forceUpdate: Boolean = true,
        val readAgain: Boolean? = null,
        val viewerTicketType: TicketSource? = null,
        val checkedAdult: Boolean = false,
        val passCheck: Boolean = false
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "DataLoadPrevEpisode(episodeId=$episodeId, loadNext=$loadNext, forceUpdate=$forceUpdate, " +
                    "readAgain=$readAgain, viewerTicketType=$viewerTicketType, checkedAdult=$checkedAdult, " +
                    "passCheck=$passCheck)"
        }
    }

    /**
     * Unlike PrevNextEpisodeIntent, loadNext defaults to true and passCheck is a nullable Boolean
     * defaulting to null, so an unset pass check is distinguishable from false.
     */
    internal data class PrevNextEpisodeRetryIntent(
        val episodeId: Long,
        val loadNext: Boolean = true,
        val forceUpdate: Boolean = true,
        val readAgain: Boolean? = null,
        val viewerTicketType: TicketSource? = null,
        val checkedAdult: Boolean = false,
        val passCheck: Boolean? = null
    ) : ViewerManagerIntent() {
        /**
         * The label is DataLoadNextEpisode even when loadNext is false, so the logged name alone
         * does not show the direction.
         */
        override fun toString(): String {
            return "DataLoadNextEpisode(episodeId=$episodeId, loadNext=$loadNext, forceUpdate=$forceUpdate, " +
                    "readAgain=$readAgain, viewerTicketType=$viewerTicketType, checkedAdult=$checkedAdult, " +
                    "passCheck=$passCheck)"
        }
    }

    /**
     * isGidamoo is required with no default. It has no forceUpdate, passCheck or
     * needShowContentInfo, but otherwise mirrors DataLoadIntent's optional flags.
     */
    internal data class NextPrevInfoIntent(
        val episodeId: Long,
        val contentId: Long,
        val isGidamoo: Boolean,
        val isRestoreRunMode: Boolean = false,
        val readAgain: Boolean? = null,
        val viewerTicketType: TicketSource? = null,
        val checkedAdult: Boolean = false,
        val isEpisodeListClick: Boolean = false,
        val isCommentShownChanged: Boolean = false,
        val isLoggedInForLike: Boolean = false,
        val isFirstRequest: Boolean = false
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "GetNextPrevInfo(episodeId=$episodeId, contentId=$contentId, isGidamoo=$isGidamoo, " +
                    "isRestoreRunMode=$isRestoreRunMode, readAgain=$readAgain, " +
                    "viewerTicketType=$viewerTicketType, checkedAdult=$checkedAdult, isEpisodeListClick=$isEpisodeListClick, " +
                    "isCommentShownChanged=$isCommentShownChanged, isLoggedInForLike=$isLoggedInForLike, " +
                    "isFirstRequest=$isFirstRequest)"
        }
    }

    internal data class ViewerTypeChangedIntent(val episodeId: Long) : ViewerManagerIntent() {
        override fun toString(): String {
            return "DataLoadViewerTypeChanged(episodeId=$episodeId)"
        }
    }

    data class ShareEpisodeIntent(val episodeId: Long) : ViewerManagerIntent() {
        override fun toString(): String {
            return "ShareEpisode(episodeId=$episodeId)"
        }
    }

    data class ShareAliveIntent(val contentId: Long, val episodeId: Long) : ViewerManagerIntent() {
        override fun toString(): String {
            return "ShareAlive(contentId=$contentId, episodeId=$episodeId)"
        }
    }

    /**
     * Here readAgain is a non-null Boolean defaulting to false, unlike the nullable readAgain on
     * the load intents.
     */
    data class ChooseTicketOptionIntent(
        val episodePass: ViewerWebtoonViewData.EpisodePass,
        val readAgain: Boolean = false
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "ShowChooseTicketOption(episodePass=$episodePass, readAgain=$readAgain)"
        }
    }

    /**
     * A singleton with no fields; it does not override toString, so it logs with the default
     * object representation.
     */
    object NoActionIntent : ViewerManagerIntent()

    data class CheckLikeStatusIntent(
        val webtoonId: Long
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "CheckLikeStatus(webtoonId=$webtoonId)"
        }
    }

    /**
     * Equality compares both id and isSelected, so two updates for the same id with different
     * states are not equal.
     */
    data class UpdateLikeStatusIntent(
        val id: Long,
        val isSelected: Boolean
    ) : ViewerManagerIntent() {
        override fun toString(): String {
            return "ChangeLikeStatus(id=$id, isSelected=$isSelected)"
        }
    }

    /**
     * A field-less singleton; it has no custom toString, so its log text comes from the default
     * object representation.
     */
    object CheckVelteViaPermissionIntent : ViewerManagerIntent()

    @Deprecated("使用批量解锁界面")
    data class PassAtOnceIntent(val ticketIds: List<Long>, val ticketType: TicketPurchaseType) : ViewerManagerIntent() {
        override fun toString(): String {
            return "PassAtOnce(ticketIds=$ticketIds, ticketType=$ticketType)"
        }
    }
}
