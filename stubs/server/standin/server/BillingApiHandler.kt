/*
 * Stand-in for the app's server (stubs/server): BillingApi, a plain billing stand-in that answers
 * unpaid. The user holds no cash; the cash shop lists the data file's cash products and opens
 * orders for them, but no payment ever completes.
 */
package standin.server

object BillingApiHandler : Handler {
    /** The data file's cash products as IntroApiData.PayItem gives them. */
    private fun payItems(store: Store) = store.cashProducts.mapIndexed { i, p ->
        obj("payItemId" to p.long("id"), "itemName" to "${p.long("amount")} cash", "iapProductId" to "cash_${p.long("amount")}",
            "giveAmount" to p.long("amount"), "totalGiveAmount" to p.long("amount"), "price" to p.get("price").asFloat,
            "currency" to "CNY", "displayOrder" to i, "default" to (i == 0), "payBys" to listOf<Any>())
    }

    override fun routes(store: Store) = listOf(
        get("billing/v1/payments/intro/{siteCode}/{userId}/{viewType}") { call ->
            Answers.ok(obj(
                "userId" to call.path("userId"), "siteCode" to call.path("siteCode"), "totalAmount" to 0, "firstPay" to false,
                "remainMonthlyPayLimit" to 500000, "remainPossessionLimit" to 500000,
                "payItems" to payItems(store), "payItemsIndex" to payItems(store),
                "banners" to listOf<Any>()
            ))
        },
        get("billing/v1/accounts/balances/{siteCode}/{userId}") { call ->
            Answers.ok(obj("userId" to call.path("userId"), "siteCode" to call.path("siteCode"), "totalAmount" to 0,
                "realAmount" to 0, "eventAmount" to 0, "mileageAmount" to 0))
        },
        get("billing/v1/accounts/details/{siteCode}/{userId}") { call ->
            Answers.ok(obj("userId" to call.path("userId"), "eventAmount" to 0, "realAmount" to 0, "mileageAmount" to 0, "expirableAmount" to 0, "autoPayInUse" to store.user.bool("autoPayInUse")))
        },
        get("billing/v1/accounts/payments/{siteCode}/{userId}") { Answers.ok(obj("reports" to listOf<Any>())) },
        get("billing/v1/payments/items/{payItemId}") { call ->
            val item = store.cashProducts.firstOrNull { it.long("id") == call.path("payItemId").toLongOrNull() }
                ?: return@get Answers.error(404, 404, "PAY_ITEM_NOT_FOUND", "no pay item")
            Answers.ok("${item.long("amount")} cash")
        },
        post("billing/v1/payments/gplay/request") { call ->
            // An order for a product of the shop is opened (never paid: the payment SDK stand-in
            // fails every payment and the completion below is refused).
            if (store.cashProducts.none { "cash_${it.long("amount")}" == call.bodyString("iapProductId") }) {
                return@post Answers.error(404, 404, "PAY_ITEM_NOT_FOUND", "no pay item")
            }
            val id = store.newId()
            val order = obj("siteCode" to call.bodyString("siteCode"), "userId" to call.bodyString("userId"),
                "paymentId" to "P$id", "tranId" to "T$id", "iapProductId" to call.bodyString("iapProductId"), "paid" to false)
            store.cashOrders += order
            Answers.ok(order)
        }.signedIn(),
        post("billing/v1/payments/gplay/complete") { Answers.error(402, 402, "PAYMENT_UNAVAILABLE", "payments are not taken by the stand-in") },
        get("billing/v1/cash-receipt/info") { Answers.ok(null) },
        get("billing/v1/cash-receipt/issue-info") { Answers.ok(null) },
        post("billing/v1/cash-receipt/delete") { Answers.ok(null) },
        Route("PATCH", "billing/v1/cash-receipt/update") { Answers.ok(null) },
        post("ticket/v1/views/free-limit/create-order") { Answers.ok(obj("active" to false)) }
    )
}
