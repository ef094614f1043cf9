/*
 * A bottom sheet that shows a file-size text with a download button and a cancel button, and
 * reports the user's choice to the caller through a ResultReceiver carried in the arguments.
 * newInstance packs the arguments, and onCreate copies them into fields before onViewCreated binds
 * the text and the click listeners. The download button sends RESULT_OK, while the cancel button
 * and a system cancel send RESULT_CANCELED. A button press first passes a double-click guard and
 * acts only while the fragment is resumed, and it dismisses the sheet before sending its result.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.jalvania.kakaowebtoon.databinding.HomeAliveDownloadBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

/**
 * 首页 alive 下载引导弹框
 */
open class HomeAliveDownloadBottomSheetDialogFragment :
    BaseBottomSheetViewDialogFragment<HomeAliveDownloadBottomSheetDialogFragmentBinding>() {

    companion object {
        const val TAG = "HomeAliveDownloadBottomSheetDialogFragment"

        const val ARG_DIALOG_WEBTOON_ID = "args.dialog.webtoon.id"
        const val ARG_DIALOG_FILE_SIZE_TEXT = "args.dialog.file.size.text"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"

        /**
         * ResultReceiver is Parcelable, so it can sit in the arguments Bundle and stays with the
         * fragment when the FragmentManager recreates it. A null size text or receiver is stored
         * as a null entry and read back as null.
         */
        fun newInstance(
            webtoonId: String,
            fileSizeText: String? = null,
            clickReceiver: ResultReceiver? = null
        ) = HomeAliveDownloadBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DIALOG_WEBTOON_ID, webtoonId)
                putString(ARG_DIALOG_FILE_SIZE_TEXT, fileSizeText)
                putParcelable(ARGS_DIALOG_CLICK_RECEIVER, clickReceiver)
            }
        }
    }

    /**
     * Both stay null when the matching argument is absent: the text view is then empty, and every
     * send call below is skipped by its safe call.
     */
    private var fileSizeText: String? = null
    private var clickReceiver: ResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getString(ARG_DIALOG_WEBTOON_ID)
            // These are read in onCreate because onViewCreated, which runs later, uses
            // fileSizeText when it binds the view.
            fileSizeText = getString(ARG_DIALOG_FILE_SIZE_TEXT)
            clickReceiver = getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 调整为0.7的透明度
        dimAmount = 0.7f

        val baliGuideApngDrawable1 =
            ResourceStreamLoader(context, R.drawable.home_guide)
        val apngDrawable1: FrameAnimationDrawable<APNGDecoder> = APNGDrawable(baliGuideApngDrawable1)
        apngDrawable1.setLoopLimit(10)
        apngDrawable1.registerAnimationCallback(object :
            Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
            }
        })

        // If the binding is not available, no text or listeners are set and the method simply
        // returns.
        binding?.apply {
            aliveGuideFileSizeTextView.text = fileSizeText
            // Passing true turns on the double-click guard in each listener, and each listener
            // gets the fragment as an explicit reference.
            downloadButton.setOnClickListener(
                DownloadClickListener(
                    true,
                    this@HomeAliveDownloadBottomSheetDialogFragment
                )
            )
            cancelButton.setOnClickListener(
                CancelClickListener(
                    true,
                    this@HomeAliveDownloadBottomSheetDialogFragment
                )
            )
        } ?: return
    }

    /**
     * Back press or tapping outside reports RESULT_CANCELED, the same code as the cancel button.
     * Button clicks close through dismiss(), which does not call onCancel, so each close sends one
     * result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Without a receiver, cancelling only closes the sheet.
        clickReceiver?.send(Activity.RESULT_CANCELED, null)
    }

    /**
     * A nested class with no implicit outer reference, so the fragment is passed in. With
     * checkDoubleClick false, every click would be accepted.
     */
    private class DownloadClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: HomeAliveDownloadBottomSheetDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // 防止快速重复点击弹框
            val isMagicClick = if (checkDoubleClick) {
                // A true result from checkDoubleClick2 is taken to mean the click came too soon
                // after the previous one, so it is dropped.
                !ClickGuard.checkDoubleClick2()
            } else {
                true
            }

            if (isMagicClick) {
                // A click that arrives while the fragment is not resumed neither dismisses the
                // sheet nor sends a result.
                if (fragment.isResumed) {
                    fragment.dismiss()
                    // RESULT_OK marks the download button. The receiver tells it apart from
                    // RESULT_CANCELED, which covers both cancel and back.
                    fragment.clickReceiver?.send(Activity.RESULT_OK, null)
                }
            }
            // Analytics tracking runs for every click, including clicks the guard dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Follows the same path as DownloadClickListener but sends RESULT_CANCELED, the code onCancel
     * also sends, so the receiver cannot tell the cancel button from back or an outside tap.
     */
    private class CancelClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: HomeAliveDownloadBottomSheetDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // 防止快速重复点击弹框
            val isMagicClick = if (checkDoubleClick) {
                !ClickGuard.checkDoubleClick2()
            } else {
                true
            }

            if (isMagicClick) {
                if (fragment.isResumed) {
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * attachToRoot is false, so this call only inflates the layout and does not add it to the
     * container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HomeAliveDownloadBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
}
