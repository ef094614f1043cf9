/*
 * Stand-in for the app's server (stubs/server): BillingApi, a plain billing stand-in that answers
 * unpaid. The user holds no cash; the cash shop lists its items but no payment ever completes.
 */
package standin.server

object BillingApiHandler : Handler {
    private val ITEMS = listOf(100L to 6f, 500L to 30f, 1000L to 60f)

    override fun routes(store: Store) = listOf(
        get("billing/v1/payments/intro/{siteCode}/{userId}/{viewType}") { call ->
            Answers.ok(obj(
                "userId" to call.path("userId"), "siteCode" to call.path("siteCode"), "totalAmount" to 0, "firstPay" to false,
                "payItems" to ITEMS.mapIndexed { i, (amount, price) ->
                    obj("payItemId" to i + 1, "itemName" to "$amount cash", "giveAmount" to amount, "totalGiveAmount" to amount,
                        "price" to price, "currency" to "CNY", "displayOrder" to i, "default" to (i == 0), "payBys" to listOf<Any>())
                },
                "banners" to listOf<Any>()
            ))
        },
        get("billing/v1/accounts/balances/{siteCode}/{userId}") { call ->
            Answers.ok(obj("userId" to call.path("userId"), "siteCode" to call.path("siteCode"), "totalAmount" to 0,
                "realAmount" to 0, "eventAmount" to 0, "mileageAmount" to 0))
        },
        get("billing/v1/accounts/details/{siteCode}/{userId}") { call ->
            Answers.ok(obj("userId" to call.path("userId"), "eventAmount" to 0, "realAmount" to 0, "mileageAmount" to 0, "expirableAmount" to 0, "autoPayInUse" to false))
        },
        get("billing/v1/accounts/payments/{siteCode}/{userId}") { Answers.ok(obj("reports" to listOf<Any>())) },
        get("billing/v1/payments/items/{payItemId}") { call ->
            val item = ITEMS.getOrNull((call.path("payItemId").toIntOrNull() ?: 0) - 1)
                ?: return@get Answers.error(404, 404, "PAY_ITEM_NOT_FOUND", "no pay item")
            Answers.ok("${item.first} cash")
        },
        post("billing/v1/payments/gplay/request") { Answers.error(402, 402, "PAYMENT_UNAVAILABLE", "payments are not taken by the stand-in") },
        post("billing/v1/payments/gplay/complete") { Answers.error(402, 402, "PAYMENT_UNAVAILABLE", "payments are not taken by the stand-in") },
        get("billing/v1/cash-receipt/info") { Answers.ok(null) },
        get("billing/v1/cash-receipt/issue-info") { Answers.ok(null) },
        post("billing/v1/cash-receipt/delete") { Answers.ok(null) },
        Route("PATCH", "billing/v1/cash-receipt/update") { Answers.ok(null) },
        post("ticket/v1/views/free-limit/create-order") { Answers.ok(obj("active" to false)) }
    )
}
