/*
 * Decides whether a reader may open a webtoon episode and drives the UI for each outcome.
 * passStart reads the wifi-only preference and the network type on a computation scheduler. It
 * then either reuses an episode pass already marked as passed, or asks ViewerWebtoonRepository for
 * one, and buildPassResult turns that into a PassData carrying a PassState. render switches on
 * that state to call a PassView: it opens the viewer, posts ticket-count refresh events, or shows
 * confirm, ticket, again or purchase dialogs, and some dialog callbacks re-render with a copied
 * PassData. AppSettings.useViewerNewPass chooses between a compact rented/choose/buy mapping and a
 * legacy mapping that branches on ticket counts.
 */
package com.obnevik.kakaowebtoon.framework.pass

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.config.AppSettings
import app.common.model.ApiErrorCode
import app.common.model.UseCheckResult
import app.event2.RefreshTicketCountEvent
import app.event2.RxBus
import app.util.AppContextHolder
import app.util.LazyValue
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Declares no fields, so one instance can serve every caller; the companion object supplies one
 * through LazyValue.
 */
class ViewerPassManager {
    /**
     * With the new-pass flag on, either already-rented result gives UI_PASS_RENTED and the popup
     * ticket list chooses between CHOOSE and BUY. showNextEpisodePopup and readAgain are only used
     * on the legacy path.
     */
    private fun resolvePassState(episodePass: ViewerWebtoonViewData.EpisodePass, showNextEpisodePopup: Boolean, readAgain: Boolean): PassState {
        if(AppSettings.useViewerNewPass()){
            when(episodePass.episodePassType){
                UseCheckResult.ALREADY_RENTED,
                UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE -> return PassState.UI_PASS_RENTED
                else -> {}
            }
            // && binds tighter than ||, so a ticket counts if it is alive, or if it is a GIFT with
            // receiveFreeCount above zero. A null popup data or ticket list makes the ?. chain
            // null, which is not == true, so the result is BUY. Example: [dead RENTAL, dead GIFT
            // with receiveFreeCount 2] gives UI_PASS_CHOOSE.
            if(episodePass.viewerPopupData?.viewerTicketList?.any { it.isAlive || it.type == TicketType.GIFT && it.receiveFreeCount>0 } == true) {
                return PassState.UI_PASS_CHOOSE
            }
            return PassState.UI_PASS_BUY
        }else{
            return resolveLegacyPassState(episodePass, showNextEpisodePopup, readAgain)
        }
    }

    /**
     * Maps a use-check result after a ticket was consumed to the state that render turns into a
     * refresh event plus goViewer. Any result not listed becomes UI_PASS_OTHER_TICKET_USE_SUCCESS,
     * which opens the viewer with no snackbar text.
     */
    private fun createPassData(episodePass: ViewerWebtoonViewData.EpisodePass, contentId: Long, episodeId: Long, readAgain: Boolean, gidamoo: Boolean): PassData {
        val state = when (episodePass.episodePassType) {
            UseCheckResult.USE_POSSESSION -> PassState.UI_PASS_USED_TICKET_POSSESSION
            UseCheckResult.USE_RENTAL -> PassState.UI_PASS_USED_TICKET_RENTAL
            UseCheckResult.USE_WAIT_FOR_FREE -> PassState.UI_PASS_USED_TICKET_GIDAMOO
            UseCheckResult.USE_GIFT -> PassState.UI_PASS_USED_TICKET_GIFT
            UseCheckResult.FREE_EPISODE -> PassState.UI_PASS_FREE_EPISODE
            UseCheckResult.USE_WELCOME_GIFT -> PassState.UI_PASS_USED_TICKET_WELCOME_GIFT
            else -> PassState.UI_PASS_OTHER_TICKET_USE_SUCCESS
        }
        // useRental, usePossession and ticketType keep their null defaults, and passText stays
        // empty.
        return PassData(state, contentId, episodeId, readAgain = readAgain, isGidamoo = gidamoo, episodePass = episodePass)
    }

