/*
 * Builds customer-center web page URLs by joining ServerConfig.webViewServer with fixed paths on
 * each call, so a later change to that server value appears in URLs built afterwards. Every URL
 * but getUrlNoSpaceRightsReport carries the query "space=100".
 */
package app.config

/**
 * 고객센터 URL 配置统一类
 * 
 * 包含客服中心相关的 H5 页面 URL
 */
object CustomerCenterUrls {

    /**
     * The FAQ comes from the notice page picked by "type=faq", not from a path under
     * customer-center.
     */
    fun getUrlFaq(): String = "${ServerConfig.webViewServer}/webview/notice?type=faq&space=100"

    fun getUrlInquiry(): String = "${ServerConfig.webViewServer}/more/customer-center/inquiry?space=100"

    fun getUrlTermsUse(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/terms?space=100"

    fun getUrlTermsPersonal(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/personal-information?space=100"

    fun getUrlTermsPayment(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/paid-terms?space=100"

    fun getUrlTermsLimit14(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/limit-14?space=100"

    fun getUrlTermsYouth(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/youth?space=100"

    fun getUrlTermsOperational(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/management?space=100"

    fun getUrlTermsCustomizedAd(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/policy/advertisement?space=100"

    /**
     * 举报内容页面 URL
     */
    fun getUrlRightsReport(): String = "${ServerConfig.webViewServer}/more/customer-center/right-report?space=100"

    /**
     * 举报内容页面 URL（无空间参数）
     */
    fun getUrlNoSpaceRightsReport(): String = "${ServerConfig.webViewServer}/more/customer-center/right-report"

    /**
     * Business information sits under service-information beside the policy pages, but outside the
     * policy subpath.
     */
    fun getUrlBusinessInfo(): String = "${ServerConfig.webViewServer}/more/customer-center/service-information/business?space=100"
}
