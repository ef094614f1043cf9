/*
 * Stand-in for the app's server (stubs/server): the web pages of the billing host
 * (ServerConfig.billingServer) that the cash screens post the user's session form to, as plain
 * HTML made from data.json: the auto-payment info (AutoPayInfoWebViewFragment: the user's auto-pay
 * state) and the cash receipts (CashReceiptWebViewFragment: the receipts of the user's paid cash
 * orders, or one order's receipt by its creditId). Not one of the app's Retrofit interfaces.
 */
package standin.server

import com.google.gson.JsonObject

object BillingPagesHandler : Handler {

    internal fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;")

    /** A plain HTML page titled [title] (the web screens show the title in their bar). */
    internal fun page(title: String, body: String, script: String = "", status: Int = 200): Answer {
        val html = """<!DOCTYPE html>
            |<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            |<title>${esc(title)}</title>
            |<style>body{font-family:sans-serif;margin:16px;color:#222;background:#fff}button{margin:4px 0;padding:8px 12px}</style>
            |${if (script.isEmpty()) "" else "<script>$script</script>"}
            |</head><body>
            |<h1>${esc(title)}</h1>
            |$body
            |</body></html>
            |""".trimMargin()
        return Answer(status, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    /** The posted session's user (its userId and accessToken), else the page that asks to sign in. */
    private fun user(store: Store, call: Call): Pair<JsonObject?, Answer?> {
        val u = store.user
        return if (call.bodyString("accessToken") == u.str("token") && call.bodyString("userId") == u.long("id").toString()) {
            u to null
        } else {
            null to page("Sign in", "<p>Sign in to see your billing records.</p>", status = 401)
        }
    }

    /** The user's paid cash orders, the records that a cash receipt is issued for. */
    private fun paidOrders(store: Store) = store.cashOrders.filter { it.bool("paid") }

    private fun receiptRow(order: JsonObject) =
        "<li><b>${esc(order.str("iapProductId"))}</b> · payment ${esc(order.str("paymentId"))}</li>"

    override fun routes(store: Store) = listOf(
        post("v1/auto-payment/info") { call ->
            val (u, refused) = user(store, call)
            refused ?: run {
                val state = if (u!!.bool("autoPayInUse")) "Auto-pay is in use." else "Auto-pay is not in use."
                val products = store.cashProducts.joinToString("\n", "<ul>\n", "\n</ul>") {
                    "<li>${it.long("amount")} cash · ${it.get("price").asString} CNY</li>"
                }
                page("Auto-pay", "<p>${esc(u.str("nickname"))}</p>\n<p>$state</p>\n<p>Cash that auto-pay can add:</p>\n$products")
            }
        },
        post("v1/cash_receipt/info") { call ->
            val (u, refused) = user(store, call)
            refused ?: run {
                val orders = paidOrders(store)
                val list = if (orders.isEmpty()) "<p>No cash receipts yet.</p>" else orders.joinToString("\n", "<ul>\n", "\n</ul>") { receiptRow(it) }
                page("Cash receipts", "<p>${esc(u!!.str("nickname"))}</p>\n$list")
            }
        },
        post("v1/cash_receipt/cash_detail") { call ->
            val (_, refused) = user(store, call)
            refused ?: run {
                val credit = call.bodyString("creditId")
                val order = paidOrders(store).firstOrNull { it.str("paymentId") == credit }
                page("Cash receipt", order?.let { "<ul>\n${receiptRow(it)}\n</ul>" } ?: "<p>No cash receipt for ${esc(credit)}.</p>")
            }
        }
    )
}