    /**
     * Used when the episode pass is not passed; the server's passCheck text travels in passText so
     * the dialogs can show it.
     */
    private fun createPassDataWithText(contentId: Long, episodeId: Long, readAgain: Boolean, episodePass: ViewerWebtoonViewData.EpisodePass, showNextEpisodePopup: Boolean, gidamoo: Boolean, passText: String): PassData {
        // Either already-rented result forces the returned readAgain to true, so any later render
        // or reload from this PassData counts as a re-read. Every other result keeps the caller's
        // flag.
        val newReadAgain = when (episodePass.episodePassType) {
            UseCheckResult.ALREADY_RENTED,
            UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE -> true
            else -> readAgain
        }
        // The state is computed from the incoming readAgain. On the legacy path, OK with readAgain
        // false gives UI_PASS_TICKET_USE_OK even when newReadAgain is true.
        val state = resolvePassState(episodePass, showNextEpisodePopup, readAgain)

        return PassData(state, contentId, episodeId, readAgain = newReadAgain, isGidamoo = gidamoo, episodePass = episodePass, passText = passText)
    }

    /**
     * Arm order matters inside each ladder. The next-episode offer wins over ticket options, and
     * holding both ticket kinds wins over holding either kind alone.
     */
    private fun resolveLegacyPassState(episodePass: ViewerWebtoonViewData.EpisodePass, showNextEpisodePopup: Boolean, readAgain: Boolean): PassState {
        val state = when (episodePass.episodePassType) {
            UseCheckResult.OK -> if (readAgain) PassState.UI_PASS_RENTED_TICKET_USE_OK else PassState.UI_PASS_TICKET_USE_OK
            UseCheckResult.ALREADY_RENTED -> {
                when {
                    // The next-episode offer needs both the flag and a positive nextEpisodeId.
                    // Example: flag true, nextEpisodeId 0, possession 2, rental 0 gives
                    // UI_PASS_RENTED_TICKET_POSSESSION.
                    showNextEpisodePopup && episodePass.nextEpisodeId > 0 -> PassState.UI_PASS_EXPIRED_CHOOSE_OPTION
                    episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0 -> PassState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION
                    episodePass.availableTotalRentalCount > 0 -> PassState.UI_PASS_RENTED_TICKET_RENTAL
                    episodePass.availableTicketPossessionCount > 0 -> PassState.UI_PASS_RENTED_TICKET_POSSESSION
                    else -> PassState.UI_PASS_RENTED_NO_TICKET
                }
            }
            // Same ladder as ALREADY_RENTED, but it yields the LATEST_EXPIRED family of states.
            UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE -> {
                when {
                    showNextEpisodePopup && episodePass.nextEpisodeId > 0 -> PassState.UI_PASS_EXPIRED_CHOOSE_OPTION
                    episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0 -> PassState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION
                    episodePass.availableTotalRentalCount > 0 -> PassState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL
                    episodePass.availableTicketPossessionCount > 0 -> PassState.UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION
                    else -> PassState.UI_PASS_LATEST_EXPIRED_NO_TICKET
                }
            }
            UseCheckResult.NO_TICKET -> PassState.UI_PASS_NO_TICKET
            UseCheckResult.INVALID_EPISODE -> PassState.UI_PASS_STOP_SALE
            // A positive latestEpisodeCount selects the LATEST states, otherwise the GIDAMOO ones.
            // With no ticket of either kind the result is UI_PASS_NO_TICKET, which render sends to
            // the purchase screen. Example: rental 1, possession 0, latestEpisodeCount 3 gives
            // UI_PASS_LATEST_TICKET_RENTAL.
            UseCheckResult.CANNOT_USE_WAIT_FOR_FREE, UseCheckResult.EXCLUDED_EPISODE -> {
                when {
                    episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0 -> if (episodePass.latestEpisodeCount > 0) PassState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION else PassState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION
                    episodePass.availableTotalRentalCount > 0 -> if (episodePass.latestEpisodeCount > 0) PassState.UI_PASS_LATEST_TICKET_RENTAL else PassState.UI_PASS_GIDAMOO_TICKET_RENTAL
                    episodePass.availableTicketPossessionCount > 0 -> if (episodePass.latestEpisodeCount > 0) PassState.UI_PASS_LATEST_TICKET_POSSESSION else PassState.UI_PASS_GIDAMOO_TICKET_POSSESSION
                    else -> PassState.UI_PASS_NO_TICKET
                }
            }
            UseCheckResult.PRE_PASS_CHECK -> PassState.UI_PASS_CHECK_PASS
            UseCheckResult.HAVE_BOTH_RENTAL_AND_POSSESSION -> PassState.UI_PASS_CHOOSE_TICKET_OPTION
            else -> when {
                episodePass.isNeedLogin -> PassState.UI_PASS_NEED_LOGIN
                else -> PassState.UI_PASS_FAILURE
            }
        }
        return state
    }


