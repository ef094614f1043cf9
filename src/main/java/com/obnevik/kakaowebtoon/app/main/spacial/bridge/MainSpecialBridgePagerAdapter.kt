/*
 * Turns the special-bridge page list into view holders and queues video downloads for pages ahead
 * of display. onCreateVH maps each view-type number to a PageType through a lazily cached values
 * array and builds the matching first, middle or last page holder. Every holder gets the same weak
 * reference to the lifecycle, and only the last page also gets the navigation listener.
 * preDownloadVideo reads the item at a position and asks DownloadController for its front and back
 * videos.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.bridge.MainSpecialBridgeLastPageViewData
import app.bridge.MainSpecialBridgeNPageViewData
import app.bridge.MainSpecialViewItem
import app.bridge.PageType
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.SpecialNavigationListener
import com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder.SpecialBridgeFirstPageItemViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder.SpecialBridgeLastPageItemViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.bridge.viewholder.SpecialBridgeNPageItemViewHolder
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import enums.enumMap
import java.lang.ref.WeakReference

class MainSpecialBridgePagerAdapter(
    private val bridgeLastPageClickHolder: SpecialNavigationListener,
    viewPager2: ViewPager2, lifecycle: Lifecycle
) : BaseAdapter<MainSpecialViewItem>() {
    /**
     * Every holder created below shares this one WeakReference, so holders read the lifecycle
     * through it and get null once it has been collected.
     */
    val lifecycleRef = WeakReference(lifecycle)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The enum constants are cached per enum class
        if (enumMap[PageType::class.java] == null) {
            enumMap[PageType::class.java] = PageType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val pageTypes = enumMap[PageType::class.java] as Array<PageType>
        // viewType is used as an index into PageType.values(), so viewType 1 selects the constant
        // at index 1; a number outside the array's range throws.
        return when (pageTypes[viewType]) {
            PageType.FIRST_PAGE -> {
                SpecialBridgeFirstPageItemViewHolder(
                    parent,
                    lifecycleRef
                )
            }

            PageType.N_PAGE -> {
                SpecialBridgeNPageItemViewHolder(
                    parent,
                    lifecycleRef
                )
            }

            PageType.LAST_PAGE -> {
                SpecialBridgeLastPageItemViewHolder(
                    parent, bridgeLastPageClickHolder,
                    lifecycleRef
                )
            }
        }
    }

    /**
     * Requests the front and back videos of the page at [position] ahead of display.
     */
    fun preDownloadVideo(position: Int) {
        // Positions past the end return without a request, e.g. position 5 with 5 items; negative
        // positions are not checked here.
        if (position >= itemCount) {
            return
        }
        val spacialItem = getItem(position)
        // Only middle and last pages request downloads, and each requests both its front and back
        // video; first-page items and any other item types are skipped.
        if (spacialItem is MainSpecialBridgeNPageViewData) {
            DownloadController.getInstance().requestDownload(
                spacialItem.frontVideo
            )
            DownloadController.getInstance().requestDownload(
                spacialItem.backVideo
            )
        } else if (spacialItem is MainSpecialBridgeLastPageViewData) {
            DownloadController.getInstance().requestDownload(
                spacialItem.frontVideo
            )
            DownloadController.getInstance().requestDownload(
                spacialItem.backVideo
            )
        }
    }
}
