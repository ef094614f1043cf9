/*
 * Stand-in for the app's server (stubs/server): the web pages that the app's web screens load from
 * its web host (the configuration's "webview" host and "privacyInfo"), as plain HTML made from
 * data.json: the agreement documents ("pages"), the notices page (webview/notice) and the young-mode
 * home (TeenagersHome). The notices page calls the app through its JS bridge ("Podo": podoRequest
 * with a request type, answered by podoResponse); the young-mode home through the young-mode bridge
 * (Podo.androidClose). Not one of the app's Retrofit interfaces: the web screens read these.
 */
package standin.server

import com.google.gson.JsonObject

object WebPagesHandler : Handler {

    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;")

    private fun html(title: String, body: String, script: String = ""): Answer {
        val page = """<!DOCTYPE html>
            |<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            |<title>${esc(title)}</title>
            |<style>body{font-family:sans-serif;margin:16px;color:#222;background:#fff}button{margin:4px 0;padding:8px 12px}</style>
            |${if (script.isEmpty()) "" else "<script>$script</script>"}
            |</head><body>
            |<h1>${esc(title)}</h1>
            |$body
            |</body></html>
            |""".trimMargin()
        return Answer(200, "text/html; charset=utf-8", page.toByteArray(Charsets.UTF_8))
    }

    private fun notFound(what: String) = Answers.error(404, 404, "NOT_FOUND", "no page for $what")

    /**
     * The app's JS bridge as a page calls it: podoRequest(json) with a callback name, the request
     * type, a tag and the parameters; the app answers podoResponse(json) with the callback, tag,
     * status, msg and data. shareGetConfig gives the title bar's share button what to share.
     */
    private fun bridgeScript(share: JsonObject) = """
        var podoTag = 0;
        function podo(type, params) {
          podoTag++;
          Podo.podoRequest(JSON.stringify({callback: "podoCallback", type: type, tag: podoTag, params: params || {}}));
        }
        function podoResponse(json) {
          var answer = JSON.parse(json);
          document.getElementById("answer").textContent = answer.status + " " + answer.msg + " " + JSON.stringify(answer.data);
        }
        function webviewPause() {}
        function webviewResume() {}
        var shareConfig = ${gson.toJson(share)};
        function shareGetConfig() { return JSON.stringify(shareConfig); }
    """.trimIndent()

    /** The notices of [content] (all notices when null), newest first, with the bridge's buttons. */
    private fun noticesPage(store: Store, call: Call, content: JsonObject?): Answer {
        val notices = store.notices
            .filter { content == null || it.long("contentId") == content.long("id") }
            .sortedByDescending { it.str("createdDateTime") }
        val title = if (content == null) "Notices" else "${content.str("title")} notices"
        val pageUrl = call.baseUrl.removeSuffix("/") + call.path + "?" +
            call.queryValues.entries.joinToString("&") { "${it.key}=${it.value}" }
        val share = obj(
            "webtoonId" to (content?.long("id")?.toString() ?: ""), "title" to title,
            "describe" to (notices.firstOrNull()?.str("title") ?: ""),
            "image" to (content?.let { store.image(call.baseUrl, it, "share") } ?: ""), "url" to pageUrl
        )
        val list = if (notices.isEmpty()) "<p>No notices.</p>" else notices.joinToString("\n", "<ul>\n", "\n</ul>") {
            "<li><b>${esc(it.str("title"))}</b> <small>${esc(it.str("createdDateTime")?.take(10))}</small></li>"
        }
        val shareParams = gson.toJson(obj(
            "title" to title, "describe" to share.str("describe"), "contentId" to share.str("webtoonId"),
            "image" to share.str("image"), "url" to pageUrl
        ))
        val open = content?.let {
            val link = "podoteng://content/${it.str("seoId")}/${it.long("id")}"
            "<button onclick='podo(\"app.scheme\", {url: \"$link\"})'>Open ${esc(it.str("title"))}</button>"
        } ?: ""
        val body = """
            |$list
            |<p id="answer"></p>
            |<button onclick='podo("login")'>Sign in</button>
            |<button onclick='podo("share.on", ${esc(shareParams)})'>Share</button>
            |$open
            |<button onclick='podo("nav.close")'>Close</button>
            |""".trimMargin()
        return html(title, body, bridgeScript(share))
    }

    override fun routes(store: Store) = store.pages.map { page ->
        get(page.str("path")!!) {
            html(page.str("title")!!, page.get("paragraphs").asJsonArray.joinToString("\n") { "<p>${esc(it.asString)}</p>" })
        }
    } + listOf(
        get("webview/notice") { call ->
            when (call.query("type")) {
                "content" -> store.content(call.long("id"))?.let { noticesPage(store, call, it) } ?: notFound("content ${call.query("id")}")
                "notification" -> noticesPage(store, call, null)
                else -> notFound("notice type ${call.query("type")}")
            }
        },
        get("TeenagersHome") {
            // Young mode shows only the contents that are not for adults.
            val contents = store.contents.filter { !it.bool("adult") }
            val body = contents.joinToString("\n", "<ul>\n", "\n</ul>") {
                "<li><b>${esc(it.str("title"))}</b><br><small>${esc(it.str("catchphraseThreeLines")?.replace("\n", " "))}</small></li>"
            } + "\n<button onclick='Podo.androidClose()'>Leave young mode</button>"
            html("Young mode", body)
        }
    )
}