    /**
     * Immutable carrier passed from passStart to render and on into the view callbacks. render
     * reroutes by copy() with a new state and never mutates it. passCheck defaults to true and is
     * forwarded to the repository request.
     */
    data class PassData(
        val state: PassState = PassState.UI_PASS_NONE,
        val contentId: Long = 0,
        val episodeId: Long = 0,
        @Deprecated("use ticketType")
        val useRental: Boolean? = null,
        @Deprecated("use ticketType")
        val usePossession: Boolean? = null,
        val readAgain: Boolean = false,
        val isGidamoo: Boolean = false,
        val episodePass: ViewerWebtoonViewData.EpisodePass? = null,

        val ticketType: TicketType? = null,

        val isShowNextEpisodePopup: Boolean = false,
        val passCheck: Boolean = true,
        val passText: String = "",
        val fromHome: Boolean = false
        )

    /**
     * Produced by createPassData, resolvePassState, resolveLegacyPassState and buildPassResult,
     * and consumed by render. render has an arm for every value except UI_PASS_NONE, which is only
     * PassData's default and does nothing.
     */
    enum class PassState {
        UI_PASS_NONE,
        UI_WARNING_NOT_ALLOW_MOBILE_NETWORK,
        UI_PASS_USED_TICKET_POSSESSION,
        UI_PASS_USED_TICKET_RENTAL,
        UI_PASS_USED_TICKET_GIDAMOO,
        UI_PASS_USED_TICKET_GIFT,
        UI_PASS_USED_TICKET_WELCOME_GIFT,
        UI_PASS_FREE_EPISODE,
        UI_PASS_OTHER_TICKET_USE_SUCCESS,
        UI_PASS_CHOOSE_TICKET_OPTION,
        UI_PASS_RENTED_CHOOSE_TICKET_OPTION,
        UI_PASS_RENTED_TICKET_RENTAL,
        UI_PASS_RENTED_TICKET_POSSESSION,
        UI_PASS_RENTED_NO_TICKET,
        UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION,
        UI_PASS_GIDAMOO_TICKET_RENTAL,
        UI_PASS_GIDAMOO_TICKET_POSSESSION,
        UI_PASS_NO_TICKET,
        UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION,
        UI_PASS_LATEST_EXPIRED_TICKET_RENTAL,
        UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION,
        UI_PASS_LATEST_EXPIRED_NO_TICKET,
        UI_PASS_STOP_SALE,
        UI_PASS_NEED_LOGIN,
        UI_PASS_FAILURE,
        UI_PASS_EXPIRED_CHOOSE_OPTION,
        UI_PASS_LATEST_CHOOSE_TICKET_OPTION,
        UI_PASS_LATEST_TICKET_RENTAL,
        UI_PASS_LATEST_TICKET_POSSESSION,
        UI_PASS_TICKET_USE_OK,
        UI_PASS_RENTED_TICKET_USE_OK,
        UI_PASS_CHECK_PASS,
        UI_PASS_RENTED,
        UI_PASS_CHOOSE,
        UI_PASS_BUY
    }




