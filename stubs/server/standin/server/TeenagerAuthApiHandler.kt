/*
 * Stand-in for the app's server (stubs/server): TeenagerAuthApi: the young-reader password that the
 * signed-in user sets (the access_token parameter carries the user's token) is kept and checked.
 */
package standin.server

object TeenagerAuthApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        get("auth/v1/teenager/hasPassword") { Answers.ok(if (store.userProfile.str("teenPassword") != null) "1" else "0") }.signedIn(),
        get("auth/v1/teenager/setPassword") { call ->
            store.userProfile.addProperty("teenPassword", call.query("password"))
            Answers.ok("1")
        }.signedIn(),
        get("auth/v1/teenager/checkPassword") { call ->
            // "1": the password matches, "0": it does not (PasswordRepository reads data == "1").
            Answers.ok(if (call.query("password") == store.userProfile.str("teenPassword")) "1" else "0")
        }.signedIn()
    )
}
