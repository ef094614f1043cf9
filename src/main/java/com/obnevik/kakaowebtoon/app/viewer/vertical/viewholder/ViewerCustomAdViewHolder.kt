/*
 * Binds a feed ad from the ad SDK into a row of the vertical viewer list, either as a native
 * layout filled field by field or as an express layout whose ready-made view is placed in a
 * container. onBind hides all three ad areas, returns early when the item has no TTFeedAd or there
 * is no activity, then routes by holder type to bindExpressAd or bindAd. Clicks, impressions and
 * dislike choices are reported through AdTracker, with the slot chosen by whether the item is the
 * bottom ad. Dislike choices also go to the optional DislikeListener with the holder's adapter
 * position. The mediation view binder is cached on the holder and rebuilt only when the media kind
 * changes.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jalvania.kakaowebtoon.databinding.ViewerCustomAdViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.bi.AdParams
import com.obnevik.kakaowebtoon.framework.bi.AdSlot2
import com.obnevik.kakaowebtoon.framework.bi.AdTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.toViewerContext
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.feedback.DislikeListener
import app.util.ClickGuard
import app.util.ViewParentUtils

/**
 * With a null activity, onBind leaves every ad area hidden and binds nothing.
 */
open class ViewerCustomAdViewHolder(private val activity: Activity?, private val adHolder: DislikeListener? = null, parent: ViewGroup) :
    BaseDataBindingViewHolder<ViewerCustomAdViewHolderBinding, ViewerWebtoonViewData.ViewerAdViewData>(parent, R.layout.viewer_custom_ad_view_holder) {

    /**
     * The cached binder and binderIsVideo are read together by createMediationBinder to decide
     * whether a rebuild is needed.
     */
    private var binder: MediationViewBinder? = null
    private var binderIsVideo = false
    /**
     * One listener instance per holder is passed on every bind; both click callbacks are reported
     * as JUMPING, and onAdShow reports the impression.
     */
    private val interactionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            trackAdClick(ButtonType.JUMPING)
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            trackAdClick(ButtonType.JUMPING)
        }

        override fun onAdShow(ad: TTNativeAd?) {
            trackAdShow()
        }
    }

    @Suppress("DEPRECATION")
    private fun bindAd(ad: TTFeedAd, activity: Activity) {
        // The dislike button is shown only when mediation reports dislike support and a dialog
        // exists, but its click listener is set either way.
        val dislikeDialog = ad.getDislikeDialog(activity)
        if (ad.mediationManager.hasDislike() && dislikeDialog != null) {
            binding.imgViewerAdDisLike.setVisibility(true)
        } else {
            binding.imgViewerAdDisLike.setVisibility(false)
        }
        binding.imgViewerAdDisLike.setOnClickListener(DislikeClickListener(true,dislikeDialog,this))

        // Title, button and description all take clicks, but only the button is registered as a
        // creative view.
        val clickableViews = listOf(binding.tvViewerAdTitle, binding.tvViewerAdBtn, binding.tvViewerAdDes)
        val creativeViews = listOf(binding.tvViewerAdBtn)
        // Image modes 15 and 5 are video creatives and use the media view
        ad.registerViewForInteraction(activity, binding.nativeAd, clickableViews, creativeViews, null, interactionListener,
            createMediationBinder(ad.imageMode == 15 || ad.imageMode == 5))

        // Exactly one of title or description is visible: a null or blank title shows the
        // description instead.
        if (ad.title.isNullOrBlank()) {
            binding.tvViewerAdTitle.setVisibility(false)
            binding.tvViewerAdDes.setVisibility(true)
            binding.tvViewerAdDes.text = ad.description
        } else {
            binding.tvViewerAdTitle.setVisibility(true)
            binding.tvViewerAdDes.setVisibility(false)
            binding.tvViewerAdTitle.text = ad.title
        }
        // Fallback label when the SDK gives no button text.
        binding.tvViewerAdBtn.text = ad.buttonText ?: "查看详情"

        // Image modes not listed here leave imgViewerAd's visibility as the previous bind set it,
        // because the holder is recycled.
        when (ad.imageMode) {
            2,
            3 -> {
                binding.imgViewerAd.setVisibility(true)
                // Only the first image is loaded; with an empty list no load runs and the view is
                // not refreshed.
                val image = ad.imageList.firstOrNull()
                if (image != null) {
                    ImageLoader.instance.loadImageIntoImageView(image.imageUrl, binding.imgViewerAd, ImageLoader.ImageFormat.NONE)
                }
            }
            5,
            15 -> {
                // The static image is hidden because the creative is shown in the media view.
                binding.imgViewerAd.setVisibility(false)
            }
            16 -> {
                binding.imgViewerAd.setVisibility(true)
                val image = ad.imageList.firstOrNull()
                if (image != null) {
                    ImageLoader.instance.loadImageIntoImageView(image.imageUrl, binding.imgViewerAd, ImageLoader.ImageFormat.NONE)
                }
            }
        }
    }

    /**
     * Example: a first call with false builds with mainImageId; a later call with true rebuilds
     * with mediaViewIdId; another call with true returns that cached binder.
     */
    private fun createMediationBinder(isVideo: Boolean): MediationViewBinder? {
        // The binder is built on the first call and reused for later ads of the same media kind.
        if (binder == null || binderIsVideo != isVideo) {
            val builder = MediationViewBinder.Builder(R.layout.viewer_custom_ad_view_holder)
            builder.titleId(R.id.tvViewerAdTitle)
                .descriptionTextId(R.id.tvViewerAdDes)
                .callToActionId(R.id.tvViewerAdBtn)
                .logoLayoutId(R.id.relativeViewerAdLogo)
            if (isVideo) {
                builder.mediaViewIdId(R.id.mediaViewerAd)
            } else {
                builder.mainImageId(R.id.imgViewerAd)
            }
            binder = builder.build()
            binderIsVideo = isVideo
        }
        return binder
    }

    /**
     * Internal so DislikeClickListener can report CLOSE. With no bound data or a non-bottom item
     * the slot is VIEWER_FEED. A non-TTFeedAd gives a null ecpm, which is passed to
     * AdsHelper.getAdnInfo for the supplier name and id.
     */
    internal fun trackAdClick(button:ButtonType) {
        val slotName = if (binding.data?.isViewerBottomAd() == true) {
            AdSlot2.VIEWER_ENDFEED
        } else {
            AdSlot2.VIEWER_FEED
        }
        val ecpmInfo = (binding.data?.ad as? TTFeedAd)?.mediationManager?.showEcpm
        AdTracker.trackAdClick(
            pageId = PageType.VIEWER.id,
            pageName = PageType.VIEWER.text,
            viewerContext = activity.toViewerContext(),
            adParams = AdParams(
                adSupplier = AdsHelper.getAdnInfo(ecpmInfo)?.adnName,
                adModCode = slotName.id,
                adModName = slotName.text,
                adDetailId = AdsHelper.getAdnInfo(ecpmInfo)?.adnId
            ),
            buttonType = button
        )
    }

    /**
     * Uses the same slot and supplier lookup as trackAdClick, without a button type.
     */
    private fun trackAdShow(){
        val slotName = if (binding.data?.isViewerBottomAd() == true) {
            AdSlot2.VIEWER_ENDFEED
        } else {
            AdSlot2.VIEWER_FEED
        }
        val ecpmInfo = (binding.data?.ad as? TTFeedAd)?.mediationManager?.showEcpm
        AdTracker.trackAdShow(
            pageId = PageType.VIEWER.id,
            pageName = PageType.VIEWER.text,
            viewerContext = activity.toViewerContext(),
            adParams = AdParams(
                adSupplier = AdsHelper.getAdnInfo(ecpmInfo)?.adnName,
                adModCode = slotName.id, adModName = slotName.text,
                adDetailId = AdsHelper.getAdnInfo(ecpmInfo)?.adnId
            )
        )
    }

    @Suppress("DEPRECATION")
    private fun bindExpressAd(ad: TTFeedAd, activity: Activity) {
        val expressContainer = binding.fmViewerExpress
        // A View can have only one parent, so the ad view is detached first; addView would throw
        // if it were still attached elsewhere, for example in another recycled holder.
        ViewParentUtils.removeFromParent(ad.adView)
        expressContainer.removeAllViews()
        expressContainer.addView(ad.adView)
        // 注册dislike监听
        if (ad.mediationManager.hasDislike()) {
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                // Forwards the chosen index and value with the current adapter position, then
                // reports CLOSE; onShow and onCancel do nothing.
                override fun onSelected(pos: Int, value: String?, enforce: Boolean) {
                    adHolder?.onDisLikeSelected(bindingAdapterPosition,value,pos)
                    trackAdClick(ButtonType.CLOSE)
                }

                override fun onCancel() {
                }

            })
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ViewerWebtoonViewData.ViewerAdViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Set first so the tracking calls read this item's slot and ad.
        binding.data = data
        val ad = data.ad as? TTFeedAd
        // Reset before any branch so a recycled holder never keeps the previous item's layout
        // visible.
        binding.apply {
            nativeAd.setVisibility(false)
            fmViewerExpress.setVisibility(false)
            ttConvertView.setVisibility(false)
        }
        if (ad==null || activity==null){
            return
        }
        // ttConvertView is shown only once both the ad and the activity are present.
        binding.ttConvertView.setVisibility(true)
        if (data.holderType==ViewerItemType.VIEWER_EXPRESS_AD) {
            binding.nativeAd.setVisibility(false)
            binding.fmViewerExpress.setVisibility(true)
            bindExpressAd(ad,activity)
        } else {
            binding.nativeAd.setVisibility(true)
            binding.fmViewerExpress.setVisibility(false)
            bindAd(ad,activity)
        }
    }

    /**
     * Keeps the holder so the adapter position and adHolder are read at click time, not at bind
     * time.
     */
    class DislikeClickListener(private val checkDoubleClick: Boolean, private val dislikeDialog: TTAdDislike?, private val holder: ViewerCustomAdViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // With checkDoubleClick set, as bindAd does, repeated taps are filtered by ClickGuard;
            // otherwise the same steps run on every tap.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    AdsLogger.d("tg_ad_mob\$AdsLog", "onClick showDislikeDialog")
                    dislikeDialog?.showDislikeDialog()
                    // Reports a fixed reason label with index 0 right after the dialog is asked to
                    // show, then tracks CLOSE.
                    holder.adHolder?.onDisLikeSelected(holder.bindingAdapterPosition,"关闭广告",0)
                    holder.trackAdClick(ButtonType.CLOSE)
                }
            } else {
                AdsLogger.d("tg_ad_mob\$AdsLog", "onClick showDislikeDialog")
                dislikeDialog?.showDislikeDialog()
                holder.adHolder?.onDisLikeSelected(holder.bindingAdapterPosition,"关闭广告",0)
                holder.trackAdClick(ButtonType.CLOSE)
            }
        }
    }
}