    /**
     * UI side that render drives. Dialog callbacks report the user's choice back, and
     * loadDataForPass is what render calls to reload with a given PassData.
     */
    interface PassView {
        /**
         * render passes isShow false only for the stop-sale message; every other call keeps the
         * default of true.
         */
        fun showConfirmDialog(text: String?, isShow: Boolean = true, callback: ((isOk: Boolean) -> Unit)? = null)

        @Deprecated("不再使用")
        fun showThreeConfirmDialog(
            title: String, text: String? = null, firstText: String, secondText: String,
            action: ((type: Int) -> Unit)
        )

        /**
         * The callback's where argument is an int; render's inline lambdas for the again dialog
         * act only when it is 7.
         */
        fun showViewerTicketDialog(passData: PassData, callback: ((viewData: ViewerPopupViewData, where: Int) -> Unit)?)

        fun showViewerAgainDialog(passData: PassData, callback: ((viewData: ViewerPopupViewData, where: Int) -> Unit)?)

        /**
         * isUnLock is the isShow value that showPurchasePopup forwards.
         */
        fun showViewerTicketV2Dialog(passData: PassData, isUnLock:Boolean, callback: ((ticket: ViewerTicket, where: Int) -> Unit)?)
        /**
         * 没有通行证，去购买
         */
        fun startTicketPurchaseActivity(passData: PassData?)

        fun showVerificationDialog()

        /**
         * エラーアラートを表示
         */
        fun showErrorToast()

        fun showLoginDialog(isGidamoo: Boolean)
        /**
         * render passes a formatted snackbar string for the used-ticket states, and null for free
         * episodes and other successful uses.
         */
        fun goViewer(passData: PassData?, defaultText: String? = null)

        fun loadDataForPass(passData: PassData)
        @Deprecated("不再使用")
        fun showPassCheckDialog(title:String, text: String? = null, callback: ((isOk: Boolean) -> Unit)? = null,freeEffect:Long)

    }

    /**
     * Every method is an empty body and the class is open, so a subclass overrides only the calls
     * it cares about.
     */
    open class EmptyPassView : PassView {
        override fun loadDataForPass(passData: PassData) {
        }

        override fun showConfirmDialog(text: String?, isShow: Boolean, callback: ((isOk: Boolean) -> Unit)?) {
        }

        override fun showThreeConfirmDialog(
            title: String,
            text: String?,
            firstText: String,
            secondText: String,
            action: ((type: Int) -> Unit)
        ) {
        }

        override fun showVerificationDialog() {
        }

        override fun showViewerAgainDialog(
            passData: PassData,
            callback: ((viewData: ViewerPopupViewData, where: Int) -> Unit)?
        ) {
        }

        override fun showViewerTicketDialog(
            passData: PassData,
            callback: ((viewData: ViewerPopupViewData, where: Int) -> Unit)?
        ) {
        }

        override fun showViewerTicketV2Dialog(
            passData: PassData,
            isUnLock: Boolean,
            callback: ((ticket: ViewerTicket, where: Int) -> Unit)?
        ) {
        }

        override fun startTicketPurchaseActivity(passData: PassData?) {
        }

        override fun goViewer(passData: PassData?, defaultText: String?) {
        }


        override fun showErrorToast() {
        }

        override fun showLoginDialog(isGidamoo: Boolean) {
        }

        override fun showPassCheckDialog(title: String, text: String?, callback: ((isOk: Boolean) -> Unit)?,freeEffect:Long) {
        }
    }


