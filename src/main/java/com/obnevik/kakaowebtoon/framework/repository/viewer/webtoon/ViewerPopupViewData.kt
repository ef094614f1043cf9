/*
 * Holds the data for the viewer's episode-unlock popup and derives its display from that data. It
 * carries the content and episode identity, per-kind ticket counts, the pass-check result
 * (passErrorType) and an optional per-ticket list. The effective rental and possession counts are
 * computed first. viewerUiState picks a popup state from passErrorType and those counts, and
 * dialogTitle, ticketText and needShowNoHintAgain build on that state.
 * AppSettings.useViewerNewPass() chooses whether hints come from viewerTicketList or from the
 * plain count fields. The string getters read resources through AppContextHolder.context, so that
 * context must be set before they are called.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.os.Parcelable
import app.config.AppSettings
import app.util.AppContextHolder
import app.common.model.UseCheckResult
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only, so every
 * computed getter below is re-derived after unparcelling and on each read. The count fields
 * default to 0. excludeEpisodeCount defaults to -1, and any value of 0 or less keeps the old-mode
 * hint empty.
 */
@Parcelize
data class ViewerPopupViewData(
    val contentTitle: String,
    val shareImageUrl: String,
    val contentId: String,
    val contentBackgroundColor: Int,
    val currentEpisodeId: Long,
    val currentEpisodeTitle: String,
    val giftTicketCount: Int = 0,
    val possessionTicketCount: Int = 0,
    val rentalTicketCount: Int = 0,
    val waitForFreeTicketCount: Int = 0,
    val passErrorType: UseCheckResult? = null,
    val passErrorMessage: String? = null,
    val excludeEpisodeCount: Long = -1L,
    val ticketType: TicketType? = null,
    val nextEpisodeId: Long = 0L,
    val isLatestExcludedEpisode: Boolean = false,
    val isNeedLogin: Boolean = false,
    val viewerTicketList: List<ViewerTicket>? = null,
    val usePassQuick: Boolean = false,
    val pass: Boolean = false,
) : Parcelable {

    /**
     * Scans the ticket list in order and stops at the first ticket whose useStatus is true. A null
     * or empty list, or a list with no usable ticket, gives false.
     */
    fun canPass(): Boolean {
        var canPass = false
        val tickets = viewerTicketList
        if (tickets != null) {
            for (v in tickets) {
                if (v.useStatus) {
                    canPass = true
                    break
                }
            }
        }
        return canPass
    }

    /**
     * The return inside forEach is a non-local return from the inline lambda, so it exits this
     * function on the first match. In new-pass mode, a null list or a list with no shown,
     * new-episode wait-for-free ticket with a positive count gives false.
     */
    fun canShowExcludedEpisodeHint(): Boolean {
        return if (AppSettings.useViewerNewPass()) {
            viewerTicketList?.forEach { v ->
                if (v.showItem && v.type == TicketType.WAIT_FOR_FREE && v.count > 0 && v.isNewEpisode) {
                    return true
                }
            }
            false
        } else {
            // Old mode ignores viewerTicketList and relies only on the wait-for-free count and the
            // latest-excluded flag.
            hasWaitForFreeTicket() && isLatestExcludedEpisode
        }
    }

    /**
     * The button is hidden whenever both kinds of ticket are available. Otherwise it follows
     * isReadAgain. Example: possession 0, rental 2 and ALREADY_RENTED gives true; possession 1 and
     * rental 2 gives false whatever the result.
     */
    fun canShowNextButton(): Boolean {
        return if (availableTicketPossessionCount > 0 && availableTotalRentalCount > 0) {
            false
        } else {
            isReadAgain()
        }
    }

    /**
     * All three conditions must hold: a positive waitForFreeTicketCount, a result that is not one
     * of the two excluded-episode results, and isLatestExcludedEpisode false. A null passErrorType
     * passes the middle check.
     */
    fun canUnlockByWaitForFreeTicket(): Boolean {
        return hasWaitForFreeTicket() &&
                (passErrorType != UseCheckResult.EXCLUDED_EPISODE &&
                        passErrorType != UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE) &&
                !isLatestExcludedEpisode
    }

    /**
     * Returns possessionTicketCount unchanged. It exists so callers use the same name as the
     * rental count.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val availableTicketPossessionCount: Int
        get() {
            return possessionTicketCount
        }

    /**
     * Wait-for-free tickets are added only when the episode is neither excluded by the result nor
     * the latest excluded one. Example: rental 1, gift 2, wait-for-free 3 gives 6 normally. It
     * gives 3 for EXCLUDED_EPISODE, for ALREADY_RENTED_EXCLUDED_EPISODE, or when
     * isLatestExcludedEpisode is true.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val availableTotalRentalCount: Int
        get() {
            return if (passErrorType == UseCheckResult.EXCLUDED_EPISODE ||
                passErrorType == UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE
            ) {
                // wait-for-free tickets are not counted for excluded episodes
                rentalTicketCount + giftTicketCount
            } else {
                // This branch covers results such as CANNOT_USE_WAIT_FOR_FREE on the latest
                // excluded episode. There the wait-for-free count must not be added, even though
                // the result itself does not mark the episode as excluded.
                if (isLatestExcludedEpisode) {
                    rentalTicketCount + giftTicketCount
                } else {
                    // wait-for-free tickets count as rental tickets here
                    rentalTicketCount + giftTicketCount + waitForFreeTicketCount
                }
            }
        }

    /**
     * Maps the derived viewerUiState to a title string. Several states share a format string: the
     * rented and latest-expired groups embed currentEpisodeTitle, and some also embed a count.
     * Changing which counts a state passes must match the placeholders in the resource.
     */
    val dialogTitle: String
        get() {
            val totalRentalCount = availableTotalRentalCount
            val possessionCount = availableTicketPossessionCount
            // Resources come from a process-wide context holder, not from a view, so this getter
            // works wherever that holder has been initialised.
            val resources = AppContextHolder.context.resources
            return when (viewerUiState) {
                ViewerManagerViewState.UiState.UI_PASS_CHOOSE_TICKET_OPTION -> {
                    resources.getString(
                        R.string.viewer_ticket_both
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION -> {
                    resources.getString(
                        R.string.viewer_ticket_already_both,
                        currentEpisodeTitle
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_RENTED_TICKET_RENTAL -> {
                    resources.getString(
                        R.string.viewer_ticket_already_rental,
                        currentEpisodeTitle,
                        totalRentalCount
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_RENTED_TICKET_POSSESSION -> {
                    resources.getString(
                        R.string.viewer_ticket_already_possession,
                        currentEpisodeTitle,
                        possessionCount
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_RENTED_NO_TICKET -> {
                    resources.getString(
                        R.string.viewer_ticket_already_both,
                        currentEpisodeTitle
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION -> {
                    resources.getString(
                        R.string.viewer_ticket_already_both,
                        currentEpisodeTitle
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL -> {
                    resources.getString(
                        R.string.viewer_ticket_already_rental,
                        currentEpisodeTitle,
                        totalRentalCount
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION -> {
                    resources.getString(
                        R.string.viewer_ticket_already_possession,
                        currentEpisodeTitle,
                        possessionCount
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_NO_TICKET -> {
                    resources.getString(
                        R.string.viewer_ticket_already_both,
                        currentEpisodeTitle
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION -> {
                    resources.getString(
                        R.string.viewer_ticket_both
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_RENTAL -> {
                    resources.getString(R.string.viewer_ticket_rental, totalRentalCount)
                }
                ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_POSSESSION -> {
                    resources.getString(R.string.viewer_ticket_possession, possessionCount)
                }
                // For the pre-check, the title follows the requested ticket type. WAIT_FOR_FREE is
                // shown with the rental count, which already includes wait-for-free tickets when
                // the episode is not excluded. A null ticketType falls to the generic text.
                ViewerManagerViewState.UiState.UI_PRE_PASS_CHECK -> {
                    when (ticketType) {
                        TicketType.POSSESSION -> {
                            resources.getString(
                                R.string.viewer_ticket_possession,
                                possessionCount
                            )
                        }
                        TicketType.RENTAL, TicketType.WAIT_FOR_FREE -> {
                            resources.getString(
                                R.string.viewer_ticket_rental,
                                totalRentalCount
                            )
                        }
                        else -> {
                            resources.getString(
                                R.string.viewer_ticket_both
                            )
                        }
                    }
                }
                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION -> {
                    resources.getString(
                        R.string.contenthome_not_gidamu_ep_ticket_popup
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_TICKET_RENTAL -> {
                    resources.getString(
                        R.string.contenthome_not_gidamu_ep_ticket_rental_popup
                    )
                }
                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_TICKET_POSSESSION -> {
                    resources.getString(
                        R.string.contenthome_not_gidamu_ep_ticket_possession_popup
                    )
                }
                // These three states have no title, so the getter returns an empty string for
                // them.
                ViewerManagerViewState.UiState.UI_PASS_FAILURE,
                ViewerManagerViewState.UiState.UI_PASS_NEED_LOGIN,
                ViewerManagerViewState.UiState.UI_PASS_NO_TICKET -> {
                    ""
                }
                ViewerManagerViewState.UiState.UI_PASS_STOP_SALE -> {
                    resources.getString(R.string.viewer_stop_sale_popup)
                }
                else -> {
                    // Any state not listed above falls back to the generic choose-ticket title.
                    resources.getString(
                        R.string.viewer_ticket_both
                    )
                }
            }
        }

    /**
     * In new-pass mode, finds the first wait-for-free ticket for a new episode that is not usable
     * but has a positive count. It returns that ticket's noUserReason, or "" when the list is
     * null, nothing matches, or the reason is null.
     */
    val hintText: String
        get() {
            return if (AppSettings.useViewerNewPass()) {
                viewerTicketList?.find { v ->
                    v.type == TicketType.WAIT_FOR_FREE && v.isNewEpisode && !v.useStatus && v.count > 0
                }?.noUserReason ?: ""
            } else {
                when {
                    // Old mode embeds excludeEpisodeCount in a fixed message only when it is
                    // positive. The default -1 and 0 both yield an empty hint.
                    excludeEpisodeCount > 0 -> {
                        "最新 $excludeEpisodeCount 章无法使用等免券"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

    /**
     * Produces "rental / possession" using plural resources. Each count is passed twice: once to
     * pick the plural form and once as the format argument. Example: rental 1, possession 3
     * selects the singular rental form and the plural possession form.
     */
    val ticketText: String
        get() {
            val resources = AppContextHolder.context.resources
            return "${
                resources.getQuantityString(
                    R.plurals.common_ticket_rental_amount,
                    availableTotalRentalCount,
                    availableTotalRentalCount
                )
            } / ${
                resources.getQuantityString(
                    R.plurals.common_ticket_possession_amount,
                    availableTicketPossessionCount,
                    availableTicketPossessionCount
                )
            }"
        }

    /**
     * Recomputed on every read from passErrorType and the two available counts. In each branch the
     * "both available" case is tested first, then rental, then possession. Example: ALREADY_RENTED
     * with possession 0 and rental 2 yields UI_PASS_RENTED_TICKET_RENTAL.
     */
    val viewerUiState: ViewerManagerViewState.UiState
        get() {
            return when (passErrorType) {
                UseCheckResult.PRE_PASS_CHECK -> {
                    ViewerManagerViewState.UiState.UI_PRE_PASS_CHECK
                }
                UseCheckResult.ALREADY_RENTED -> {
                    if (availableTicketPossessionCount > 0 && availableTotalRentalCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION
                    } else if (availableTotalRentalCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_RENTED_TICKET_RENTAL
                    } else if (availableTicketPossessionCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_RENTED_TICKET_POSSESSION
                    } else {
                        ViewerManagerViewState.UiState.UI_PASS_RENTED_NO_TICKET
                    }
                }
                UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE -> {
                    if (availableTicketPossessionCount > 0 && availableTotalRentalCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION
                    } else if (availableTotalRentalCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL
                    } else if (availableTicketPossessionCount > 0) {
                        ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION
                    } else {
                        ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_NO_TICKET
                    }
                }
                UseCheckResult.HAVE_BOTH_RENTAL_AND_POSSESSION -> {
                    ViewerManagerViewState.UiState.UI_PASS_CHOOSE_TICKET_OPTION
                }
                // Both results share one branch, but the counts differ between them.
                // EXCLUDED_EPISODE never counts wait-for-free tickets. CANNOT_USE_WAIT_FOR_FREE
                // counts them unless isLatestExcludedEpisode is true. Example: rental 0, gift 0,
                // wait-for-free 2, possession 0 with CANNOT_USE_WAIT_FOR_FREE and not latest gives
                // rental 2, so UI_PASS_GIDAMOO_TICKET_RENTAL.
                UseCheckResult.CANNOT_USE_WAIT_FOR_FREE,
                UseCheckResult.EXCLUDED_EPISODE -> {
                    val isLatestExcluded = isLatestExcludedEpisode
                    when {
                        availableTicketPossessionCount > 0 && availableTotalRentalCount > 0 -> {
                            if (isLatestExcluded) {
                                ViewerManagerViewState.UiState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION
                            } else {
                                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION
                            }
                        }
                        availableTotalRentalCount > 0 -> {
                            if (isLatestExcluded) {
                                ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_RENTAL
                            } else {
                                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_TICKET_RENTAL
                            }
                        }
                        availableTicketPossessionCount > 0 -> {
                            if (isLatestExcluded) {
                                ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_POSSESSION
                            } else {
                                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_TICKET_POSSESSION
                            }
                        }
                        else -> {
                            // With neither kind of ticket available, both excluded-episode
                            // flavours collapse to the plain no-ticket state.
                            ViewerManagerViewState.UiState.UI_PASS_NO_TICKET
                        }
                    }
                }
                UseCheckResult.INVALID_EPISODE -> {
                    ViewerManagerViewState.UiState.UI_PASS_STOP_SALE
                }
                UseCheckResult.NO_TICKET -> {
                    ViewerManagerViewState.UiState.UI_PASS_NO_TICKET
                }
                else -> {
                    // A null passErrorType, or any result not matched above, ends here. The login
                    // flag then decides between the login prompt and a generic failure.
                    if (isNeedLogin) {
                        ViewerManagerViewState.UiState.UI_PASS_NEED_LOGIN
                    } else {
                        ViewerManagerViewState.UiState.UI_PASS_FAILURE
                    }
                }
            }
        }

    /**
     * Checks only the waitForFreeTicketCount field, never viewerTicketList, so it can disagree
     * with the list in new-pass mode.
     */
    fun hasWaitForFreeTicket(): Boolean {
        return waitForFreeTicketCount > 0
    }

    /**
     * False when either the title or the content id is empty or whitespace only.
     */
    val isAlive: Boolean
        get() = contentTitle.isNotBlank() && contentId.isNotBlank()

    /**
     * True only for the two already-rented results; a null passErrorType gives false.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun isReadAgain(): Boolean {
        return passErrorType == UseCheckResult.ALREADY_RENTED ||
                passErrorType == UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE
    }

    /**
     * True for just three states, the two latest-episode single-ticket states and the pre-check,
     * all derived through viewerUiState.
     */
    fun needShowNoHintAgain(): Boolean {
        return when (viewerUiState) {
            ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_RENTAL -> true
            ViewerManagerViewState.UiState.UI_PASS_LATEST_TICKET_POSSESSION -> true
            ViewerManagerViewState.UiState.UI_PRE_PASS_CHECK -> true
            else -> false
        }
    }

    /**
     * Returns one of the NEXT_ constants below, and list order decides the result. The first
     * usable ticket returns DEFAULT. A gift ticket with a positive receiveFreeCount that appears
     * before any usable ticket returns OPEN. A null list, or no match, returns NEXT_BUY_TICKET.
     */
    fun nextStepV2(): Int {
        viewerTicketList?.forEach {
            if (it.useStatus) {
                return NEXT_PASS_DIALOG_DEFAULT
            } else if (it.type == TicketType.GIFT) {
                val isOwnCheck = it.receiveFreeCount > 0
                if (isOwnCheck) {
                    return NEXT_PASS_DIALOG_OPEN
                }
            }
        }
        return NEXT_BUY_TICKET
    }

    /**
     * Shows the bottom hint only while the result is the pre-check, the same case that maps to
     * UI_PRE_PASS_CHECK.
     */
    fun showBottomCheckHint(): Boolean = passErrorType == UseCheckResult.PRE_PASS_CHECK

    /**
     * The BTN_ values are integer button identifiers. The NEXT_ values are the only results
     * nextStepV2 returns.
     */
    companion object {
        const val BTN_RENTAL = 0
        const val BTN_POSSESSION = 1
        const val BTN_CANCEL = 3
        const val BTN_CONTENT = 4
        const val BTN_TICKET = 5
        const val BTN_EXPLAIN = 6
        const val BTN_UNLOCK_AGAIN = 7
        const val BTN_UNLOCK_NEXT = 8
        const val NEXT_PASS_DIALOG_DEFAULT = 0
        const val NEXT_PASS_DIALOG_OPEN = 1
        const val NEXT_BUY_TICKET = 2
    }
}
