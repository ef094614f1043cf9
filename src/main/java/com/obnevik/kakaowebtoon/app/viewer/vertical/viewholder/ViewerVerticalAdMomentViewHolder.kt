/*
 * Renders one ad card in a vertical viewer list and picks its layout from the ad type. onBind
 * first asks AdManager for a loader keyed by the list position. It then calls bindAd, which either
 * shows the AdFit container, fills the default banner, or hides both. The default banner reports
 * an impression on each bind and opens its link URL on click. The AdFit path stores the ad key,
 * which onRecycled later reads before unbinding the data binding.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils.dpToPx
import app.util.DensityUtils.dpToPxFloat
import app.util.DensityUtils.pxToDp
import app.util.ColorUtils2.stringColorToInt
import androidx.core.net.toUri
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdMomentViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdManager
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdvertisementData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat.WEBP
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

/**
 * itemWidth is fixed per holder, so the narrow or wide banner layout chosen from it is the same on
 * every bind of this instance; clickHolder receives the banner impression and click events.
 */
@Deprecated("no used")
class ViewerVerticalAdMomentViewHolder(
  parent: ViewGroup,
  val itemWidth: Int,
  val clickHolder: ViewerClickHolder
) : BaseDataBindingViewHolder<ViewerVerticalAdMomentViewHolderBinding, ViewerWebtoonViewData.ContentInfoViewData>(
  parent,
  R.layout.viewer_vertical_ad_moment_view_holder
) {

  /**
   * Set only by bindAdFit and read by unbindView; binding a default ad afterwards does not clear
   * it.
   */
  private var adKey: String? = null
  /**
   * Gates every Log.e call in this class.
   */
  private var debugLogging = false
  /**
   * Set on the first onBind and never reset, so every later bind of this instance passes
   * showHideType = false.
   */
  private var bound = false
  private val logTag = "ViewerVerticalA"
  private val adfitLayout: ViewGroup = binding.viewerVerticalAdAdfitLayout

  /**
   * Builds ids of the form "vertical.list.<layoutPosition>", for example "vertical.list.3" at
   * position 3, used both as the loader module id and inside AdvertisementData.
   */
  private val listPrefix = "vertical"
  val commonPref = ServiceLocator.getObj(CommonPref::class.java)

  /**
   * Dispatches on adType; any type other than the four checked leaves the views as they were from
   * the previous bind.
   */
  private fun bindAd(
    contentInfo: ViewerWebtoonViewData.ContentInfoViewData,
    showAd: Boolean = false,
    showHideType: Boolean = true
  ) {
    // OPERATION ads use the content's own title, subtitle, thumbnail and url, while ADFIT and
    // DEFAULT use the defaultAd* fields.
    if (contentInfo.adType == AdOperationType.OPERATION) {
      val data = AdvertisementData(
        contentInfo.adType, contentInfo.title, contentInfo.subtitle,
        contentInfo.thumbnailImage, contentInfo.url, null, "$listPrefix.list.$layoutPosition", null, null,
        true, null, contentInfo.cardGroupId
      )
      bindDefaultAd(data)
    } else if (contentInfo.adType == AdOperationType.ADFIT) {
      // Black at alpha 0x66 (102 of 255, about 40%) fading to fully transparent, top-down here and
      // bottom-up below, to shade both edges of the AdFit area.
      binding.topGradientView.background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
          ColorUtils.setAlphaComponent(Color.BLACK, 0x66),
          ColorUtils.setAlphaComponent(Color.BLACK, 0x00)
        )
      )
      binding.bottomGradientView.background = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(
          ColorUtils.setAlphaComponent(Color.BLACK, 0x66),
          ColorUtils.setAlphaComponent(Color.BLACK, 0x00)
        )
      )
      val data = AdvertisementData(
        contentInfo.adType, contentInfo.defaultAdTitle,
        contentInfo.defaultAdSubtitle, contentInfo.defaultAdThumbnailImage, contentInfo.defaultAdUrl, null,
        "$listPrefix.list.$layoutPosition", null, null, true, null, contentInfo.cardGroupId
      )
      bindAdFit(data, showAd, showHideType)
    } else if (contentInfo.adType == AdOperationType.DEFAULT) {
      val data = AdvertisementData(
        contentInfo.adType, contentInfo.defaultAdTitle,
        contentInfo.defaultAdSubtitle, contentInfo.defaultAdThumbnailImage, contentInfo.defaultAdUrl, null,
        "$listPrefix.list.$layoutPosition", null, null, true, null, contentInfo.cardGroupId
      )
      bindDefaultAd(data)
    } else if (contentInfo.adType == AdOperationType.NONE) {
      // NONE hides both containers, so the item shows neither ad.
      binding.viewerVerticalAdAdfitLayout.visibility = View.GONE
      binding.adDefaultLayout.visibility = View.GONE
    }
  }

  /**
   * Only triggers loader creation; nothing returned is kept by this holder.
   */
  private fun loadAd(activity: FragmentActivity, displayPlace: String, moduleId: String) {
    if (debugLogging) {
      Log.e(logTag, "createAdLoader key : $moduleId")
    }
    AdManager.instance.createAdLoader(activity, displayPlace, moduleId)
  }

  private fun bindAdFit(adData: AdvertisementData, showAd: Boolean, showHideType: Boolean) {
    binding.adDefaultLayout.visibility = View.GONE
    binding.viewerVerticalAdAdfitLayout.visibility = View.VISIBLE
    if (debugLogging) {
      Log.e(logTag, "bindView episodeAdvertisement : $adData")
    }
    // When showAd is true, only the top padding is zeroed and the other three sides are kept.
    if (showAd) adfitLayout.setPadding(
      adfitLayout.paddingLeft, 0, adfitLayout.paddingRight,
      adfitLayout.paddingBottom
    )
    if (debugLogging) {
      Log.e(logTag, "showAdFitAd")
    }
    adKey = adData.adKey
  }

  private fun bindDefaultAd(adData: AdvertisementData) {
    binding.viewerVerticalAdAdfitLayout.visibility = View.GONE
    binding.adDefaultLayout.visibility = View.VISIBLE

    // Colors come as strings and are converted by stringColorToInt; the description reuses
    // adTitleColor, so title and description share one color.
    binding.adDefaultLayout.setBackgroundColor(stringColorToInt(adData.adBackgroundColor))
    binding.titleTextView.text = adData.textField1
    binding.titleTextView.setTextColor(stringColorToInt(adData.adTitleColor))

    binding.descriptionTextView.text = adData.textField2
    binding.descriptionTextView.setTextColor(stringColorToInt(adData.adTitleColor))

    ImageLoader.getInstance().loadImageIntoImageView(adData.imageUrl, binding.thumbnailImageView, WEBP)

    // Narrow check in dp, for example itemWidth 1080 px at density 3 gives 360 dp, which takes the
    // compact branch.
    if (pxToDp(itemWidth) < 375) {
      // Each ConstraintSet clones the current constraints, so only the listed anchors change
      // before applyTo writes them back.
      val set = ConstraintSet()
      set.clone(binding.adLayout)
      // Forces the banner to a 2:1 width-to-height ratio inside adLayout instead of a fixed
      // height.
      set.setDimensionRatio(binding.adDefaultLayout.id, "2:1")
      set.applyTo(binding.adLayout)

      // Pins the title to the top and start (20 dp inset) and above the description, and drops its
      // end anchor so maxWidth limits it.
      val titleSet = ConstraintSet()
      titleSet.clone(binding.adDefaultLayout)
      titleSet.clear(binding.titleTextView.id, ConstraintSet.END)
      titleSet.connect(binding.titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
      titleSet.connect(
        binding.titleTextView.id,
        ConstraintSet.START,
        ConstraintSet.PARENT_ID,
        ConstraintSet.START,
        dpToPx(20)
      )
      titleSet.connect(
        binding.titleTextView.id, ConstraintSet.BOTTOM, binding.descriptionTextView.id,
        ConstraintSet.TOP, 0
      )
      titleSet.applyTo(binding.adDefaultLayout)

      binding.titleTextView.maxWidth = dpToPx(151)
      binding.titleTextView.setLineSpacing(dpToPxFloat(-2), 1f)
      binding.titleTextView.textSize = 22f

      binding.descriptionTextView.textSize = 13f

      // Moves the thumbnail to the top-end corner with a 20 dp end margin after clearing its old
      // start and end anchors.
      val thumbnailSet = ConstraintSet()
      thumbnailSet.clone(binding.adDefaultLayout)
      thumbnailSet.clear(binding.thumbnailImageView.id, ConstraintSet.END)
      thumbnailSet.clear(binding.thumbnailImageView.id, ConstraintSet.START)
      thumbnailSet.connect(binding.thumbnailImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
      thumbnailSet.connect(
        binding.thumbnailImageView.id,
        ConstraintSet.END,
        ConstraintSet.PARENT_ID,
        ConstraintSet.END,
        dpToPx(20)
      )
      thumbnailSet.applyTo(binding.adDefaultLayout)
    } else {
      // The wide branch uses a fixed 188 dp height and a 160 dp title width with larger text.
      binding.adDefaultLayout.layoutParams = binding.adDefaultLayout.layoutParams.apply {
        height = dpToPx(188)
      }
      binding.titleTextView.layoutParams = binding.titleTextView.layoutParams.apply {
        width = dpToPx(160)
      }
      binding.titleTextView.textSize = 24f
      binding.titleTextView.setLineSpacing(dpToPxFloat(-5), 1f)
      binding.descriptionTextView.textSize = 15f
    }

    // Reported on every bind, not only on first display, under the "big_banner" label.
    clickHolder.bannerImpression(adData.cardGroupId, "big_banner")
    // With this set to true, a click that ClickGuard.checkDoubleClick2 reports as a repeat returns
    // before anything is opened or reported.
    val checkDoubleClick = true

    binding.adDefaultLayout.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        var intent: Intent? = null
        if (checkDoubleClick) {
          if (ClickGuard.checkDoubleClick2()) return
          // A null link ends the click with no intent and no click event.
          val linkUrl = adData.linkUrl ?: return
          // Encodes '#' as %23 so toUri keeps it in the URL instead of splitting off a fragment,
          // for example "a?b=1#x" becomes "a?b=1%23x".
          val url = linkUrl.replace(Regex("#"), "%23")
          intent = Intent(Intent.ACTION_VIEW, url.toUri())
        } else {
          val linkUrl = adData.linkUrl ?: return
          val url = linkUrl.replace(Regex("#"), "%23")
          intent = Intent(Intent.ACTION_VIEW, url.toUri())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK is needed because the activity is started from the application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

        // The click is reported only after the double-click guard and link checks pass.
        clickHolder.bannerClick(adData.cardGroupId, "big_banner")
        ActivityTransitionHelper.startActivitySafe(AppContextHolder.context, intent)
      }
    })
  }

  /**
   * Returns at once when no AdFit key was stored; otherwise it only logs the key.
   */
  private fun unbindView() {
    val adKey = adKey ?: return
    if (debugLogging) {
      Log.e(logTag, "unbindView key : $adKey")
    }
  }

  /**
   * Runs unbindView before binding.unbind so the stored key is read first.
   */
  override fun onRecycled() {
    unbindView()
    binding.unbind()
  }

  override fun onBind(
    adapter: BaseAdapter<*>,
    data: ViewerWebtoonViewData.ContentInfoViewData,
    position: Int
  ) {
    // The item view's context must be a FragmentActivity, otherwise this cast throws
    // ClassCastException.
    val activity = itemView.context as FragmentActivity
    // A loader is requested on every bind, using the current layoutPosition as module id.
    loadAd(activity, "ad.type.viewer", "$listPrefix.list.$layoutPosition")
    if (!bound) {
      bound = true
      bindAd(data)
    } else {
      bindAd(data, showHideType = false)
    }
  }
}
