/*
 * Shows a horizontally paged carousel of one package's wallpapers over a blurred copy of the
 * selected one, with its details and a download button. When the view is created, the fragment
 * sets up the insets, pager and indicator, observes WallpaperViewModel and asks it to load the
 * package named in the arguments. Each data-changed state fills the adapter, jumps to the
 * requested wallpaper and sets the title and theme. Selecting a page stores that wallpaper in
 * currentData, which bindWallpaper, the permission result and the download callbacks all read. A
 * download asks for storage permission first, then runs through WallpaperDownloadHelper, whose
 * callbacks update the UI only when their key matches the selected page's download URL.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperPreviewBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.popup.WallpaperExplainDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.WallpaperDownloadHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import app.datetime.toSlashDate2
import app.extensions.getSupportContext
import app.extensions.withArguments
import app.config.FileSizeFormatter
import app.wallpaper.support.WallpaperItemClickListener
import app.util.ClickGuard
import app.viewmodel2.getViewModel

/**
 * The type parameters give the list item, view model and view binding that BaseViewModelFragment
 * manages. Methods here treat binding as nullable and return early when it is null.
 */
class WallpaperPreviewFragment : BaseViewModelFragment<WallpaperListItem, WallpaperViewModel, FragmentWallpaperPreviewBinding>() {
    private var adapter: WallpaperPreviewAdapter? = null
    /**
     * Set to -1 in onCreate when no id was passed. onViewStateChanged uses -1 to mean that no
     * specific wallpaper was requested, so it shows no not-found toast.
     */
    private var wallpaperId: Long = 0
    private var packageId: Long = 0
    private var contentTitle: String = ""
    /**
     * Filled from the first WallpaperWebtoonViewData in a data-changed state and 0 until then. It
     * is public because ReturnToHomeCallback reads it to open HomeActivity, and it is also sent as
     * contextId in tracking.
     */
    var contentId: Long = 0

    private var sessionId: String? = null
    override val trackPage: PageType
        get() = PageType.PREVIEW_WALLPAPER

    /**
     * The wallpaper on the selected pager page, set in onPageSelected. While it is null, a granted
     * permission starts no download and every download callback is ignored.
     */
    private var currentData: WallpaperContentViewData? = null
    private val downloadManager: WallpaperDownloadHelper = WallpaperDownloadHelper.getInstance()

    /**
     * Lazy, so context is read only after the fragment is attached. It is null when there is no
     * context, and is then passed to the image loader as a null transformation.
     */
    private val imageOptions by lazy {
        context?.let { BlurTransformation(it, 168, 1) }
    }