    /**
     * achtung:
     * [passStart]返回值中可能出现[PassData.useRental]、[PassData.usePossession] null,用[PassData.ticketType]判断
     * */
    private fun fetchPassData(
        passData: PassData,
        manager: ViewerPassManager,
        contentId: Long,
        episodeId: Long,
        readAgain: Boolean,
        gidamoo: Boolean,
        ticketType: TicketType?,
        needSkipCheck: Boolean,
        showNextEpisodePopup: Boolean,
        wifiOnly: Boolean
    ): SingleSource<PassData> {
        // When the incoming PassData already holds a passed episode pass, no request is made and
        // the result is built at once. The wifiOnly value is not consulted on this path.
        return if (passData.episodePass?.pass == true) {
            manager.createPassData(
                passData.episodePass,
                contentId,
                episodeId,
                readAgain = readAgain,
                gidamoo = gidamoo
            ).let { Single.just(it) }
        } else {
            // Otherwise the repository is queried with the ids, readAgain, ticketType, passCheck
            // and needSkipCheck from the caller. The response is mapped by buildPassResult.
            ServiceLocator.getObj<ViewerWebtoonRepository>()
                .getEpisodePassV2(
                    ViewerWebtoonApiExtra(
                        episodeId = episodeId,
                        contentId = contentId,
                        readAgain = readAgain,
                        ticketType = ticketType,
                        passCheck = passData.passCheck,
                        needSkipCheck = needSkipCheck
                    )
                ).map { episodePass ->
                    buildPassResult(wifiOnly, contentId, episodeId, manager, readAgain, gidamoo, showNextEpisodePopup, episodePass)
                }
        }
    }

    /**
     * Entry point; the returned Single is deferred, so the preference read and the request happen
     * only on subscription. needSkipCheck defaults to true and goes into the request unchanged.
     */
    fun passStart(passData: PassData, needSkipCheck: Boolean = true): Single<PassData> {
        val currentEpisodeId: Long = passData.episodeId
        val contentId = passData.contentId
        val ticketType = passData.ticketType
        val readAgain = passData.readAgain
        val gidamoo = passData.isGidamoo
        val showNextEpisodePopup = passData.isShowNextEpisodePopup
        // Simply this instance, passed along so the helpers build results with it.
        val manager = this@ViewerPassManager

        // The preference and network reads sit inside fromCallable, so they reflect the moment of
        // subscription rather than the call to passStart.
        return Single.fromCallable {
            val wifiView = ServiceLocator.getObj<CommonPref>().wifiView
            val wifi = NetworkMonitor.getInstance().isWifi()
            // Example: wifiView on while on mobile data gives true; wifiView off gives false
            // whatever the network.
            val wifiOnly: Boolean = wifiView && !wifi

            wifiOnly
        }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { wifiOnly: Boolean ->
                fetchPassData(
                    passData,
                    manager,
                    contentId,
                    currentEpisodeId,
                    readAgain,
                    gidamoo,
                    ticketType,
                    needSkipCheck,
                    showNextEpisodePopup,
                    wifiOnly
                )
            }
    }

    /**
     * Three outcomes. A passed pass with wifiOnly gives the mobile-network warning, carrying only
     * the ids and episodePass, so readAgain and gidamoo drop to defaults. A passed pass on an
     * allowed network goes to createPassData. A pass that is not passed goes to
     * createPassDataWithText.
     */
    private fun buildPassResult(
        wifiOnly: Boolean,
        contentId: Long,
        episodeId: Long,
        manager: ViewerPassManager,
        readAgain: Boolean,
        gidamoo: Boolean,
        showNextEpisodePopup: Boolean,
        episodePass: ViewerWebtoonViewData.EpisodePass
    ): PassData = if (episodePass.pass) {
        if (wifiOnly) {
            PassData(
                state = PassState.UI_WARNING_NOT_ALLOW_MOBILE_NETWORK,
                contentId = contentId,
                episodeId = episodeId,
                episodePass = episodePass,
            )
        } else {
            manager.createPassData(episodePass, contentId, episodeId, readAgain, gidamoo)
        }
    } else {
        manager.createPassDataWithText(contentId, episodeId, readAgain, episodePass, showNextEpisodePopup, gidamoo, episodePass.passCheck)
    }

    /**
     * Returns at once for a null passData; isShow becomes the dialog's isUnLock argument.
     */
    internal fun showPurchasePopup(passData: PassData? , isShow:Boolean , view: PassView?) {
        if (passData == null) return
        view?.showViewerTicketV2Dialog(passData, isShow, TicketResultPass(view!!, passData, passData))

    }

