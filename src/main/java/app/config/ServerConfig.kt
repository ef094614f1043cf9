/*
 * Holds the environment endpoints. Choosing a config environment through hostType also sets the
 * matching app key, track, apply, imp and billing variants, whose string values the read-only
 * getters expose. Plain server fields are assigned from outside, and most agreement links are
 * built from the web view server, with fixed links or fallbacks for the rest.
 */
package app.config

import com.obnevik.kakaowebtoon.env.common.AppKey
import com.obnevik.kakaowebtoon.env.common.BillingServerUrl
import com.obnevik.kakaowebtoon.env.common.CashApplyUrl
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.env.common.ImpUrl
import com.obnevik.kakaowebtoon.env.common.TrackUrl

object ServerConfig {
    /**
     * These start as null until something assigns them; the agreement getters below read
     * webViewServer on every call, so they reflect later assignments.
     */
    var cdnServer: String? = null
    var authServer: String? = null
    var webViewServer: String? = null
    var apiServer: String? = null

    var jalmeTixApplyHostType: CashApplyUrl = CashApplyUrl.SANDBOX

    var jalmeTixImpHostType: ImpUrl = ImpUrl.SANDBOX

    var billingWebHostVariantType: BillingServerUrl = BillingServerUrl.SANDBOX

    /**
     * 切换环境时同步切换其余各类地址。
     */
    var hostType: ConfigUrl = ConfigUrl.SANDBOX
        set(tmpHostType) {
            field = tmpHostType
            // Each branch maps every dependent enum to the constant with the same name, for
            // example STAGE sets AppKey.STAGE, TrackUrl.STAGE and BillingServerUrl.STAGE.
            when (tmpHostType) {
                ConfigUrl.RELEASE -> {
                    jalmeTixClientIdVariantType =
                        AppKey.RELEASE
                    jalmeTixTrackHostType = TrackUrl.RELEASE
                    jalmeTixApplyHostType = CashApplyUrl.RELEASE
                    jalmeTixImpHostType = ImpUrl.RELEASE
                    billingWebHostVariantType = BillingServerUrl.RELEASE
                }

                ConfigUrl.SANDBOX -> {
                    jalmeTixClientIdVariantType =
                        AppKey.SANDBOX
                    jalmeTixTrackHostType = TrackUrl.SANDBOX
                    jalmeTixApplyHostType = CashApplyUrl.SANDBOX
                    jalmeTixImpHostType = ImpUrl.SANDBOX
                    billingWebHostVariantType = BillingServerUrl.SANDBOX
                }

                ConfigUrl.STAGE -> {
                    jalmeTixClientIdVariantType =
                        AppKey.STAGE
                    jalmeTixTrackHostType = TrackUrl.STAGE
                    jalmeTixApplyHostType = CashApplyUrl.STAGE
                    jalmeTixImpHostType = ImpUrl.STAGE
                    billingWebHostVariantType = BillingServerUrl.STAGE
                }

                ConfigUrl.QA -> {
                    jalmeTixClientIdVariantType =
                        AppKey.QA
                    jalmeTixTrackHostType = TrackUrl.QA
                    jalmeTixApplyHostType = CashApplyUrl.QA
                    jalmeTixImpHostType = ImpUrl.QA
                    billingWebHostVariantType = BillingServerUrl.QA
                }
            }
        }

    var jalmeTixClientIdVariantType: AppKey = AppKey.SANDBOX

    /**
     * Derived getters return the value of the currently selected variant, so they change whenever
     * hostType or that variant is reassigned.
     */
    val jalmeTixClientId: String
        get() = jalmeTixClientIdVariantType.value

    var jalmeTixTrackHostType: TrackUrl = TrackUrl.SANDBOX

    val jalmeTixTrackServer: String
        get() = jalmeTixTrackHostType.value

    val jalmeTixApplyServer: String
        get() = jalmeTixApplyHostType.value

    val jalmeTixImpServer: String
        get() = jalmeTixImpHostType.value

    val billingServer: String
        get() = billingWebHostVariantType.value

    val configServer: String
        get() = hostType.value

    val unregisterAgreement: String
        get() = webViewServer + "/CancellationAgreement"

    /**
     * Falls back to a fixed link when webViewServer is null or blank, otherwise appends the path
     * to it.
     */
    val serveAgreement: String
        get() = if (webViewServer == null || webViewServer!!.isBlank()) "https://agreement.example/ServiceAgreement" else webViewServer + "/ServiceAgreement"

    /**
     * Uses privateServer unless it is blank, which includes its empty default.
     */
    val privateAgreement: String
        get() = privateServer.ifBlank { "https://privacy.example/document/preview/dfaa6671c3e444e888098ed90573cf91" }

    val cashAgreement: String
        get() = webViewServer + "/RechargeProtocol"

    var shareServer: String = ""

    /** 隐私链接 */
    var privateServer: String = ""

    val openAgreement: String
        get() = webViewServer + "/AndroidProtocol"

    /** 个性化推荐广告 */
    val recommendAdUrl: String
        get() = webViewServer + "/AdProtocol"

    /** 个性化推荐服务 */
    val recommendUrl: String
        get() = webViewServer + "/PersonalizedRecommendations"
    var yongModeUrl: String = ""

    /**
     * ICP 备案地址
     */
    val icpUrl: String
        /**
         * Forces the JVM getter name to getICPUrl for Java callers instead of the default
         * getIcpUrl.
         */
        @JvmName("getICPUrl")
        get() = "https://beian.miit.gov.cn"

    /**
     * 第三方 SDK 协议
     */
    val otherSdkAgreement: String
        get() = "https://privacy.example/document/preview/1228bc6563684c2e899f49fa46434d68"

    val childAgreement: String
        get() = "https://privacy.example/mb/policy/kids-privacypolicy"

    val personAgreement: String
        get() = "https://privacy.example/document/preview/67f9d75b089c4fdc983de63f9292c4ad"

    val shareAgreement: String
        get() = "https://privacy.example/document/preview/72b3b802e54d4326b7092dac0d431c7f"
}
