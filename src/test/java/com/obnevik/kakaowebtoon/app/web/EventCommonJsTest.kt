/*
 * Sends JSON request strings through EventCommonJs.podoRequest to a registered handler that only
 * records which of its methods ran. It then checks that each known type reaches its own method, in
 * the order sent, and that an unknown type reaches none. The handler is registered before any
 * request is sent.
 */
package com.obnevik.kakaowebtoon.app.web

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A page's `Podo.podoRequest(json)` reaches the registered handler by its request type. */
@RunWith(RobolectricTestRunner::class)
class EventCommonJsTest {

    /**
     * Each handler method appends one label here, so the list shows which methods ran and in what
     * order.
     */
    private val calls = mutableListOf<String>()

    private val handler = object : EventCommonJsHandler {
        override fun doHttp(data: EventCommonJs.Request<EventCommonJs.Request.HttpJs>) { calls += "http" }
        override fun doInfo(data: EventCommonJs.Request<*>) { calls += "info" }
        override fun doLifecycle(type: String) { calls += "lifecycle" }
        override fun doLogin(data: EventCommonJs.Request<*>) { calls += "login" }
        override fun doMiniProgram(data: EventCommonJs.Request<EventCommonJs.Request.MiniProgramJs>) { calls += "mini" }
        // The label carries the request type, so "nav:nav.back" shows that the type reached the
        // handler as it was sent.
        override fun doNav(data: EventCommonJs.Request<*>) { calls += "nav:" + data.type }
        override fun doOpenBrowser(data: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>) { calls += "browser" }
        override fun doPermission(data: EventCommonJs.Request<*>) { calls += "permission" }
        override fun doScheme(data: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>) { calls += "scheme" }
        override fun doShare(data: EventCommonJs.Request<EventCommonJs.Request.ShareJs>) { calls += "share" }
        override fun doStorage(data: EventCommonJs.Request<EventCommonJs.Request.StorageJs>) { calls += "storage" }
        override fun doSubscribe(data: EventCommonJs.Request<EventCommonJs.Request.SubscribeJs>) {
            // The label carries params.contentId, so "subscribe:42" shows that the params object
            // was read into SubscribeJs.
            calls += "subscribe:" + data.params?.contentId
        }
        override fun doTrack(data: EventCommonJs.Request<EventCommonJs.Request.TrackJS>) { calls += "track" }
        override fun doUi(data: EventCommonJs.Request<EventCommonJs.Request.UIJs>) { calls += "ui" }
        override fun doWebView(data: EventCommonJs.Request<*>) { calls += "webView" }
    }

    @Test
    fun requestsAreDispatchedByType() {
        val js = EventCommonJs().apply { register(handler) }
        js.podoRequest("""{"callback":"cb","type":"${WebBridgeMethod.NAV_BACK.methodName}","tag":1}""")
        js.podoRequest("""{"callback":"cb","type":"${WebBridgeMethod.SUBSCRIBE_ON.methodName}","tag":2,"params":{"contentId":42}}""")
        // No method matches this type, so nothing may be added to calls for it.
        js.podoRequest("""{"callback":"cb","type":"no.such.method","tag":3}""")
        // Runs the tasks posted to the main looper, so handler calls made there are recorded
        // before the assert.
        ShadowLooper.idleMainLooper()
        // The order is checked as well: the nav request was sent first, so its label must come
        // first.
        assertEquals(listOf("nav:nav.back", "subscribe:42"), calls)
    }
}
