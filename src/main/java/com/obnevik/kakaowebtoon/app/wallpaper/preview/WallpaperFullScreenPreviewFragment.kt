/*
 * Shows one wallpaper full screen and lets the user save it to the device. The
 * WallpaperPreviewParams read in onCreate drive everything: the title, the thumbnail, the delayed
 * full-size load, the initial size label and the download key. A download click goes through
 * permissionLauncher. Its result either starts WallpaperDownloadHelper with downloadListener or
 * shows a toast. The listener then updates the download button and size label, but only for
 * callbacks whose key equals this wallpaper's download URL. Both the back button and a tap on the
 * image close the preview through onBackPressed.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperFullscreenPreviewBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.util.WallpaperDownloadHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import app.extensions.loadImage
import app.extensions.supportContext
import app.extensions.withArguments
import app.config.FileSizeFormatter

class WallpaperFullScreenPreviewFragment : BaseViewFragment<FragmentWallpaperFullscreenPreviewBinding>() {

    companion object {
        /**
         * Bundle key for the parcelable WallpaperPreviewParams; newInstance writes it and onCreate
         * reads it.
         */
        private const val KEY_WALLPAPER_PREVIEW = "KEY_WALLPAPER_PREVIEW"

        /**
         * A null params still builds a fragment. That fragment shows no title or image, and its
         * permission result never starts a download.
         */
        fun newInstance(params: WallpaperPreviewParams?): WallpaperFullScreenPreviewFragment {
            return WallpaperFullScreenPreviewFragment().withArguments(KEY_WALLPAPER_PREVIEW to params)
        }

        // Loads the full wallpaper, keeping the current preview as placeholder.
        private fun FragmentWallpaperFullscreenPreviewBinding.loadPreviewImage(
                data: WallpaperPreviewParams
        ) {
            // Called one second after the thumbnail load starts, so the placeholder is whatever
            // drawable the thumbnail has shown by then.
            ImageLoader.instance.loadImageIntoImageView(
                data.wallpaperDownloadUrl,
                wallpaperImage,
                placeholder = wallpaperImage.drawable
            )
        }

        /**
         * Called by permissionLauncher with the user's answer. The hint opened by
         * DownloadButtonClickListener is hidden in both cases, and a granted result goes through
         * downloadWallpaper, which still skips URLs the helper reports as already downloaded.
         */
        private fun WallpaperFullScreenPreviewFragment.onPermissionResult(isGranted: Boolean) {
            binding?.linearPermission?.visibility = View.GONE
            if (isGranted) {
                params?.let { downloadWallpaper(it.wallpaperDownloadUrl) }
            } else {
                ToastHelper.showAtBottom(context, "保存图片请打开存储权限")
            }
        }

        private fun FragmentWallpaperFullscreenPreviewBinding.adjustTitleMargin(
                v: View,
                inset: WindowInsets
        ): WindowInsets {
            // From API 30 the status bar inset is read by type; older releases fall back to the
            // system window top inset.
            val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                inset.getInsets(WindowInsets.Type.statusBars()).top
            } else {
                @Suppress("DEPRECATION")
                inset.systemWindowInsetTop
            }
            (titleLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
            // Assigning the params back makes the view request a layout, so the new top margin is
            // applied; changing the margin field alone does not trigger that.
            titleLayout.layoutParams = titleLayout.layoutParams
            // The inset is returned unconsumed.
            return inset
        }
    }

    /**
     * Set once in onCreate from arguments; it stays null when no params were passed.
     */
    private var params: WallpaperPreviewParams? = null

    override val trackPage: PageType = PageType.PREVIEW_WALLPAPER_FULLSCREEN

    private val downloadManager = WallpaperDownloadHelper.instance

    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the fragment is created.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission())
            {
                onPermissionResult(it)
            }

    /**
     * Download callbacks. Each method returns early once the view binding is gone, and it ignores
     * events whose key differs from this wallpaper's download URL, so downloads of other
     * wallpapers leave this screen untouched.
     */
    private val downloadListener = object : WallpaperDownloadHelper.DownloadListener {
        override fun onStartDownload(key: String) {
            val binding = binding ?: return
            params?.also {
                if (it.wallpaperDownloadUrl == key) {
                    // The button stays disabled until a success or failure callback re-enables it.
                    binding.wallpaperDownload.isEnabled = false
                    binding.wallpaperDownload.awaitingDownload()
                }
            }
        }

        override fun onDownloadSuccess(key: String) {
            val binding = binding ?: return
            params?.also {
                if (it.wallpaperDownloadUrl == key) {
                    binding.wallpaperDownload.isEnabled = true
                    ToastHelper.showAtBottom(context, "下载成功")
                    binding.wallpaperDownload.reset()
                    // Same label that onViewCreated shows for a file the helper already reports as
                    // downloaded.
                    binding.wallpaperSize.text = "已下载"
                }
            }
        }

        override fun onDownloadFailure(key: String, exception: Exception?) {
            val binding = binding ?: return
            params?.also {
                if (it.wallpaperDownloadUrl == key) {
                    binding.wallpaperDownload.isEnabled = true
                    ToastHelper.showAtBottom(context, "下载失败请重试")
                    binding.wallpaperDownload.reset()
                }
            }
        }

        override fun onDownloadProgress(key: String, progress: Long, total: Long) {
            val binding = binding ?: return
            params?.also {
                if (it.wallpaperDownloadUrl == key) {
                    // Guards against a zero or unknown total. For example, progress 512 of total
                    // 2048 gives 0.25, while a total of 0 shows 0.
                    if (total > 0) {
                        binding.wallpaperDownload.setDownloadProgress(progress.toFloat() / total)
                    } else {
                        binding.wallpaperDownload.setDownloadProgress(0f)
                    }
                    // The right side uses the size from params, not the total reported by the
                    // downloader.
                    binding.wallpaperSize.text = FileSizeFormatter.getFileSize(progress) + "/" +
                            FileSizeFormatter.getFileSize(it.wallpaperDownloadSize)
                }
            }
        }
    }

    /**
     * An already-downloaded URL gets a toast and returns before tracking, so the download click
     * event is sent only when a download actually starts.
     */
    private fun downloadWallpaper(url: String) {
        if (downloadManager.hasFileDownloaded(url)) {
            ToastHelper.showAtBottom(context, "该壁纸已经下载")
            return
        }
        trackDownloadClick()
        WallpaperDownloadHelper.instance.startDownload(url, downloadListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = arguments?.getParcelable(KEY_WALLPAPER_PREVIEW)
    }

    override fun onTrackPageView(type: EventType) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        applyTitleInsets()

        params?.let {
            binding.title.text = it.contentTitle
            binding.wallpaperImage.transitionName = it.previewImageTransitionName
            binding.wallpaperImage.loadImage(it.previewImageUrl)
            binding.wallpaperImage.setOnClickListener(
                PreviewImageClickListener(
                    checkDoubleClick = true,
                    fragment = this
                )
            )
            ImageLoader.instance.preLoadImage(it.wallpaperDownloadUrl)
            // The thumbnail loads at once while the full image is preloaded. One second later the
            // full image is loaded over the thumbnail.
            binding.wallpaperImage.postDelayed({ binding.loadPreviewImage(it) }, 1000)

            // Sets the initial size label. Without storage permission the save label shows even if
            // the file exists. With permission, the helper's downloaded state chooses between the
            // downloaded label and the save label.
            supportContext?.also { context ->
                if (ContextCompat.checkSelfPermission(
                                context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                ) {
                    binding.wallpaperSize.text = "保存至相册"
                } else {
                    if (downloadManager.hasFileDownloaded(it.wallpaperDownloadUrl)) {
                        binding.wallpaperSize.text = "已下载"
                    } else {
                        binding.wallpaperSize.text = "保存至相册"
                    }
                }
            }
        }

        // The back button, the image and the download button all use ClickGuard to drop rapid
        // repeated taps.
        binding.backButton.setOnClickListener(
            BackButtonClickListener(
                checkDoubleClick = true,
                fragment = this
            )
        )

        binding.wallpaperDownload.setOnClickListener(
            DownloadButtonClickListener(
                checkDoubleClick = true,
                binding = binding,
                fragment = this
            )
        )
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentWallpaperFullscreenPreviewBinding {
        return FragmentWallpaperFullscreenPreviewBinding.inflate(inflater, container, false)
    }

    /**
     * Only installs the listener; the margin changes when the system dispatches insets to
     * titleLayout.
     */
    private fun applyTitleInsets() {
        val binding = binding ?: return
        binding.titleLayout.setOnApplyWindowInsetsListener { v, inset ->
            binding.adjustTitleMargin(v, inset)
        }
    }

    /**
     * Sends the download-button event with this wallpaper's content and item fields; nothing is
     * sent when params is null.
     */
    private fun trackDownloadClick() {
        params?.let { data ->
            BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.contextId = data.contentId.toString()
                it.contextName = data.contentTitle
                it.contextType = ItemType.TYPE_COMICS.value
                it.itemId = data.wallpaperId.toString()
                it.itemName = data.wallpaperTitle
                it.itemType = data.wallpaperType
                it.buttonId = ButtonType.DOWNLOAD_WALLPAPER.id
                it.buttonName = ButtonType.DOWNLOAD_WALLPAPER.text
                it.wallpaperSessionId = data.wallpaperSessionId
            })
        }
    }
}
