/*
 * Holds optional uId and rewardId values for a raffle API call, both null unless given.
 */
package app.intent

data class RaffleApiExtra(val uId: String? = null, val rewardId: String? = null)
