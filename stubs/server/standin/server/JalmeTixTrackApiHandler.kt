/*
 * Stand-in for the app's server (stubs/server): JalmeTixTrackApi, the cash-reward partner's tracker: no price.
 */
package standin.server

object JalmeTixTrackApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("track") { Answers.raw(obj("winPrice" to 0)) }
    )
}
