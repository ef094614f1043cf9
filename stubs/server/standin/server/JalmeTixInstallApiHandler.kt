/*
 * Stand-in for the app's server (stubs/server): JalmeTixInstallApi, the cash-reward partner's install notice: accepted, no reward.
 */
package standin.server

object JalmeTixInstallApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        post("notify/installed") { Answers.raw(obj("resultCode" to 0)) }
    )
}