    /**
     * A bottom-left to top-right gradient with rounded corners. It is created once and set as the
     * background of the collection-ID label for every received wallpaper.
     */
    private val frameDrawable by lazy {
        val colorStrings = listOf("#C5F0FE", "#DADCFF", "#F7F8FF", "#D3DAFF")
        val colors = colorStrings.map { Color.parseColor(it) }.toIntArray()
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.BL_TR
            setColors(colors)
            cornerRadius = resources.getDimension(R.dimen.dimen_4)
        }
    }

    companion object {
        /**
         * The params are stored as a Parcelable under the same key that onCreate reads, so the two
         * keys must stay identical.
         */
        fun newInstance(params: WallpaperPreviewParams?): WallpaperPreviewFragment {
            return WallpaperPreviewFragment().withArguments("KEY_WALLPAPER_PREVIEW" to params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing params gives packageId 0, wallpaperId -1 and a null
        // sessionId.
        val params = arguments?.getParcelable<WallpaperPreviewParams>("KEY_WALLPAPER_PREVIEW")
        packageId = params?.wallpaperPackageId ?: 0
        wallpaperId = params?.wallpaperId ?: -1
        sessionId = params?.wallpaperSessionId
    }

    override fun onTrackPageView(type: EventType) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsListener()
        setupPager()
        applyIndicatorStyle()
        // The observer is tied to viewLifecycleOwner, so states are delivered only while the view
        // exists, and it is removed along with the view.
        vm.viewState.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
        // The load result arrives only through the observer above, in onViewStateChanged.
        vm.sendIntent(WallpaperIntent.LoadContentIntent(packageId))
        bindClickListeners()
    }

    override fun initViewModel(): WallpaperViewModel {
        return getViewModel(null, WallpaperViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_wallpaper_preview
    }

    /**
     * With an empty list, the title and back arrow turn to the highlight colour, the bottom area
     * hides, and the tip shows over a plain background colour. Otherwise they turn white and the
     * tip hides, and the background colour is left as it was.
     */
    private fun updateTheme(isEmpty: Boolean) {
        if (binding == null || context == null) return
        if (isEmpty) {
            // 设置高亮主题
            val highlightColor = ContextCompat.getColor(context!!, R.color.highlight)
            val bgColor = ContextCompat.getColor(context!!, R.color.background)

            binding?.title?.setTextColor(highlightColor)
            binding?.backButton?.imageTintList = ColorStateList.valueOf(highlightColor)

            binding?.bottomLayout?.visibility = View.GONE
            binding?.bgWallpaperImage?.setBackgroundColor(bgColor)
            binding?.noWallpaperTip?.visibility = View.VISIBLE
        } else {
            val whiteColor = ContextCompat.getColor(context!!, R.color.any_white)
            binding?.title?.setTextColor(whiteColor)
            binding?.backButton?.imageTintList = ColorStateList.valueOf(whiteColor)

            binding?.bottomLayout?.visibility = View.VISIBLE
            binding?.noWallpaperTip?.visibility = View.GONE
        }
    }

    /**
     * When enabled, ClickGuard.checkDoubleClick2 filters rapid repeat taps: a true result drops
     * the tap. When disabled, every tap goes back. bindClickListeners always passes true.
     */
    private class BackClickListener(private val enabled: Boolean, private val fragment: WallpaperPreviewFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.onBackPressed()
                }
            } else {
                fragment.onBackPressed()
            }
        }
    }

    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))
        binding?.wallpaperDownload?.setOnClickListener(DownloadClickListener(true, this@WallpaperPreviewFragment.binding!!, this) )
    }

    /**
     * Shows the linearPermission explanation only while storage permission is missing, then always
     * launches the request. If permission is already granted, the RequestPermission contract
     * returns granted and onPermissionResult goes straight on to the download. As in
     * BackClickListener, enabled only switches on double-tap filtering.
     */
    private class DownloadClickListener(
        private val enabled: Boolean,
        val binding: FragmentWallpaperPreviewBinding,
        private val fragment: WallpaperPreviewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (enabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (ContextCompat.checkSelfPermission(
                            v.context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        binding.linearPermission.visibility = View.VISIBLE
                    }
                    fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        v.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    binding.linearPermission.visibility = View.VISIBLE
                }
                fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Normal and selected dots share one width, and the spacing equals that width, so only the
     * colour marks the current page.
     */
    private fun applyIndicatorStyle() {
        if (binding == null || context == null) {
            return
        }
        // 指示器
        val indicatorWidth = resources.getDimensionPixelSize(R.dimen.dimen_8)
        val unselectedColor =
            ContextCompat.getColor(context!!, R.color.any_white_alpha_30)
        val selectedColor = ContextCompat.getColor(context!!, R.color.any_white)
        binding!!.indicatorView.indicatorConfig.setIndicatorSpace(indicatorWidth)
            .setNormalWidth(indicatorWidth).setSelectedWidth(indicatorWidth)
            .setNormalColor(unselectedColor)
            .setSelectedColor(selectedColor)
    }

    private fun setupPager() {
        if (binding == null) {
            return
        }
        // Created once per fragment instance and reused if the view is created again.
        if (adapter == null) {
            adapter = WallpaperPreviewAdapter(itemClickListener)
        }
        binding!!.vpWallpaper.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        binding!!.vpWallpaper.adapter = adapter
        // The transformers run in the order they are added: a fixed margin between pages, then the
        // scale-in effect with 0.8, then the alpha effect with 0.5.
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.dimen_24)))
            addTransformer(ScaleInTransformer(0.8f))
            addTransformer(AlphaPageTransformer(0.5f))
        }

        binding!!.vpWallpaper.setPageTransformer(compositePageTransformer)
        // The side padding depends on the measured size, so it is applied from a layout listener
        // instead of here.
        binding!!.vpWallpaper.viewTreeObserver.addOnGlobalLayoutListener(PagerPaddingLayoutListener(binding!!.vpWallpaper))

        binding!!.vpWallpaper.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter?.let {
                    binding?.indicatorView?.onPageChanged(it.itemCount, position)
                    // getOrNull and the as? cast give null for an out-of-range position or a
                    // non-content item. That leaves currentData null and skips binding.
                    currentData = it.currentList.getOrNull(position) as? WallpaperContentViewData
                    currentData?.let { data -> bindWallpaper(data) }
                }
            }
        })
    }

    /**
     * Waits for the first layout pass with a non-zero size and unregisters itself so it runs only
     * once. It then pads the inner RecyclerView so the centre page is measuredHeight × 9 / 19.5
     * wide; clipToPadding false lets neighbouring pages draw inside the padding. Example: a height
     * of 1950 px gives 900, so on a 1080 px-wide screen the padding is (1080 − 900) / 2 = 90 px on
     * each side.
     */
    private class PagerPaddingLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val vp2 = view as ViewPager2
                // ViewPager2 holds its RecyclerView as its first child. If the as? cast gives
                // null, no padding is set.
                val recyclerView = vp2.getChildAt(0) as? RecyclerView
                recyclerView?.let {
                    val heightMinusMargins = vp2.measuredHeight * 9.0 / 19.5
                    val horizontalPadding =
                        ((CommonUtil.getScreenWidth(vp2.context) - heightMinusMargins) / 2).toInt()
                    it.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    it.clipToPadding = false
                }
            }
        }
    }

    /**
     * Handed to the adapter in setupPager. A received wallpaper opens the fullscreen activity with
     * a scene transition from the tapped view. An unreceived one shows the explain dialog.
     */
    private val itemClickListener = object : WallpaperItemClickListener {
        override fun onWallpaperItemClick(view: View, position: Int) {
            val activity = activity ?: return
            val data = adapter?.currentList?.getOrNull(position) as? WallpaperContentViewData ?: return
            // The tap is tracked before branching, so both received and unreceived taps are
            // reported.
            trackEvent(EventType.TYPE_CLICK, data)

            if (data.received) {
                val previewUrl = data.wallpaperPreviewUrl
                val sourceTransitionName = view.transitionName
                // contentId and contentTitle are the fragment's current values, still 0 and empty
                // if no webtoon data has arrived yet.
                val params = WallpaperPreviewParams(
                    wallpaperId = data.wallpaperId,
                    wallpaperTitle = data.title,
                    wallpaperType = data.wallpaperType.name,
                    contentId = contentId,
                    contentTitle = contentTitle,
                    previewImageUrl = previewUrl,
                    wallpaperDownloadUrl = data.wallpaperDownloadUrl,
                    wallpaperDownloadSize = data.wallpaperSize,
                    previewImageTransitionName = sourceTransitionName,
                    wallpaperSessionId = sessionId
                )

                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.transitionName)
                WallpaperFullscreenPreviewActivity.start(activity, params, options.toBundle())
            } else {
                val fragment = WallpaperExplainDialogFragment.newInstance(data.showCompleteButton)
                // The callback keeps the fragment rather than a copy of contentId, so it reads the
                // value current at the moment the dialog button is pressed.
                fragment.onResult = ReturnToHomeCallback(this@WallpaperPreviewFragment)
                FragmentUtils.showDialogFragment(fragment, this@WallpaperPreviewFragment, "WallpaperExplainDialogFragment")
            }
        }
    }

    /**
     * Implements the (Int) -> Unit function type. Only the positive button id opens HomeActivity,
     * passing contentId as a string; any other id does nothing.
     */
    private class ReturnToHomeCallback(private val fragment: WallpaperPreviewFragment) : (Int) -> Unit {
        override fun invoke(clickId: Int) {
            if (clickId == DialogInterface.BUTTON_POSITIVE) {
                HomeActivity.startActivity(fragment, fragment.contentId.toString())
            }
        }
    }

    /**
     * A null state or uiState returns at once. Any ui state other than load failure and data
     * change is ignored.
     */
    private fun onViewStateChanged(viewState: WallpaperViewState?) {
        when (viewState?.uiState ?: return) {
            WallpaperViewState.UiState.UI_LOAD_FAIL -> {
                ToastHelper.showAtMiddle(context, R.string.error_server_toast)
            }

            WallpaperViewState.UiState.UI_DATA_CHANGED -> {
                // The title and content id come from the first webtoon item, if there is one; with
                // none, the previous values stay.
                viewState.wallpaperData?.filterIsInstance<WallpaperWebtoonViewData>()?.firstOrNull()?.let {
                    contentId = it.contentId
                    contentTitle = it.contentTitle
                    binding?.title?.text = contentTitle
                }

                // A null wallpaperData stops here, so the list, indicator and theme keep their
                // previous state.
                val wallpaperList = viewState.wallpaperData?.filterIsInstance<WallpaperContentViewData>() ?: return

                binding?.indicatorView?.indicatorConfig?.setIndicatorSize(wallpaperList.size)
                // Example: with list ids [5, 9, 12], a wallpaperId of 9 gives index 1 and the
                // pager jumps there without animation. A wallpaperId of 7 gives -1 and, since it
                // is not -1L, shows a toast. The default -1 also gives -1 but shows nothing.
                val index = wallpaperList.indexOfFirst { it.wallpaperId == wallpaperId }

                adapter?.submitList(wallpaperList)
                if (index != -1) {
                    binding?.vpWallpaper?.setCurrentItem(index, false)
                } else if (wallpaperId != -1L) {
                    ToastHelper.showAtMiddle(context, "未查找到对应壁纸")
                }
                // An empty list switches to the no-wallpaper theme, which hides the download area.
                updateTheme(wallpaperList.isEmpty())
            }

            else -> {}
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * Hides the permission explanation in both cases. On grant, it downloads the selected
     * wallpaper's URL; on denial, it shows a bottom toast. With no selected page, nothing is
     * downloaded.
     */
    private fun onPermissionResult(granted: Boolean) {
        binding?.run {
            linearPermission?.visibility = View.GONE
        }
        if (granted) {
            currentData?.let { downloadWallpaper(it.wallpaperDownloadUrl) }
        } else {
            ToastHelper.showAtBottom(context, "保存图片请打开存储权限")
        }
    }

    /**
     * The listener returns the insets unchanged after adjusting the margin, and applyTopInset's
     * return value is not used.
     */
    private fun applyInsetsListener() {
        binding?.let { binding ->
            binding.titleLayout.setOnApplyWindowInsetsListener { statusBarView, insets ->
                applyTopInset(binding, statusBarView, insets)
                insets
            }
        } ?: return
    }

    // Pushes the title bar below the status bar.
    private fun applyTopInset(
        binding: FragmentWallpaperPreviewBinding,
        view: View?,
        insets: WindowInsets
    ): WindowInsets {
        // On API 30 and above, reads the status-bar inset type; on older releases, falls back to
        // systemWindowInsetTop.
        val topPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.statusBars()).top
        } else {
            insets.systemWindowInsetTop
        }
        (binding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topPadding
        // Assigning the same params object back makes the view request a layout with the changed
        // top margin.
        binding.titleLayout.layoutParams = binding.titleLayout.layoutParams

        return insets
    }

    /**
     * Each callback returns if the view is gone and acts only when the key equals the selected
     * page's download URL. A download that goes on after the user swipes away therefore leaves the
     * new page's UI untouched. The button stays disabled from start until success or failure.
     */
    private val downloadListener = object : WallpaperDownloadHelper.DownloadListener {
        override fun onStartDownload(key: String) {
            binding ?: return

            currentData?.let { data ->
                if (data.wallpaperDownloadUrl == key) {
                    binding!!.wallpaperDownload.isEnabled = false
                    binding!!.wallpaperDownload.awaitingDownload()
                }
            }
        }

        override fun onDownloadProgress(key: String, read: Long, count: Long) {
            binding ?: return
            currentData?.let { data ->
                if (data.wallpaperDownloadUrl == key) {
                    // A count of 0 or below gives 0 instead of dividing by zero; for example, 3 MB
                    // read of 12 MB gives 0.25.
                    val progress = if (count > 0) read.toFloat() / count.toFloat() else 0f
                    binding!!.wallpaperDownload.setDownloadProgress(progress)

                    // The total shown is the wallpaper's listed wallpaperSize, not the count
                    // reported by the download.
                    val text = FileSizeFormatter.getFileSize(read) + "/" + FileSizeFormatter.getFileSize(data.wallpaperSize)
                    binding!!.wallpaperSize.text = text
                }
            }
        }

        override fun onDownloadSuccess(key: String) {
            binding ?: return

            currentData?.let { data ->
                if (data.wallpaperDownloadUrl == key) {
                    binding!!.wallpaperDownload.isEnabled = true
                    ToastHelper.showAtBottom(context, "下载成功")
                    binding!!.wallpaperDownload.reset()
                    // Replaces the size text with the downloaded label, matching what
                    // bindWallpaper shows for a file that already exists.
                    binding!!.wallpaperSize.text = "已下载"
                }
            }
        }

        override fun onDownloadFailure(key: String, e: Exception?) {
            binding ?: return

            currentData?.let { data ->
                if (data.wallpaperDownloadUrl == key) {
                    binding!!.wallpaperDownload.isEnabled = true
                    ToastHelper.showAtBottom(context, "下载失败请重试")
                    binding!!.wallpaperDownload.reset()
                }
            }
        }
    }

    /**
     * A URL that the helper already reports as downloaded only shows a toast. Otherwise, the
     * download button click is tracked and the helper starts with the shared listener.
     */
    private fun downloadWallpaper(url: String) {
        if (downloadManager.hasFileDownloaded(url)) {
            ToastHelper.showAtBottom(context, "该壁纸已经下载")
        } else {
            currentData?.let { trackEvent(EventType.TYPE_PAGE_BUTTON_CLICK, it, ButtonType.DOWNLOAD_WALLPAPER) }
            downloadManager.startDownload(url, downloadListener)
        }
    }


    private fun trackEvent(eventType: EventType, wallpaperData: WallpaperContentViewData, buttonType: ButtonType? = null) {
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.contextId = contentId.toString()
            it.contextName = contentTitle
            it.contextType = ItemType.TYPE_COMICS.value
            it.itemId = wallpaperData.wallpaperId.toString()
            it.itemName = wallpaperData.title
            it.itemType = wallpaperData.wallpaperType.name
            // received is sent as "1" or "0". buttonId and buttonName stay null unless a
            // buttonType is passed, which only downloadWallpaper does.
            it.eleType = if (wallpaperData.received) "1" else "0"
            it.buttonId = buttonType?.id
            it.buttonName = buttonType?.text
            it.wallpaperSessionId = sessionId
        })
    }

    /**
     * Called on each page selection. It records a view event, loads the preview into the
     * background through the blur transformation, and fills in the title, size, collection ID and
     * time.
     */
    private fun bindWallpaper(wallpaperData: WallpaperContentViewData) {
        binding ?: return
        trackEvent(EventType.TYPE_VIEW, wallpaperData)

        ImageLoader.getInstance().loadImageIntoImageView(
            wallpaperData.wallpaperPreviewUrl,
            binding!!.bgWallpaperImage,
            transformation = imageOptions,
            crossFade = true
        )

        binding!!.wallpaperTitle.text = wallpaperData.title
        // This size text is later replaced by progress text during a download, or by the
        // downloaded label.
        binding!!.wallpaperSize.text = FileSizeFormatter.getFileSize(wallpaperData.wallpaperSize)

        if (wallpaperData.received) {
            binding!!.wallpaperId.visibility = View.VISIBLE
            binding!!.wallpaperId.background = frameDrawable
            binding!!.wallpaperId.text =
                "典藏ID：${wallpaperData.collectionCode}"
            binding!!.wallpaperTime.text =
                "获得时间：${wallpaperData.createDt?.toSlashDate2()}"
        } else {
            binding!!.wallpaperId.visibility = View.GONE
            binding!!.wallpaperTime.text = "暂未获得"
        }

        // An unreceived wallpaper disables the download button and dims its area to 0.3 alpha, so
        // the permission and download flow can start only for received ones.
        if (wallpaperData.received) {
            binding!!.wallpaperDownload.isEnabled = true
            binding!!.downloadLayout.alpha = 1.0f
        } else {
            binding!!.wallpaperDownload.isEnabled = false
            binding!!.downloadLayout.alpha = 0.3f
        }

        // The downloaded label shows only when storage permission is already granted; without it,
        // the plain size stays even if the file exists.
        getSupportContext()?.let { ctx ->
            if (ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (downloadManager.hasFileDownloaded(wallpaperData.wallpaperDownloadUrl)) {
                    binding?.wallpaperSize?.text = "已下载"
                }
            }
        }
    }

}
