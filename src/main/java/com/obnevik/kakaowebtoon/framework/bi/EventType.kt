/*
 * Enumerates the behaviour events handed to BiTracker.track, each constant carrying its event name
 * string in value; SearchTracker and SplashTracker choose constants from here when they report.
 * Most values start with "On", but several do not, so no code should assume that prefix or derive
 * a value from a constant's name.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * 行为类型
 */
enum class EventType(val value: String) {

    TYPE_PAGE_VIEW_INNER(""),
    /**
     * 页面浏览
     */
    TYPE_PAGE_VIEW("OnPageView"),

    /**
     * 页面模块浏览
     */
    TYPE_PAGE_MOD_VIEW("OnPageModView"),

    /**
     * 点击（按钮）
     */
    TYPE_CLICK("OnClick"),

   /**
     * 可见（内容，广告）
     */
    TYPE_VIEW("OnView"),

    /**
     * 推送消息展示
     */
    TYPE_NOTIFICATION_VIEW("OnNotificationView"),


    /**
     * 推送消息点击
     */
    TYPE_NOTIFICATION_CLICK("OnNotificationClick"),

    /**
     * 搜索点击事件
     */
    TYPE_SEARCH_CLICK("OnSearchClick"),

    /**
     * SearchTracker sends this, tagged with the search-result page, when it reports whether a
     * keyword had any results.
     */
    TYPE_SEARCH_RESULT("OnSearchResult"),

    /**
     * 登录
     */
    TYPE_LOGIN("OnLogin"),

    /**
     * 退出登录
     */
    TYPE_LOGIN_OUT("OnLoginOut"),

    TYPE_LOGIN_SUCCESS("OnLoginSuccess"),
    TYPE_LOGIN_VIEW("OnLoginView"),
    TYPE_LOGIN_CLOSE("OnLoginClose"),
    TYPE_LOGIN_CREDIT("OnLoginCredit"),
    TYPE_LOGIN_FAIL("OnLoginFail"),

    TYPE_PAGE_BUTTON_CLICK("OnPageButtonClick"),

    TYPE_ACTIVITY_DETAIL_VIEW("OnActivityDetailView"),

   TYPE_COMICS_DETAIL_VIEW("OnComicsDetailView"),

    /**
     * Unlike most entries, this value has no "On" prefix; the sign-in entries further down are the
     * same.
     */
    TYPE_SUBSCRIBE("Subscribe"),

    TYPE_READING_TIME("OnReadingTime"),

    /**
     * 解锁展示
     */
    TYPE_UNLOCK_VIEW("OnUnlockView"),

    /**
     * 解锁点击
     */
    TYPE_UNLOCK_CLICK("OnUnlockClick"),

    /**
     * 解锁点击结果
     */
    TYPE_UNLOCK_RESULT("OnUnlockResult"),

    /**
     * 深度链接
     */
    TYPE_DEEP_LINK("OnDeepLink"),


    TYPE_SPLASH_VIEW("OnSplashView"),

    /**
     * The value is "OnBoardingView", not the constant name with a second "On" added; the click
     * entry below follows the same pattern.
     */
    TYPE_ON_BOARDING_VIEW("OnBoardingView"),

    TYPE_ON_BOARDING_CLICK("OnBoardingClick"),


    /**
     * The value's spelling, with "CirCle" and "Slide", differs from the constant name, so the
     * string cannot be rebuilt from the name.
     */
    TYPE_UNIVERSE_CIRCLE_SIDE("OnUniverseCirCleSlide"),


    TYPE_PURCHASE_VIEW("OnPurchaseView"),
    TYPE_PURCHASE_CLICK("OnPurchaseClick"),
    TYPE_PURCHASE_SUCCESS("OnPurchaseSuccess"),
    TYPE_PURCHASE_FAIL("OnPurchaseFail"),

    TYPE_POPUP_VIEW("OnPopupView"),
    TYPE_POPUP_BUTTON_CLICK("OnPopupButtonClick"),




    TYPE_PRESS("OnPress"),

    TYPE_VIDEO_PLAY_START("OnVideoPlayStart"),
    TYPE_VIDEO_PLAY_END("OnVideoPlayEnd"),

    //签到活动
    TYPE_SIGN_BUTTON_CLICK("SignButtonClick"),
    TYPE_SIGN_RESULT("SignResult"),
    TYPE_SIGN_MOD_VIEW("SignModView"),
    TYPE_SIGN_VIEW("SignView"),

    //广告相关
    TYPE_AD_REQUEST("OnAdRequest"),
    //广告展示
    TYPE_AD_SHOW("OnAdShow"),
    TYPE_AD_CLICK("OnAdClick"),
    TYPE_AD_MOTIVATE("OnAdMotivate"),
    /**
     * The semicolon here ends the entry list, so a constant added after this one must move it.
     */
    TYPE_AD_LOG("OnAdLog");



}
