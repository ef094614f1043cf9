package com.obnevik.kakaowebtoon.app.web

/**
 * The request types a page sends through the `Podo` bridge (`podoRequest(json)`, the `type` field);
 * EventCommonJs dispatches on [methodName] and the handlers compare against it.
 */
enum class WebBridgeMethod(val methodName: String) {
    PODO_INFO("podo.info"),
    PODO_PERMISSION("podo.permission"),
    SHARE_ON("share.on"),
    SHARE_SET_CONFIG("share.setConfig"),
    SHARE_CHANNEL("share.channel"),
    SUBSCRIBE_ON("subscribe.on"),
    SUBSCRIBE_CANCEL("subscribe.cancel"),
    SUBSCRIBE_ON_LIST("subscribe.onList"),
    STORAGE_REFER("storage.refer"),
    STORAGE_GET("storage.get"),
    STORAGE_SET("storage.set"),
    STORAGE_DEL("storage.del"),
    HTTP("http"),
    NAV_BACK("nav.back"),
    NAV_CLOSE("nav.close"),
    NAV_RELOAD("nav.reload"),
    TRACK_ON("track.on"),
    LOGIN("login"),
    UI_LOAD("ui.load"),
    UI_TOAST("ui.toast"),
    UI_SHARE("ui.share"),
    WEB_VIEW_CACHE_CLEAR("webView.cacheClear"),
    WEB_VIEW_SET_CONFIG("webView.setConfig"),
    APP_SCHEME("app.scheme"),
    MINI_PROGRAM("miniProgram"),
    OPEN_BROWSER("openBrowser"),
}
