/*
 * Shows a full-screen, horizontally swiping preview of a post's images, starting on the page given
 * in the arguments. The arguments are read in onCreate, the pager and adapter are built in
 * onViewCreated, and setupListeners then wires taps from GraphicPreviewAdapter back to the
 * fragment. A single tap closes the screen, and a long press opens a save dialog that leads to
 * saveImage. When storage permission is missing, saveImage asks for it, and
 * onRequestPermissionsResult calls saveImage again once the user grants it.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jalvania.kakaowebtoon.databinding.GraphicImagePreviewFragmentBinding
import com.obnevik.kakaowebtoon.app.popup.GraphicPopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ImageSaver
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.InteractionType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.PermissionUtils

/**
 *  图文图片预览页
 */
class GraphicImagePreviewFragment : Fragment() {

    private var animationStarted = false
    /**
     * Created in code in onViewCreated rather than taken from the layout, so it is null until then
     * and every use goes through a safe call.
     */
    private var viewPager: ViewPager2? = null
    private var binding: GraphicImagePreviewFragmentBinding? = null
    private var adapter: GraphicPreviewAdapter? = null
    private var previewParams: PreviewParams? = null
    /**
     * Index of the page on screen; it starts from PreviewParams.curPos, is updated by
     * pageChangeCallback, and picks which image saveImage stores.
     */
    private var currentPosition = 0

    /**
     * Keeps currentPosition in step with swipes, so the saved image is the one on screen and not
     * the one first opened.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
        }
    }

    /**
     * Must run after onViewCreated has set viewPager and adapter; before that, the safe calls make
     * it attach nothing.
     */
    private fun setupListeners() {
        binding?.backButton?.setOnClickListener {
            // Ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                activity?.onBackPressed()
            }
        }
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        // The adapter passes its PhotoView gestures here; a single tap leaves the screen the same
        // way as the back button.
        adapter?.previewEventListener = object : GraphicPreviewAdapter.PreviewEventListener {
            override fun onSingleClick() {
                activity?.onBackPressed()
            }

            override fun onDoubleClick() {}

            // Logs the long press, then opens the popup in save mode; only its SAVE action does
            // anything, and other actions are ignored.
            override fun onLongPress() {
                PictureTracker.trackGraphicPicture(previewParams?.id.toString(),previewParams?.title, InteractionType.TYPE_LONG_PRESS)
                val dialog = GraphicPopupDialogFragment.newInstance(GraphicPopupDialogFragment.Mode.MODE_SAVE)
                dialog.setClickListener{ action ->
                    when(action) {
                        GraphicPopupDialogFragment.ClickAction.SAVE ->{
                            PictureTracker.trackImageLongPress(
                                previewParams?.id.toString() ,previewParams?.title
                            )
                            saveImage()
                    }
                        else -> {
                        }
                    }
                }
                // The dialog is shown with this fragment as host under a fixed tag.
                FragmentUtils.showDialogFragment(dialog, this@GraphicImagePreviewFragment, "GraphicPopupDialogFragment")
            }
        }
    }

    companion object {
        /**
         * Params travel as a Parcelable in the arguments so they are restored with the fragment; a
         * null value leaves no images and a start position of 0.
         */
        fun newInstance(params: PreviewParams?): GraphicImagePreviewFragment {
            val fragment = GraphicImagePreviewFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PREVIEW_PARAMS, params)
            fragment.arguments = args
            return fragment
        }

        private const val ARGS_PREVIEW_PARAMS = "ARGS_PREVIEW_PARAMS"
        private const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 17
    }

    /**
     * Returns quietly when there is no preview data or the fragment is detached. With storage
     * permission it saves the current page's URL to the photo album and shows a success or failure
     * toast; without it, the request is made and the save is retried from
     * onRequestPermissionsResult.
     */
    internal fun saveImage() {
        val imageData = previewParams?.previewData?.get(currentPosition) ?: return
        val context = context ?: return
        val permission = PermissionUtils.hasPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        if (permission) {
            ImageSaver.saveImageToPhotoAlbum(context, imageData.url, {
                PictureTracker.trackSavePhotoClick(previewParams?.id.toString(),previewParams?.title)
                ToastHelper.showAtMiddle(context, "图片已保存至相册")
            }, {
                ToastHelper.showAtMiddle(context, "图片保存失败")
            })
        } else {
            // The permission banner stays visible while the system prompt is up and is hidden
            // again when the result arrives.
            binding?.linearPermission?.let { ViewUtils.setVisibility(it, true) }
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previewParams = arguments?.getParcelable(ARGS_PREVIEW_PARAMS)
        // For example, curPos 3 opens the pager on the fourth image; missing params fall back to
        // the first.
        currentPosition = previewParams?.curPos ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GraphicImagePreviewFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onViewCreated builds a new pager and registers the callback again, so the old pager
        // lets go of it here.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass call above.
        if(requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE){
            binding?.linearPermission?.let { ViewUtils.setVisibility(it, false) }
            // On a grant, saveImage runs again, checks the permission once more and this time
            // saves; on a denial, a toast asks the user to allow storage.
            if(PermissionUtils.verifyPermissions(grantResults)){
                saveImage()
            }else{
                ToastHelper.showAtBottom(context, "保存图片请打开存储权限")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view binding, the pager is never set up and the screen stays empty.
        val binding = this.binding ?: return
        context?.let {
            // The pager is created in code and placed inside magicalView as its content, with the
            // background color set on the container.
            val pager = ViewPager2(it)
            viewPager = pager
            binding.magicalView.setMagicalContent(pager)
            binding.magicalView.setBackgroundColor(ContextCompat.getColor(it, R.color.background))
        }

        adapter = GraphicPreviewAdapter(previewParams?.previewData)
        viewPager?.adapter = adapter
        viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Jumps straight to the start page without a scroll animation.
        viewPager?.setCurrentItem(currentPosition,false)
        // Called last because it needs both the pager and the adapter to exist.
        setupListeners()
    }
}
