/*
 * Stand-in for the app's server (stubs/server): UserProfileApi. The profile that the app saves
 * (its JSON text) is what later reads return.
 */
package standin.server

object UserProfileApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("popularity/v1/user_profile/get") { Answers.ok(obj("jsonStr" to store.userProfile.str("jsonStr"))) },
        post("popularity/v1/user_profile/save") { call ->
            store.userProfile.addProperty("jsonStr", call.bodyString("jsonStr") ?: call.bodyText)
            Answers.ok(null)
        }
    ).map { it.signedIn() }
}
