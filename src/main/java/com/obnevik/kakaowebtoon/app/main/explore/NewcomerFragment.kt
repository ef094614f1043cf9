/*
 * Shows a web page inside a bottom sheet dialog. newInstance passes the url and a fullscreen flag
 * as arguments, onCreate reads them, onViewCreated adds a BrowserWebViewX5Fragment to the
 * container, and onStart sizes the sheet. In fullscreen mode the sheet opens expanded and cannot
 * be hidden; otherwise it first peeks at five sixths of the screen height. In either mode,
 * reaching the expanded state applies the fullscreen peek height and disables hiding through the
 * sheet callback. onShowStateListener gets true on show and false on dismiss.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvania.kakaowebtoon.databinding.FragmentNewcomerBinding
import app.extensions.getSupportChildFragmentManager
import app.extensions.withArguments
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Fragment
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import android.content.DialogInterface

class NewcomerFragment : BottomSheetDialogFragment()  {

    /**
     * Set in onStart from the dialog's sheet view; while null, every call on it is skipped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // 当状态变为展开时，重新配置 BottomSheet
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                configureBottomSheet()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private var binding: FragmentNewcomerBinding? = null

    var onShowStateListener: ((Boolean) -> Unit)? = null

    private var url: String = ""
    private var showFullscreen: Boolean = true

    private fun configureBottomSheet() {
        // The peek height is in pixels; with hiding off, dragging down cannot remove the sheet.
        bottomSheetBehavior?.peekHeight = 3000
        bottomSheetBehavior?.isHideable = false // 禁止隐藏
    }

    private fun bindCloseButton() {
        binding?.close?.setOnClickListener {
            // dismiss runs only when ClickGuard.checkDoubleClick2() returns false.
            if (!ClickGuard.checkDoubleClick2())
                dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing values fall back to an empty url and to fullscreen, the same as newInstance's
        // default.
        url = arguments?.getString("KEY_URL", "") ?: ""
        showFullscreen = arguments?.getBoolean("KEY_SHOW_FULLSCREEN", true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentNewcomerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Dims the window behind the sheet to half. The attributes are assigned back so that the
        // window applies the change.
        dialog?.window?.attributes?.let { attributes->
            attributes.dimAmount = 0.5f
            dialog?.window?.attributes = attributes
        }
        // Material's own container view that hosts the sheet content.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }
        if (showFullscreen) {
            bottomSheet?.getLayoutParams()?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            configureBottomSheet()
        } else {
            // Both branches make the sheet fill the parent height; only the peek setup differs.
            bottomSheet?.getLayoutParams()?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val screenHeight = CommonUtil.getScreenHeight(context)
            // For example, a 2400 px screen gives a 2000 px peek.
            bottomSheetBehavior?.setPeekHeight(screenHeight * 5 / 6);
        }
        // onStart runs each time the dialog is started again, so the callback is removed first to
        // keep a single registration.
        bottomSheetBehavior?.removeBottomSheetCallback(sheetCallback)
        bottomSheetBehavior?.addBottomSheetCallback(sheetCallback)
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the window's animation style is reset when the fragment stops.
            dialog?.window?.setWindowAnimations(-1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity 回复前台后，childFragmentManager 时内部管理，会恢复
        val fm = this.getSupportChildFragmentManager()
        if (fm?.findFragmentByTag("BrowserWebViewX5Fragment") == null) {
            // The title bar height is passed to the web fragment as its footOffset.
            val height: Int = resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
            fm?.beginTransaction()?.apply {
                val fragment = BrowserWebViewX5Fragment.newInstance(url = url, zoom = false, footOffset = height)
                FragmentUtils.fadeInFragment(this, R.id.container, fragment, "BrowserWebViewX5Fragment")
            }?.commit()
        }
        bindCloseButton()
    }


    // Factory
    companion object {

        const val TAG = "NewcomerFragment"

        /**
         * onCreate reads these values back under the same keys.
         */
        fun newInstance(url: String?, showFullscreen: Boolean = true) = NewcomerFragment().withArguments(
            "KEY_URL" to url,
            "KEY_SHOW_FULLSCREEN" to showFullscreen
        )

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The listener runs after super.show has started the dialog transaction.
        onShowStateListener?.invoke(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onShowStateListener?.invoke(false)
    }
}
