/*
 * Holds optional ids for a lottery reward API call, and each field defaults to null.
 */
package app.intent

data class LotteryRewardApiExtra(val luckyDrawId: String? = null, val rewardId: String? = null,val presentId : String? = null,val packageId : String? = null)
