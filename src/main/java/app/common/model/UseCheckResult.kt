/*
 * Enumerates use-check results: some name a ticket kind to use, others states like NO_TICKET or
 * INVALID_EPISODE.
 */
package app.common.model

enum class UseCheckResult {
    FREE_EPISODE,
    USE_POSSESSION,
    USE_RENTAL,
    USE_GIFT,
    USE_WELCOME_GIFT,
    USE_WAIT_FOR_FREE,
    NO_TICKET,
    INVALID_EPISODE,
    HAVE_BOTH_RENTAL_AND_POSSESSION,
    EXCLUDED_EPISODE,
    ALREADY_RENTED,
    ALREADY_RENTED_EXCLUDED_EPISODE,
    CANNOT_USE_WAIT_FOR_FREE,
    OK,
    PRE_PASS_CHECK,
    HAVE_LICENSE,
}
