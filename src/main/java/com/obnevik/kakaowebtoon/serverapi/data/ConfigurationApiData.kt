/*
 * Data classes that hold the app configuration parsed from server JSON with Gson: region, hosts,
 * display pages per language, version and upgrade rules, RSA settings, feature switches and launch
 * images. The nested types only hold values. The only logic is the Android version-notice check.
 */
package com.obnevik.kakaowebtoon.serverapi.data

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.main.MainContentApiData

/**
 * The canPay field is read from the JSON key "iosPay" through SerializedName. Most fields are
 * nullable, so callers must handle keys that are missing.
 */
data class ConfigurationApiData(
    val region: String?, // KR
    val languages: List<String?>?,
    val host: HostInfo?, // 域名，自定义host
    val displays: List<DisplayInfo?>?,
    val appVersion: AppVersion?, // APP版本信息
    val exposeAdultBadge: Map<String, Boolean>?,
    val canComment: Boolean?,
    @SerializedName("iosPay") val canPay: Boolean?,
    val privacyInfo: String? = "", // 是否展示隐私设置项 1：展示 参考关于页内设置
    val canShare: Boolean?,
    val upgradeNotice: String? = "", // 是否开启版本检测 1:No(不强制升级) 2:Yes (强制升级，无法进行其它操作)
    val downloadUrl: String? = "",
    val androidPublish: Boolean? = false,
    val isPost: Boolean? = null, // 书架摇一摇分享是否带帖子(true:帖子,false:书籍)
    val rsaBaseResponse: RsaApi? = null,
    val upgradeNoticeText: String? = null,
    val enablePublishBarrage: Boolean? = null, //发布弹幕评论开关
    val enableShowBarrage: Boolean? = null, //展示弹幕开关
    val enableBarrageFunc: Boolean? = null, //弹幕功能开关
    val jumpTabCodeOnAppStartUp: String? = null, // 启动app直接选中对应tabCode主页
    val experimentCode: String? = null, //minus的神策实验code
    val experimentMap: Map<String,String>? = null, //minus神策不同实验组展示不同launchImage图片 key为神策实验组名用于获取对应组的图片名
    val launchImages: List<LaunchImages>? = null, //minus内置图片列表
    val showMall:Boolean = false,//是否展示金币商城
    val mallLandingUrl:String? = null
) {

    /**
     * Holds the host values for the member, service, webview and CDN endpoints, each of which may
     * be null.
     */
    data class HostInfo(
        val member: String?,
        val service: String?,
        val webview: String?,
        val cdn: String?
    )

    data class DisplayInfo(
        val language: String?,
        val displayPages: List<MainContentApiData>?
    )

    data class AppVersion(
        @SerializedName(value = "Android", alternate = ["android"]) val android: Android?
    ) {
        data class Android(
            val minVersion: String? = null,
            val storeVersion: String? = null,
            val versionNotice: Int? = 2, // 是否开启版本检测 1:No(不强制升级) 2:Yes (强制升级，无法进行其它操作)
            val upgradeNoticeText: String? = null
        ){
            //versionNotice为1时返回true
            fun getVersionNoticeFlag():Boolean{
                // Returns true only when versionNotice is exactly 1. Null, the default of 2, or
                // any other value gives false.
                return versionNotice != null && versionNotice == 1
            }
        }
    }

    /**
     * Holds the RSA switch and an optional list of API entries.
     */
    data class RsaApi(
        val bgRsaSwitch: Boolean = false, // 是否开启自定义RSA加密
        val bgRsaUrl: List<String?>? = null // 配置需要使用RSA加密的API，不填则使用默认的RSA加密算法。
    )

    data class LaunchImages(
        val imgType: String? = null,// 图片类型
        val imgUrl: String? = null // 图片链接
    )

}
