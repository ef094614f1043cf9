/*
 * Maps an EpisodePass to the manager's UiState, with one function for a successful pass check and
 * one for a failed one. Both switch on episodePassType. The success side is a direct lookup, while
 * several failure results are refined further by the available possession and rental ticket counts
 * and by isLatestExcludedEpisode.
 */
package app.viewer.mappers

import app.common.model.UseCheckResult
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.EpisodePass
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState.UiState

object EpisodePassUiStateMapper {

    /**
     * Any pass type not listed here, failure values included, yields the generic other-ticket
     * success state.
     */
    fun getEpisodePassSuccessUiState(episodePass: EpisodePass): UiState = when (episodePass.episodePassType) {
        UseCheckResult.USE_POSSESSION -> UiState.UI_PASS_USED_TICKET_POSSESSION
        UseCheckResult.USE_RENTAL -> UiState.UI_PASS_USED_TICKET_RENTAL
        UseCheckResult.USE_WAIT_FOR_FREE -> UiState.UI_PASS_USED_TICKET_GIDAMOO
        UseCheckResult.USE_GIFT -> UiState.UI_PASS_USED_TICKET_GIFT
        UseCheckResult.USE_WELCOME_GIFT -> UiState.UI_PASS_USED_TICKET_WELCOME_GIFT
        UseCheckResult.FREE_EPISODE -> UiState.UI_PASS_FREE_EPISODE
        else -> UiState.UI_PASS_OTHER_TICKET_USE_SUCCESS
    }

    fun getEpisodePassFailureUiState(episodePass: EpisodePass): UiState = when (episodePass.episodePassType) {
        UseCheckResult.NO_TICKET -> UiState.UI_PASS_NO_TICKET
        UseCheckResult.HAVE_BOTH_RENTAL_AND_POSSESSION -> UiState.UI_PASS_CHOOSE_TICKET_OPTION
        // Counts are tested in a fixed order: both positive first, then rental, then possession.
        // For example, possession 2 and rental 0 fails the first two tests and gives
        // UI_PASS_RENTED_TICKET_POSSESSION.
        UseCheckResult.ALREADY_RENTED -> {
            if (episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0) {
                UiState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION
            } else if (episodePass.availableTotalRentalCount > 0) {
                UiState.UI_PASS_RENTED_TICKET_RENTAL
            } else if (episodePass.availableTicketPossessionCount > 0) {
                UiState.UI_PASS_RENTED_TICKET_POSSESSION
            } else {
                UiState.UI_PASS_RENTED_NO_TICKET
            }
        }
        // Both results share one branch, and isLatestExcludedEpisode only picks the LATEST or
        // GIDAMOO variant. With no tickets of either kind, the plain no-ticket state is returned
        // whatever that flag is.
        UseCheckResult.EXCLUDED_EPISODE, UseCheckResult.CANNOT_USE_WAIT_FOR_FREE -> {
            if (episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0) {
                if (episodePass.isLatestExcludedEpisode) UiState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION else UiState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION
            } else if (episodePass.availableTotalRentalCount > 0) {
                if (episodePass.isLatestExcludedEpisode) UiState.UI_PASS_LATEST_TICKET_RENTAL else UiState.UI_PASS_GIDAMOO_TICKET_RENTAL
            } else if (episodePass.availableTicketPossessionCount > 0) {
                if (episodePass.isLatestExcludedEpisode) UiState.UI_PASS_LATEST_TICKET_POSSESSION else UiState.UI_PASS_GIDAMOO_TICKET_POSSESSION
            } else {
                UiState.UI_PASS_NO_TICKET
            }
        }
        // Uses the same count order as the already-rented case, mapped to the LATEST_EXPIRED
        // states.
        UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE -> {
            if (episodePass.availableTicketPossessionCount > 0 && episodePass.availableTotalRentalCount > 0) {
                UiState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION
            } else if (episodePass.availableTotalRentalCount > 0) {
                UiState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL
            } else if (episodePass.availableTicketPossessionCount > 0) {
                UiState.UI_PASS_LATEST_EXPIRED_TICKET_POSSESSION
            } else {
                UiState.UI_PASS_LATEST_EXPIRED_NO_TICKET
            }
        }
        UseCheckResult.INVALID_EPISODE -> UiState.UI_PASS_STOP_SALE
        UseCheckResult.PRE_PASS_CHECK -> UiState.UI_PRE_PASS_CHECK
        else -> if (episodePass.isNeedLogin) {
            UiState.UI_PASS_NEED_LOGIN
        } else {
            UiState.UI_PASS_FAILURE
        }
    }
}