    /**
     * Dispatches only on passData.state and returns early for null. Strings come from the
     * resources of AppContextHolder's context. With a null view most arms do nothing, but the
     * RxBus refresh events are still posted.
     */
    fun render(passData: PassData?, view: PassView?) {
        if (passData==null) return
        val res = AppContextHolder.context.resources
        when (passData.state) {
            PassState.UI_WARNING_NOT_ALLOW_MOBILE_NETWORK -> {
                // Only a positive answer switches wifiView off and reloads with the same passData.
                // Cancelling leaves both untouched.
                view?.showConfirmDialog(res.getString(R.string.contenthome_wifi_popup)){ isOk->
                        if (isOk)  {
                            // The preference is cleared before reloading, so the reload's wifiOnly
                            // check reads the new value.
                            ServiceLocator.getObj<CommonPref>().wifiView = false
                            view.loadDataForPass(passData)
                        }
                    }
            }
            PassState.UI_PASS_USED_TICKET_POSSESSION -> {
                // The refresh event is posted before the viewer opens and even when view is null,
                // with the content id converted to a string.
                RxBus.post(RefreshTicketCountEvent(passData.contentId.toString()))
                // The snackbar string is formatted with the literal "1"; the other used-ticket
                // arms below follow the same pattern with their own string.
                view?.goViewer(passData, res.getString(R.string.contenthome_ticketused_possession_snackbar, "1"))
            }
            PassState.UI_PASS_USED_TICKET_RENTAL -> {
                RxBus.post(RefreshTicketCountEvent(passData.contentId.toString()))
                view?.goViewer(passData, res.getString(R.string.contenthome_ticketused_rental_snackbar, "1"))
            }
            PassState.UI_PASS_USED_TICKET_GIFT -> {
                RxBus.post(RefreshTicketCountEvent(passData.contentId.toString()))
                view?.goViewer(passData, res.getString(R.string.contenthome_ticketused_gift_snackbar, "1"))
            }
            PassState.UI_PASS_USED_TICKET_WELCOME_GIFT -> {
                RxBus.post(RefreshTicketCountEvent(passData.contentId.toString()))
                view?.goViewer(passData, res.getString(R.string.contenthome_ticketused_welcome_gift, "1"))
            }
            PassState.UI_PASS_USED_TICKET_GIDAMOO -> {
                RxBus.post(RefreshTicketCountEvent(passData.contentId.toString()))
                view?.goViewer(passData, res.getString(R.string.contenthome_ticketused_gidamu_snackbar, "1"))
            }

            // No ticket was consumed, so no refresh event is posted and no snackbar text is
            // passed.
            PassState.UI_PASS_FREE_EPISODE,
            PassState.UI_PASS_OTHER_TICKET_USE_SUCCESS -> {
                view?.goViewer(passData, null)
            }
            PassState.UI_PASS_CHOOSE_TICKET_OPTION -> {
                view?.showViewerTicketDialog(passData, ViewerPopupTicketChoiceHandler(view,passData))
            }
            PassState.UI_PASS_EXPIRED_CHOOSE_OPTION -> {
                view?.showViewerAgainDialog(passData, ViewerPopupNextEpisodeHandler(view,passData))
            }
            PassState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION -> {
                // LATEST and GIDAMOO choose-option states reuse the generic ticket-choice arm by
                // re-rendering a copy. Every other field, readAgain included, is kept.
                render(passData.copy(state = PassState.UI_PASS_CHOOSE_TICKET_OPTION), view)
            }
            PassState.UI_PASS_LATEST_TICKET_RENTAL -> {
                // The isShowEventNotification preference chooses between the ticket dialog and a
                // plain confirm dialog.
                if (ServiceLocator.getObj<CommonPref>().isShowEventNotification) {
                    view?.showViewerTicketDialog(passData, RentalChoiceReadAgainFromParams(view, passData))
                } else {
                    // Without an episodePass, render returns before any dialog is shown.
                    passData.episodePass ?: return

                    val text = res.getString(R.string.viewer_ticket_newest_rental)
                    view?.showConfirmDialog(text, callback = RentalOnBooleanPass(view,passData))

                }
            }
            PassState.UI_PASS_LATEST_TICKET_POSSESSION -> {
                if (ServiceLocator.getObj<CommonPref>().isShowEventNotification) {
                    view?.showViewerTicketDialog(passData, PossessionChoiceReadAgainFromParams(view, passData))
                } else {
                    // latestEpisodeCount is inserted as text, e.g. 3 becomes "3".
                    val possession = passData.episodePass ?: return
                    val text = res.getString(
                        R.string.contenthome_latest_ep_ticket_possession_popup,
                        possession.latestEpisodeCount.toString()
                    )
                    view?.showConfirmDialog(text, callback = PossessionOnBooleanPass(view,passData))
                }
            }
            PassState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION -> {
                render(passData.copy(state = PassState.UI_PASS_CHOOSE_TICKET_OPTION), view)
            }
            PassState.UI_PASS_GIDAMOO_TICKET_RENTAL -> {
                view?.showViewerTicketDialog(passData, RentalChoiceNoReadAgain(view, passData))
            }
            PassState.UI_PASS_GIDAMOO_TICKET_POSSESSION -> {
                view?.showViewerTicketDialog(passData, PossessionChoiceNoReadAgain(view, passData))
            }
            PassState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION -> {
                // Only where == 7 acts: it re-renders as UI_PASS_CHOOSE_TICKET_OPTION with
                // readAgain forced to true. Any other where value is ignored here.
                view?.showViewerAgainDialog(passData) { viewData, where ->
                    when (where) {
                        7 -> {
                            render(passData.copy(state = PassState.UI_PASS_CHOOSE_TICKET_OPTION, readAgain = true), view)
                        }
                    }
                }
            }
            PassState.UI_PASS_RENTED_TICKET_RENTAL -> {
                // The RENTED, LATEST_EXPIRED and GIDAMOO rental or possession states each pair the
                // ticket dialog with their own handler class.
                view?.showViewerTicketDialog(passData, RentalChoiceReadAgainTrue(view, passData))
            }
            PassState.UI_PASS_RENTED_TICKET_POSSESSION -> {
                view?.showViewerTicketDialog(passData, PossessionChoiceReadAgainTrue(view, passData))
            }
            PassState.UI_PASS_RENTED_NO_TICKET -> {
                view?.showViewerAgainDialog(passData, PurchaseOnOptionSeven(view, passData))
            }

            PassState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION -> {
                // Same handling as the rented choose-option arm: where == 7 re-renders as ticket
                // choice with readAgain true, and other values are ignored.
                view?.showViewerAgainDialog(passData) { viewData, where ->
                    when (where) {
                        7 -> {
                            render(
                                passData.copy(
                                    state = PassState.UI_PASS_CHOOSE_TICKET_OPTION,
                                    readAgain = true
                                ), view
                            )
                        }
                    }
                }
            }
            PassState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL -> {
                view?.showViewerTicketDialog(passData, RentalChoiceReadAgainForced(view,passData))
            }
            PassState.UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION -> {
                view?.showViewerTicketDialog(passData, PossessionChoiceReadAgainForced(view,passData))
            }
            PassState.UI_PASS_LATEST_EXPIRED_NO_TICKET -> {
                view?.showViewerAgainDialog(passData, PurchaseOnOptionSevenAlt(view,passData))
            }
            PassState.UI_PASS_STOP_SALE -> {
                // The only arm that passes isShow false to showConfirmDialog.
                view?.showConfirmDialog(res.getString(R.string.viewer_stop_sale_popup), false, NoOpBooleanCallback)
            }
            PassState.UI_PASS_NO_TICKET -> {
                view?.startTicketPurchaseActivity(passData)
            }
            PassState.UI_PASS_NEED_LOGIN -> {
                view?.showLoginDialog(passData.isGidamoo)
            }
            PassState.UI_PASS_FAILURE -> {
                // errorType is compared as a string against ApiErrorCode names. LOGIN_REQUIRED
                // shows login, USER_VERIFICATION_REQUIRED shows verification, and every other
                // code, null included, shows the error toast.
                when (passData.episodePass?.errorType) {
                    ApiErrorCode.LOGIN_REQUIRED.name -> {
                        view?.showLoginDialog(passData.isGidamoo)
                    }
                    ApiErrorCode.UNKNOWN_DEVICE.name -> {
                        view?.showErrorToast()
                    }
                    ApiErrorCode.USER_VERIFICATION_REQUIRED.name -> {
                        view?.showVerificationDialog()
                    }
                    ApiErrorCode.UNDER_AGE_GRADE.name -> {
                        view?.showErrorToast()
                    }
                    ApiErrorCode.NO_LICENSE.name -> {
                        view?.showErrorToast()
                    }
                    else -> {
                        view?.showErrorToast()
                    }
                }

            }
            PassState.UI_PASS_TICKET_USE_OK -> {
                // The ticket type reported in episodePass picks the confirm text and handler. A
                // null or unlisted type shows nothing.
                when (passData.episodePass?.ticketType) {
                    TicketType.POSSESSION -> view?.showConfirmDialog(
                        res.getString(R.string.contenthome_ticketused_possession_popup),
                        callback = PossessionOnBooleanReadAgain(view,passData)
                    )
                    TicketType.RENTAL ->
                        view?.showConfirmDialog(
                            res.getString(R.string.contenthome_ticketused_rental_popup),
                            callback = RentalOnBooleanReadAgain(view,passData)
                        )
                    TicketType.GIFT,TicketType.WELCOME_GIFT ->
                        view?.showConfirmDialog(
                            res.getString(R.string.contenthome_ticketused_gift_popup),
                            callback = CurrentEpisodeTicketRetryLoader(view,passData)
                        )
                    TicketType.WAIT_FOR_FREE ->
                        view?.showConfirmDialog(
                            res.getString(R.string.contenthome_ticketused_gidamu_popup),
                            callback = EpisodeTicketRetryLoader(view, passData)
                        )
                    else ->{}
                }
            }
            PassState.UI_PASS_RENTED_TICKET_USE_OK -> {
                // Possession has its own text; the other four ticket types share the rental text
                // and handler.
                when (passData.episodePass?.ticketType) {
                    TicketType.POSSESSION -> view?.showConfirmDialog(
                        res.getString(R.string.contenthome_rented_ep_ticket_possession_popup), callback = PossessionTicketPassLoader(view,passData)
                    )
                    TicketType.RENTAL,
                    TicketType.WELCOME_GIFT,
                    TicketType.GIFT,
                    TicketType.WAIT_FOR_FREE ->
                        view?.showConfirmDialog(
                            res.getString(R.string.contenthome_rented_ep_ticket_rental_popup), callback = RentalTicketPassLoader(view,passData)
                        )
                    else -> {}
                }
            }
            // Reached from PRE_PASS_CHECK on the legacy path.
            PassState.UI_PASS_CHECK_PASS -> {
                view?.showViewerTicketDialog(passData, ViewerPopupConfirmLoader(view,passData))
            }
            PassState.UI_PASS_RENTED -> {
                // The handler gets passData twice, plus this manager, which it can use to continue
                // the flow.
                view?.showViewerAgainDialog(
                    passData,
                    ViewerPopupNextStepHandler(view, passData, passData, this)
                )
            }
            PassState.UI_PASS_CHOOSE->{
                // nextStepV2 0 opens the V2 dialog with isUnLock true and 1 with false. A null
                // popup data or any other value shows nothing.
                when(passData.episodePass?.viewerPopupData?.nextStepV2()){
                    0-> showPurchasePopup(passData,true, view)
                    1-> showPurchasePopup(passData,false, view)
                }

            }
            PassState.UI_PASS_BUY->{
                // UI_PASS_BUY and UI_PASS_NO_TICKET both open the purchase screen with the current
                // passData.
                view?.startTicketPurchaseActivity(passData)
            }
            else -> {}
        }
    }


    /**
     * The companion extends LazyValue with a factory that creates the single shared
     * ViewerPassManager; TAG is a constant label.
     */
    companion object : LazyValue<ViewerPassManager>({ ViewerPassManager() }) {
        const val TAG = "ViewerPassManager"
    }

}
