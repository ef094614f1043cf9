/*
 * Stand-in for the app's server (stubs/server): JalmeTixTotalCashApi, the cash-reward partner's total: nothing earned.
 */
package standin.server

object JalmeTixTotalCashApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("api/v1/total_amount") { Answers.raw(obj("success" to true, "result" to 0)) }
    )
}
