/*
 * Shows one viewer page image inside a scalable scroll view and routes its gestures to the parent
 * ViewerPageFragment. The image's URL, size, ids and extra strings arrive as arguments, are saved
 * to and restored from instance state, and are rebuilt into an EpisodeImage that loadImage hands
 * to ImageLoader. A layout listener records the page width used for edge taps, a reload view
 * appears when loading fails, and zoom follows the stored preference and later ViewerSettingEvent
 * messages on RxBus.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.ViewerPageContentFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.viewer.page.ViewerPageFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import app.event2.RxBus
import app.event2.ViewerSettingEvent
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo

class ViewerPageContentFragment : BaseViewFragment<ViewerPageContentFragmentBinding>() {

    /**
     * Resolved through ServiceLocator on the first read of preferences, which happens in
     * onViewCreated via applyZoomPreference.
     */
    private val preferencesLazy: Lazy<ViewerPref> = ServiceLocator.inject(ViewerPref::class.java)
    private val preferences: ViewerPref get() = preferencesLazy.value
    /**
     * Set from the parent fragment in onViewCreated; the gesture listener reaches every page-turn
     * and menu call through it.
     */
    internal var pageFragment: ViewerPageFragment? = null
    /**
     * Width of the laid-out root, written by LayoutSizeListener; the right edge zone starts at
     * viewWidth minus edgeZoneWidth.
     */
    internal var viewWidth: Float = 0F
    private var imageUrl: String? = null
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var episodeId: Long = 0
    private var contentId: Long = 0

    /**
     * Built by updateEpisodeImage only once a non-empty imageUrl is known; while it is null,
     * loadImage does nothing.
     */
    private var episodeImage: ViewerWebtoonViewData.EpisodeImage? = null
    private var imageId: String = ""
    private var imageAid: String = ""
    private var imageZid: String = ""

    /**
     * 80dp converted to pixels in onViewCreated; the tap width at each side that turns a page.
     */
    internal var edgeZoneWidth: Float = 0F

    /**
     * Gives the listeners in this package the base class binding; it is nullable, so they use safe
     * calls.
     */
    internal val contentBinding: ViewerPageContentFragmentBinding?
        get() = binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent numbers read as 0 and the three id strings fall back to empty; an absent URL
        // stays null, which leaves episodeImage unset.
        arguments?.run {
            imageUrl = getString(ARG_KEY_IMAGE_URL)
            imageWidth = getInt(ARG_KEY_IMAGE_WIDTH)
            imageHeight = getInt(ARG_KEY_IMAGE_HEIGHT)
            episodeId = getLong(ARG_KEY_IMAGE_EPISODE_ID)
            contentId = getLong(ARG_KEY_IMAGE_CONTENT_ID)
            imageId = getString(ARG_KEY_IMAGE_ID, "")
            imageAid = getString(ARG_KEY_IMAGE_AID, "")
            imageZid = getString(ARG_KEY_IMAGE_ZID, "")
        }

        updateEpisodeImage()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the CompositeDisposable drops the zoom subscription of this view while keeping
        // the container usable for the next view's subscription.
        mDisposable.clear()
    }

    /**
     * The same fields go under separate save-state keys; onViewStateRestored reads them back and
     * rebuilds the episode image.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVE_STATE_KEY_IMAGE_URL, imageUrl)
        outState.putInt(SAVE_STATE_KEY_IMAGE_WIDTH, imageWidth)
        outState.putInt(SAVE_STATE_KEY_IMAGE_HEIGHT, imageHeight)
        outState.putLong(SAVE_STATE_KEY_IMAGE_EPISODE_ID, episodeId)
        outState.putLong(SAVE_STATE_KEY_IMAGE_CONTENT_ID, contentId)
        outState.putString(SAVE_STATE_KEY_IMAGE_ID, imageId)
        outState.putString(SAVE_STATE_KEY_IMAGE_AID, imageAid)
        outState.putString(SAVE_STATE_KEY_IMAGE_ZID, imageZid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // record the view size once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(LayoutSizeListener(view, this, view))
        edgeZoneWidth = DensityUtils.dpToPxFloat(80)
        // The parent must be a ViewerPageFragment or absent; any other parent type makes this cast
        // throw.
        pageFragment = parentFragment as ViewerPageFragment?

        applyZoomPreference()

        binding?.run {
            // Passing true routes reload clicks through ClickGuard before the image is requested
            // again.
            viewerReloadImageView.setOnClickListener(ReloadClickListener(true, this@ViewerPageContentFragment))

            // Only a fresh creation loads here; on a restore, onViewStateRestored loads after the
            // saved fields are back.
            if (savedInstanceState == null) {
                loadImage()
            }

            // zoom
            RxBus.receive(ViewerSettingEvent::class.java) { event ->
                if ("INTENT_ACTION_USING_VIEWER_ZOOM" == event.message) {
                    // Only events carrying the viewer-zoom action change the scroll view; other
                    // ViewerSettingEvent messages are ignored.
                    setUsingViewerZoom(event.isUsing)
                }
            }.addTo(mDisposable)


            // Registered once the binding exists, since the listener keeps this binding for its
            // isUsingScale checks.
            setupScalableListener()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onViewCreated; on a restore the saved values overwrite those read from
        // arguments in onCreate.
        savedInstanceState?.run {
            imageUrl = getString(SAVE_STATE_KEY_IMAGE_URL)
            imageWidth = getInt(SAVE_STATE_KEY_IMAGE_WIDTH)
            imageHeight = getInt(SAVE_STATE_KEY_IMAGE_HEIGHT)
            episodeId = getLong(SAVE_STATE_KEY_IMAGE_EPISODE_ID)
            contentId = getLong(SAVE_STATE_KEY_IMAGE_CONTENT_ID)
            imageId = getString(SAVE_STATE_KEY_IMAGE_ID, "")
            imageAid = getString(SAVE_STATE_KEY_IMAGE_AID, "")
            imageZid = getString(SAVE_STATE_KEY_IMAGE_ZID, "")
        }

        // With no saved state, the fields from onCreate remain, so the image is rebuilt from the
        // arguments.
        updateEpisodeImage()
        loadImage()

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewerPageContentFragmentBinding {
        return ViewerPageContentFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Returns without a view or an episodeImage. On failure the callback shows the reload view
     * unless state is already saved; a click on it hides it again and calls back here.
     */
    internal fun loadImage() {
        val binding = binding ?: return
        episodeImage?.let {
            ImageLoader.instance
                .loadViewerImage(
                    binding.imageView.context, it,
                    binding.imageView,
                    { e -> if (!isStateSaved) binding.viewerReloadImageView.visibility = View.VISIBLE }
                )
        }
    }

    /**
     * Keeps the previous episodeImage when imageUrl is null or empty, so a restore without a URL
     * leaves the image built from arguments in place.
     */
    private fun updateEpisodeImage() {
        if (!imageUrl.isNullOrEmpty())
            episodeImage = ViewerWebtoonViewData.EpisodeImage(
                episodeId,
                contentId,
                imageId,
                imageWidth,
                imageHeight,
                imageAid,
                imageZid,
                imageUrl ?: ""
            )
    }

    private fun setupScalableListener() {
        binding?.scalableScrollView?.setScalableScrollViewListener(ScrollGestureListener(binding!!, this))
    }


    /**
     * Returns early without a view, so a zoom event after teardown changes nothing.
     */
    private fun setUsingViewerZoom(usingViewerZoom: Boolean) {
        if (binding == null) return
        binding?.scalableScrollView?.setUsingViewerScalable(usingViewerZoom)
    }

    /**
     * 根据偏好设置应用缩放
     */
    private fun applyZoomPreference() {
        // Reads the stored setting once per created view; after that, within this class only
        // ViewerSettingEvent messages change zoom.
        setUsingViewerZoom(preferences.isZoomEnabled)
    }


    companion object {
        const val TAG = "ViewerPageContentFragment"

        private const val ARG_KEY_IMAGE_URL = "args.image.url"
        private const val ARG_KEY_IMAGE_WIDTH = "args.image.width"
        private const val ARG_KEY_IMAGE_HEIGHT = "args.image.height"
        private const val ARG_KEY_IMAGE_EPISODE_ID = "args.image.episode.id"
        private const val ARG_KEY_IMAGE_CONTENT_ID = "args.image.content.id"
        private const val ARG_KEY_IMAGE_ID = "args.image.id"
        private const val ARG_KEY_IMAGE_AID = "args.image.aid"
        private const val ARG_KEY_IMAGE_ZID = "args.image.zid"

        private const val SAVE_STATE_KEY_IMAGE_URL = "save.state.image.url"
        private const val SAVE_STATE_KEY_IMAGE_WIDTH = "save.state.image.width"
        private const val SAVE_STATE_KEY_IMAGE_HEIGHT = "save.state.image.height"
        private const val SAVE_STATE_KEY_IMAGE_EPISODE_ID = "save.state.image.episode.id"
        private const val SAVE_STATE_KEY_IMAGE_CONTENT_ID = "save.state.image.content.id"
        private const val SAVE_STATE_KEY_IMAGE_ID = "save.state.image.id"
        private const val SAVE_STATE_KEY_IMAGE_AID = "save.state.image.aid"
        private const val SAVE_STATE_KEY_IMAGE_ZID = "save.state.image.zid"

        /**
         * Packs every EpisodeImage field into arguments, because the system recreates fragments
         * through the no-argument constructor and hands the arguments back.
         */
        fun newInstance(episodeImage: ViewerWebtoonViewData.EpisodeImage): Fragment =
            ViewerPageContentFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_IMAGE_URL to episodeImage.url,
                    ARG_KEY_IMAGE_WIDTH to episodeImage.imageWidth,
                    ARG_KEY_IMAGE_HEIGHT to episodeImage.imageHeight,
                    ARG_KEY_IMAGE_EPISODE_ID to episodeImage.episodeId,
                    ARG_KEY_IMAGE_CONTENT_ID to episodeImage.contentId,
                    ARG_KEY_IMAGE_ID to episodeImage.imageId,
                    ARG_KEY_IMAGE_AID to episodeImage.aid,
                    ARG_KEY_IMAGE_ZID to episodeImage.zid
                )
            }
    }
}
