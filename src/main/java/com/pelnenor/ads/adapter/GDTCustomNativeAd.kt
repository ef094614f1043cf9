/*
 * Wraps one GDT native ad so the mediation SDK can show it as a custom native ad. The constructor
 * copies the ad's text, images, package name and a converted image mode into the base class.
 * registerView then binds the ad to the host container, adds a MediaView for video ads and makes
 * this object the GDT event listener. After that, GDT click, exposure and video callbacks are
 * forwarded to the base class's call methods, and pause, resume and destroy from the mediation
 * side are passed down to the GDT data.
 */
package com.pelnenor.ads.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomNativeDislikeDialog
import com.pelnenor.ads.AdsLogger
import com.pelnenor.ads.R
import com.qq.e.comm.util.AdError
import com.qq.e.tg.cfg.VideoOption
import com.qq.e.tg.nativ.MediaView
import com.qq.e.tg.nativ.NativeADEventListener
import com.qq.e.tg.nativ.NativeADMediaListener
import com.qq.e.tg.nativ.NativeUnifiedADData
import com.qq.e.tg.nativ.widget.NativeAdContainer

internal class GDTCustomNativeAd(private val gdtAdData: NativeUnifiedADData) :
    MediationCustomNativeAd(), NativeADEventListener, NativeADMediaListener {

    init {
        setTitle(gdtAdData.title) // 标题
        setDescription(gdtAdData.desc) // 描述
        setIconUrl(gdtAdData.iconUrl) // icon
        setImageUrl(gdtAdData.imgUrl) // 主图
        setImageWidth(gdtAdData.pictureWidth)
        setImageHeight(gdtAdData.pictureHeight)
        setActionText(gdtAdData.buttonTxt) // CTA
        setPackageName(gdtAdData.pkgName) // 包名
        setImageList(gdtAdData.imgList)
        setAdImageMode(convertAdType(gdtAdData.adShowType))
    }

    // 将优量汇的广告展示类型转换为穿山甲的图片模式
    private fun convertAdType(gdtAdShowType: Int): Int {
        AdsLogger.d("tg_ad_mob\$AdsLog", "gdtAdShowType:$gdtAdShowType")
        // Any show type outside the five listed, for example 0 or 5, becomes -1.
        return when (gdtAdShowType) {
            1 -> 3
            2 -> 16
            3 -> 5
            4 -> 15
            8 -> 2
            else -> -1
        }
    }

    private fun isVideoType(): Boolean {
        // Decides in registerView whether a MediaView is created and bound; types 3 and 4 are the
        // ones convertAdType maps to 5 and 15.
        return gdtAdData.adShowType == 3 || gdtAdData.adShowType == 4
    }

    /**
     * Called only from onADExposed, so no dislike dialog exists before the first exposure, and
     * each exposure installs a new one.
     */
    private fun setDislikeDialog() {
        setDislikeDialogCallBack(object : MediationCustomNativeDislikeDialog() {
            override fun dislikeClick(disLikeInfo: String?, extra: MutableMap<String, Any>?) {
                AdsLogger.d("tg_ad_mob\$AdsLog", "======> dislikeClick")
            }

            override fun getDislikeDialog(
                activity: Activity?,
                extra: MutableMap<String, Any>?
            ): MediationAdDislike {
                return object : MediationAdDislike {
                    /**
                     * Receiving the callback already counts as a dislike: feedback goes to GDT and
                     * option 0 is selected at once, with no dialog shown.
                     */
                    override fun setDislikeCallback(dislikeCallback: IMediationDislikeCallback?) {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> setDislikeCallback")
                        // 告诉优量汇：当前广告不感兴趣
                        gdtAdData.negativeFeedback()
                        // 通知穿山甲：当前广告不感兴趣
                        dislikeCallback?.onSelected(0, "关闭广告")
                    }

                    /**
                     * Shows nothing; the dislike is reported from setDislikeCallback instead.
                     */
                    override fun showDislikeDialog() {
                        AdsLogger.d("tg_ad_mob\$AdsLog", "======> showDislikeDialog")
                    }
                }
            }
        })
    }

    // ================================================ 优量汇回调 ===================================================

    /**
     * 广告被点击时的回调
     */
    override fun onADClicked() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADEventListener onADClicked")
        callAdClick()
    }

    /**
     * 广告发生错误时的回调
     */
    override fun onADError(error: AdError) {
        // Only logged; this error is not passed on to the mediation SDK.
        AdsLogger.e("tg_ad_mob\$AdsLog", "======> NativeADEventListener onADError: code:" + error.errorCode + ", errorMsg:" + error.errorMsg)
    }

    /**
     * 广告被曝光时的回调
     */
    override fun onADExposed() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADEventListener onADExposed")
        callAdShow()
        // 设置关闭事件
        setDislikeDialog()
    }

    /**
     * 广告状态变化时的回调
     */
    override fun onADStatusChanged() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADEventListener onADStatusChanged")
    }

    // ================================================ 视频播放回调 ===================================================

    /**
     * 广告销毁回调
     * 先销毁穿山甲的，再销毁优量汇的
     */
    override fun onDestroy() {
        super.onDestroy()
        gdtAdData.destroy()
    }

    /**
     * 广告暂停回调
     * 先暂停穿山甲的，再暂停优量汇的
     */
    override fun onPause() {
        super.onPause()
        gdtAdData.pause()
    }

    /**
     * 广告恢复播放回调
     * 先恢复穿山甲的，再恢复优量汇的
     */
    override fun onResume() {
        super.onResume()
        gdtAdData.resume()
    }

    override fun onVideoClicked() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoClicked")
    }

    override fun onVideoCompleted() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoCompleted")
        callVideoCompleted()
    }

    override fun onVideoError(error: AdError) {
        AdsLogger.e("tg_ad_mob\$AdsLog", "======> onVideoError onVideoError")
        // Passes GDT's error code and message unchanged to the mediation SDK.
        callVideoError(error.errorCode, error.errorMsg)
    }

    override fun onVideoInit() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoInit")
    }

    override fun onVideoLoaded(videoDuration: Int) {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoLoaded")
    }

    override fun onVideoLoading() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoLoading")
    }

    override fun onVideoPause() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoPause")
        callVideoPause()
    }

    override fun onVideoReady() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoReady")
    }

    override fun onVideoResume() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoResume")
        callVideoResume()
    }

    override fun onVideoStart() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoStart")
        callVideoStart()
    }

    override fun onVideoStop() {
        AdsLogger.d("tg_ad_mob\$AdsLog", "======> NativeADMediaListener onVideoStop")
    }

    /**
     * 绑定广告交互视图
     */
    override fun registerView(
        activity: Activity?,
        container: ViewGroup?,
        clickViews: MutableList<View>?,
        creativeViews: MutableList<View>?,
        directDownloadViews: MutableList<View>?,
        viewBinder: MediationViewBinder?
    ) {
        // If the activity, container or view binder is missing, nothing is bound, so no GDT event
        // listener is set either.
        if (activity == null) return
        if (container == null) return
        if (viewBinder == null) return

        val context = container.context
        // Only a NativeAdContainer gets the GDT binding; other containers skip bindAdToView but
        // still go through the video and listener steps.
        if (container is NativeAdContainer) {
            val clickableViews = clickViews
            // The badge params use WRAP_CONTENT in both directions, sit at the top and have
            // dimen_8 margins on the top and left; they go to bindAdToView together with the click
            // views.
            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            // 相对于top部分
            layoutParams.gravity = Gravity.TOP
            // 相对于top部分的topMargin值
            layoutParams.topMargin =
                context.resources.getDimensionPixelSize(R.dimen.dimen_8)
            // 相对于left部分的leftMargin值
            layoutParams.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.dimen_8)
            gdtAdData.bindAdToView(context, container, layoutParams, clickableViews)
        }

        if (isVideoType()) {
            // 如果是视频，则要绑定 video
            val layout = container.findViewById<FrameLayout>(viewBinder.mediaViewId)
            val mediaView = MediaView(context)
            layout.addView(
                mediaView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Turns on user control and asks for no cover image; this object receives the media
            // callbacks, which drive callVideoStart, callVideoPause, callVideoResume,
            // callVideoCompleted and callVideoError.
            val videoOption =
                VideoOption.Builder().setEnableUserControl(true).setNeedCoverImage(false).build()
            gdtAdData.bindMediaView(mediaView, videoOption, this)
        }

        // Set last so GDT click and exposure events reach this object, which forwards them as
        // callAdClick and callAdShow.
        gdtAdData.setNativeAdEventListener(this)
    }

    //是否显示不喜欢按钮
    override fun hasDislike(): Boolean {
        // Always true, so the mediation SDK may ask for the dislike dialog that is installed on
        // exposure.
        return true
    }
}
