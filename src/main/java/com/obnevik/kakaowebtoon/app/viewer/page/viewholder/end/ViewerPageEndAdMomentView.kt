/*
 * Shows an end-of-episode ad slot as either a hosted ad container or a banner drawn locally from
 * the content's own fields. onBind first registers an ad loader with AdManager under the key
 * "page.list.<position>", then hands the content to bindAdData. bindAdData branches on adType:
 * OPERATION and DEFAULT fill the default banner, ADFIT reveals the ad container with gradient
 * overlays, and NONE hides both. Only the ADFIT path stores adKey, and unbindView reads it when
 * the view is recycled or destroyed.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity

import com.jalvania.kakaowebtoon.databinding.ViewerPageEndAdMomentViewHolderBinding
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdManager
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.dpToPx
import app.util.dpToPxFloat
import app.util.pxToDp
import app.util.stringColorToInt
import androidx.core.net.toUri

import solvovo.ViewDestroyListener
import solvovo.ViewerClickListener

class ViewerPageEndAdMomentView(parent: ViewGroup, private val itemWidth: Int, val clickHolder: ViewerClickListener) : FrameLayout(parent.context), ViewDestroyListener {
    private val logTag = "ViewerPageEndAd"
    private val pageName = "page"
    private var isDebug = false
    /**
     * Set only by showAdFitAd; while it is null, unbindView returns at once.
     */
    private var adKey: String? = null
    /**
     * False until the first onBind; every later bind passes isFirstBind = false to bindAdData.
     */
    private var isBound = false
    val binding = ViewerPageEndAdMomentViewHolderBinding.inflate(LayoutInflater.from(context), this, true)

    private val adContainer: ViewGroup = binding.adAdfitLayout
    val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Every branch builds the same key, so position 3 gives "page.list.3". OPERATION takes title,
     * subtitle, thumbnail and url directly, while ADFIT and DEFAULT take the defaultAd* fields. An
     * adType outside these four leaves the layout visibility as it was.
     */
    private fun bindAdData(episodePendingInfo: ViewerWebtoonViewData.ContentInfoViewData, isSupportHorizontal: Boolean = false, isFirstBind: Boolean = true, position: Int) {
        if (episodePendingInfo.adType == AdOperationType.OPERATION) {
            showDefaultAd(AdvertisementData(
                operationType = episodePendingInfo.adType,
                textField1 = episodePendingInfo.title,
                textField2 = episodePendingInfo.subtitle,
                imageUrl = episodePendingInfo.thumbnailImage,
                linkUrl = episodePendingInfo.url,
                adKey = "${pageName}.list.$position",
                bannerId = episodePendingInfo.id
            ))
        } else if (episodePendingInfo.adType == AdOperationType.ADFIT) {
            // Alpha 102 of 255 is about 40% black, fading to fully transparent; the top view fades
            // downward and the bottom view fades upward.
            binding.topGradientView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ColorUtils.setAlphaComponent(0xff000000.toInt(), 102), ColorUtils.setAlphaComponent(0xff000000.toInt(), 0)))
            binding.bottomGradientView.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(ColorUtils.setAlphaComponent(0xff000000.toInt(), 102), ColorUtils.setAlphaComponent(0xff000000.toInt(), 0)))
            showAdFitAd(AdvertisementData(
                operationType = episodePendingInfo.adType,
                textField1 = episodePendingInfo.defaultAdTitle,
                textField2 = episodePendingInfo.defaultAdSubtitle,
                imageUrl = episodePendingInfo.defaultAdThumbnailImage,
                linkUrl = episodePendingInfo.defaultAdUrl,
                adKey = "${pageName}.list.$position",
                bannerId = episodePendingInfo.id
            ), isSupportHorizontal, isFirstBind)
        } else if (episodePendingInfo.adType == AdOperationType.DEFAULT) {
            showDefaultAd(AdvertisementData(
                operationType = episodePendingInfo.adType,
                textField1 = episodePendingInfo.defaultAdTitle,
                textField2 = episodePendingInfo.defaultAdSubtitle,
                imageUrl = episodePendingInfo.defaultAdThumbnailImage,
                linkUrl = episodePendingInfo.defaultAdUrl,
                adKey = "${pageName}.list.$position",
                bannerId = episodePendingInfo.id
            ))
        } else if (episodePendingInfo.adType == AdOperationType.NONE) {
            // With both layouts gone, the slot shows no ad content.
            binding.adAdfitLayout.visibility = View.GONE
            binding.adDefaultLayout.visibility = View.GONE
        }
    }

    /**
     * Goes through the shared AdManager instance; the log line only appears when isDebug is set.
     */
    private fun createAdLoader3(activity: FragmentActivity, adType: String, key:String) {
        if (isDebug) Log.e(logTag, "createAdLoader key : $key")
        AdManager.instance.createAdLoader(activity, adType, key)
    }

    /**
     * Sets no ad content itself: it swaps visibility, optionally trims the top padding and
     * remembers the key.
     */
    private fun showAdFitAd(adData: AdvertisementData, isSupportHorizontal: Boolean = false, isFirstBind: Boolean = true) {
        if (isDebug) Log.e(logTag,"bindView episodeAdvertisement : " + adData)

        // Only the top padding is zeroed; left, right and bottom keep their current values.
        if (isSupportHorizontal) {
            adContainer.setPadding(adContainer.paddingLeft, 0, adContainer.paddingRight, adContainer.paddingBottom)
        }

        if (isDebug) Log.e(logTag, "showAdFitAd")
        binding.adDefaultLayout.visibility = View.GONE
        binding.adAdfitLayout.visibility = View.VISIBLE

        adKey = adData.adKey
    }

    /**
     * The background and both text colors are parsed from color strings on adData; the description
     * reuses adTitleColor.
     */
    private fun showDefaultAd(adData: AdvertisementData) {
        binding.adAdfitLayout.visibility = View.GONE
        binding.adDefaultLayout.visibility = View.VISIBLE
        binding.adDefaultLayout.setBackgroundColor(adData.adBackgroundColor.stringColorToInt())

        binding.titleTextView.text = adData.textField1
        binding.titleTextView.setTextColor(adData.adTitleColor.stringColorToInt())
        binding.descriptionTextView.text = adData.textField2
        binding.descriptionTextView.setTextColor(adData.adTitleColor.stringColorToInt())
        ImageLoader.getInstance().loadImageIntoImageView(adData.imageUrl, binding.thumbnailImageView, ImageLoader.ImageFormat.WEBP)

        // itemWidth is in pixels and is converted to dp before the test. A 360dp item takes the
        // compact 2:1 layout, and a 375dp or wider item takes the fixed 188dp layout.
        if (itemWidth.pxToDp() < 375) {
            // Each ConstraintSet clones the layout's current constraints before editing, so
            // applyTo changes only the connections and ratio set here.
            ConstraintSet().apply {
                clone(binding.adLayout)
                setDimensionRatio(binding.adDefaultLayout.id, "2:1")
                applyTo(binding.adLayout)
            }
            // Pins the title to the top-start corner and chains its bottom to the description's
            // top. Because this set clones after the ratio change was applied, the edits
            // accumulate.
            ConstraintSet().apply {
                clone(binding.adDefaultLayout)
                connect(
                        binding.titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                        0
                )
                connect(
                        binding.titleTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                        0
                )
                connect(
                        binding.titleTextView.id, ConstraintSet.BOTTOM, binding.descriptionTextView.id, ConstraintSet.TOP,
                        0
                )
                applyTo(binding.adDefaultLayout)
            }
            binding.titleTextView.run {
                maxWidth = 151.dpToPx()
                setLineSpacing((-2).dpToPxFloat(), 1.0f)
                textSize = 22.0f
            }
            binding.descriptionTextView.run {
                textSize = 13.0f
            }

            // A fresh clone picks up the title changes above, then pins the thumbnail to the
            // top-end corner.
            ConstraintSet().apply {
                clone(binding.adDefaultLayout)
                connect(
                        binding.thumbnailImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                        0
                )
                connect(
                        binding.thumbnailImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                        0
                )
                applyTo(binding.adDefaultLayout)
            }
        } else {
            // Sizes are written through layoutParams and reassigned so the view lays out again
            // with the new height and width.
            val defaultLayoutParams = binding.adDefaultLayout.layoutParams
            defaultLayoutParams.height = 188.dpToPx()
            binding.adDefaultLayout.layoutParams = defaultLayoutParams
            val titleLayoutParams = binding.titleTextView.layoutParams
            titleLayoutParams.width = 160.dpToPx()
            binding.titleTextView.layoutParams = titleLayoutParams
            binding.titleTextView.textSize = 24.0f
            binding.titleTextView.setLineSpacing((-5).dpToPxFloat(), 1.0f)
            binding.descriptionTextView.textSize = 15.0f
        }

        // Reported on every default-banner bind, with the same "big_banner" tag as the click event
        // below.
        clickHolder.bannerImpression(adData.bannerId, "big_banner")

        // The listener is replaced on each bind and captures this bind's adData.
        binding.adDefaultLayout.setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            // A missing link makes the tap do nothing, and no click event is reported.
            val linkUrl = adData.linkUrl ?: return@setOnClickListener
            // Turning '#' into "%23" keeps the URI parser from treating it as a fragment start, so
            // "x#y" is sent as "x%23y".
            val intent = Intent(Intent.ACTION_VIEW, linkUrl.replace(Regex("#"), "%23").toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is needed because the activity is started from an application context
            // rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            clickHolder.bannerClick(adData.bannerId, "big_banner")
            ActivityTransitionHelper.startActivitySafe(AppContextHolder.context, intent)
        }
    }

    /**
     * With a stored key, this only logs it when debugging.
     */
    private fun unbindView() {
        val key = adKey ?: return
        if (isDebug) Log.e(logTag,"unbindView key : " + key)
    }

    fun onBind(contentInfo: ViewerWebtoonViewData.ContentInfoViewData, position: Int) {
        // The cast requires the hosting context to be a FragmentActivity; any other context throws
        // ClassCastException.
        val activity= context as FragmentActivity
        // A loader is registered on every bind, before the ad data is applied.
        createAdLoader3(activity, "ad.type.viewer", "${pageName}.list.$position")
        if (isBound.not()) {
            isBound = true
            bindAdData(contentInfo, false, true, position = position)
        } else {
            bindAdData(contentInfo, false, false, position = position)
        }
    }

    /**
     * unbindView runs before the binding is released.
     */
    override fun onDestroyView() {
        unbindView()
        binding.unbind()
    }

    fun onRecycled() {
        unbindView()
    }

    fun setWidth(width: Int) {
        requestLayout()
    }
}
