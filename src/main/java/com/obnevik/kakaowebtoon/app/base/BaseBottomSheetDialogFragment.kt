/*
 * Base bottom sheet dialog fragment that uses the app's sheet style and a top-rounded background.
 * It expands the sheet shortly after each layout change and pads the sheet's top by the status bar
 * height while navigation is hidden. In onStart it applies an optional height ratio and a custom
 * dim amount. The sheet view and its BottomSheetBehavior are looked up from the dialog lazily and
 * cached. mDisposable lets subclasses tie Rx subscriptions to the fragment and is cleared in
 * onDestroy.
 */
package com.obnevik.kakaowebtoon.app.base

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.tencent.podoteng.R
import app.log.Logger
import io.reactivex.disposables.CompositeDisposable

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val tag = javaClass.simpleName
    private var debugLog = false
    protected val mDisposable = CompositeDisposable()
    private var bottomSheet: FrameLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Applied in onStart, so a value set before the fragment starts takes effect.
     */
    protected var dimAmount = 0.5f
    private var heightRatio = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.WebtoonBottomSheetDialog)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the dialog has no design_bottom_sheet view, none of the listeners below are
        // installed.
        val bottomSheet = getBottomSheet() ?: return

        // Each layout change posts another expand 180 ms later on the current thread's looper. The
        // behavior is looked up when the post runs.
        bottomSheet.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            Handler().postDelayed(
                {
                    getBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                }, 180
            )
        }
        // If navigation is already hidden at setup, the top padding is set to StatusBarManager's
        // status bar height.
        if (bottomSheet.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
            bottomSheet.setPadding(0, StatusBarManager.getInstance().getStatusBarHeight(), 0, 0)
        }
        bottomSheet.setOnSystemUiVisibilityChangeListener {
            // Later visibility changes remove the padding when navigation shows and restore it
            // when navigation hides.
            if (it and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0) {
                // framelayout default paddingtop
                bottomSheet.setPadding(0, 0, 0, 0)
            } else if (it and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
                bottomSheet.setPadding(0, StatusBarManager.getInstance().getStatusBarHeight(), 0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (debugLog) Logger.e("$tag onCreate")
    }

    override fun onDestroy() {
        mDisposable.clear()
        super.onDestroy()
    }

    /** Makes the sheet [ratio] of the screen's height tall (0: as tall as its content). */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
    }

    override fun onStart() {
        super.onStart()
        // Example: ratio 0.6 on a display 2000 px tall gives a sheet 1200 px tall. A ratio of 0
        // leaves the layout params as they are.
        if (heightRatio > 0f) {
            getBottomSheet()?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams.apply { height = (resources.displayMetrics.heightPixels * heightRatio).toInt() }
            }
        }
        // custom dim amount
        val params = dialog?.window?.attributes
        // The attributes are read, changed and set back so that the window applies the new dim
        // amount.
        params?.dimAmount = dimAmount
        dialog?.window?.attributes = params
    }

    /**
     * Open so subclasses can replace the default top-rounded background; onViewCreated calls it.
     */
    open fun initDialogBackground(view: View) {
        view.setBackgroundResource(R.drawable.shape_card_16_top)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialogBackground(view)
    }

    protected fun getBottomSheet(): FrameLayout? {
        if (bottomSheet == null) {
            // Returns null while the dialog is null or has no such view, and the lookup is retried
            // on the next call. Once found, the view is cached.
            bottomSheet = dialog?.findViewById(R.id.design_bottom_sheet)
        }
        return bottomSheet
    }

    protected fun getBehavior(): BottomSheetBehavior<FrameLayout>? {
        if (bottomSheetBehavior == null) {
            val sheet = getBottomSheet() ?: return null
            // The behavior is taken from the sheet once and then reused.
            bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        }
        return bottomSheetBehavior
    }
}
