/*
 * Stand-in for the app's server (stubs/server): AdvertisementApi: no advertisements are served.
 */
package standin.server

object AdvertisementApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("section/v1/view/advertisements/gift") { Answers.ok(null) },
        get("section/v1/view/advertisements/billing") { Answers.ok(null) },
        get("section/v1/view/advertisements/purchase") { Answers.ok(null) }
    )
}
