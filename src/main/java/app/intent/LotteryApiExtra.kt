/*
 * Holds optional ids for a lottery API call, and every field defaults to null.
 */
package app.intent

data class LotteryApiExtra(val drawId: String? = null, val rewardId: String? = null, val luckydrawId : String? = null, val packageId : String? = null)
