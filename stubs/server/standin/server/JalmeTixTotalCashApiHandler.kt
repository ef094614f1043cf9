/*
 * Stand-in for the app's server (stubs/server): JalmeTixTotalCashApi, the cash-reward partner's
 * total: the cash that the user's completed tasks won (JalmeTixTrackApiHandler keeps them).
 */
package standin.server

object JalmeTixTotalCashApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("api/v1/total_amount") { Answers.raw(obj("success" to true, "result" to store.offerViews.values.sum())) }
    )
}
