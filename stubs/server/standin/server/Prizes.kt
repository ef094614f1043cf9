/*
 * Stand-in for the app's server (stubs/server): the prize draws that EventApi (the event page's
 * raffle) and GiftApi (lucky draws, raffle results, records) share. The draw rule: the prize with
 * the most stock left is drawn (the first listed on a tie), and one of its stock is taken; when no
 * prize has stock left the draw is sold out. Each draw is kept as the user's record.
 */
package standin.server

import com.google.gson.JsonObject

object Prizes {
    /** The prize that the next draw takes from [prizes], or null when all are gone (sold out). */
    fun pick(prizes: List<JsonObject>): JsonObject? = prizes.filter { it.int("stock") > 0 }.maxByOrNull { it.int("stock") }

    /** The raffle of the data file's events with [id], with its event. */
    fun raffle(store: Store, id: Long?): Pair<JsonObject, JsonObject>? = store.events.firstNotNullOfOrNull { e ->
        e.getAsJsonObject("raffle")?.takeIf { it.long("id") == id }?.let { it to e }
    }

    /** The lucky draw of the data file's events whose reward id is [rewardId], with its event. */
    fun luckyDraw(store: Store, rewardId: Long?): Pair<JsonObject, JsonObject>? = store.events.firstNotNullOfOrNull { e ->
        e.getAsJsonObject("luckyDraw")?.takeIf { it.long("rewardId") == rewardId }?.let { it to e }
    }

    /** Takes one of [prize]'s stock and keeps the draw as the user's record ([ticket]: the lucky-draw ticket used). */
    fun draw(store: Store, source: JsonObject, event: JsonObject, prize: JsonObject, ticket: String? = null): JsonObject {
        prize.addProperty("stock", prize.int("stock") - 1)
        val record = obj(
            "id" to store.newId(), "sourceId" to (source.get("id") ?: source.get("drawId")).asLong, "sourceTitle" to (source.str("title") ?: source.str("name")),
            "eventId" to event.long("id"), "expires" to event.str("endDate"), "ticket" to ticket, "prize" to prize,
            "receivedDateTime" to store.now()
        )
        store.draws += record
        return record
    }

    fun image(base: String, prize: JsonObject) = "${base}images/prize/${prize.long("id")}.png"

    /** The prize's content, for ticket prizes. */
    fun content(store: Store, prize: JsonObject, base: String): JsonObject? =
        store.content(prize.long("contentId").takeIf { it != 0L })?.let { store.contentJson(it, base) }

    /** The draw-notice lines ("<user> drew <prize>"), newest first, of the draws from [sourceId]. */
    fun announcements(store: Store, sourceId: Long): List<String> =
        store.draws.filter { it.long("sourceId") == sourceId }.reversed().map { "${store.user.str("nickname")} drew ${it.getAsJsonObject("prize").str("name")}" }
}
