/*
 * Declares one handler method for each command kind carried by an EventCommonJs request, and each
 * method receives the request object. Commands whose payload has a known shape get a typed
 * Request, such as HttpJs, ShareJs or StorageJs. Handlers declared with Request<*> accept any
 * payload.
 */
package com.obnevik.kakaowebtoon.app.web

interface EventCommonJsHandler {
    fun doHttp(data: EventCommonJs.Request<EventCommonJs.Request.HttpJs>)
    fun doInfo(data: EventCommonJs.Request<*>)
    /**
     * Unlike the other handlers, this one receives only a type string, not a Request.
     */
    fun doLifecycle(type: String)
    fun doLogin(data: EventCommonJs.Request<*>)
    fun doMiniProgram(data: EventCommonJs.Request<EventCommonJs.Request.MiniProgramJs>)
    fun doNav(data: EventCommonJs.Request<*>)
    fun doOpenBrowser(data: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>)
    fun doPermission(data: EventCommonJs.Request<*>)
    fun doScheme(data: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>)
    fun doShare(data: EventCommonJs.Request<EventCommonJs.Request.ShareJs>)
    fun doStorage(data: EventCommonJs.Request<EventCommonJs.Request.StorageJs>)
    fun doSubscribe(data: EventCommonJs.Request<EventCommonJs.Request.SubscribeJs>)
    fun doTrack(data: EventCommonJs.Request<EventCommonJs.Request.TrackJS>)
    fun doUi(data: EventCommonJs.Request<EventCommonJs.Request.UIJs>)
    fun doWebView(data: EventCommonJs.Request<*>)
}
