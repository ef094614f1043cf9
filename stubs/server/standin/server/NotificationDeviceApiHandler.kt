/*
 * Stand-in for the app's server (stubs/server): NotificationDeviceApi: push tokens and the newcomer message switch are accepted.
 */
package standin.server

object NotificationDeviceApiHandler : Handler {
    override fun routes(store: Store) = listOf(
        post("messaging/v1/device-tokens") { call ->
            store.userProfile.addProperty("pushToken", call.bodyString("token") ?: call.bodyText)
            Answers.ok(obj("result" to true))
        },
        post("messaging/v1/user-devices") { Answers.ok(obj("result" to true)) },
        put("newcomer-welfare/v1/newcomer/message-switch") { Answers.ok(null) }
    )
}
