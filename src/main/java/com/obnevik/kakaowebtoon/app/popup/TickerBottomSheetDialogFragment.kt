/*
 * Shows a promotional ticker sheet with a title, a description, an image loaded from a URL and an
 * action button. newInstance writes the texts and an optional id into the fragment arguments, and
 * onCreate reads them back into fields. onViewCreated binds those fields to the views. Every way
 * out dismisses the sheet and reports to clickReceiver: ACTION_OK from the action button,
 * ACTION_CLOSE from the close button, and 0 on cancel. The receiver is cleared in onDestroy.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.TickerBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.DensityUtils

class TickerBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<TickerBottomSheetDialogFragmentBinding>() {

    companion object {
        const val ACTION_CLOSE = 0x01
        const val ACTION_OK = 0x02

        const val ARGS_TICKER_TITLE = "args.dialog.ticker.title"
        const val ARGS_TICKER_DESCRIPTIONS = "args.dialog.ticker.descriptions"
        const val ARGS_TICKER_IMG_URL = "args.dialog.ticker.img.url"
        const val ARGS_TICKER_ACTION_BUTTON_NAME = "args.ticker.action.button.name"
        const val ARGS_TICKER_ID = "ARGS_TICKER_ID"

        /**
         * Each string is stored even when null. The id is written only when non-null.
         */
        fun newInstance(id: Long?, title: String? = null, description: String? = null, imgUrl: String? = null, actionButtonName: String? = null, clickReceiver: ((Int) -> Unit)? = null): TickerBottomSheetDialogFragment {
            val f = TickerBottomSheetDialogFragment()
            val args  = Bundle()
            args.putString(ARGS_TICKER_TITLE, title)
            args.putString(ARGS_TICKER_DESCRIPTIONS, description)
            args.putString(ARGS_TICKER_IMG_URL, imgUrl)
            args.putString(ARGS_TICKER_ACTION_BUTTON_NAME, actionButtonName)
            if (id != null) {
                args.putLong(ARGS_TICKER_ID, id)
            }
            // The receiver is kept only on this instance, not in the arguments, so a fragment
            // recreated from its bundle starts with no receiver.
            f.clickReceiver = clickReceiver
            f.arguments = args

            return f
        }

        const val TAG = "TickerBottomSheetDialogFragment"
    }

    private var title: String? = null
    private var description: String? = null
    private var imgUrl: String? = null
    private var actionButtonName: String? = null
    var clickReceiver: (( Int) -> Unit)? = null

    /**
     * Runs on cancel, for example back press, and reports 0. That code matches neither
     * ACTION_CLOSE (1) nor ACTION_OK (2), so callers can tell a cancel from a button press.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        dismiss()
        clickReceiver?.invoke(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
        // With no arguments, all four fields stay null and the text views show empty text.
        arguments?.also { bundle ->
            title = bundle.getString(ARGS_TICKER_TITLE)
            description = bundle.getString(ARGS_TICKER_DESCRIPTIONS)
            imgUrl = bundle.getString(ARGS_TICKER_IMG_URL)
            actionButtonName = bundle.getString(ARGS_TICKER_ACTION_BUTTON_NAME)
            bundle.getLong(ARGS_TICKER_ID)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TickerBottomSheetDialogFragmentBinding {
        return TickerBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimAmount = 0.7f
        binding?.run {
            recommendTickerDetailTitleTextView.text = title
            recommendTickerDetailDescriptionTextView.apply {
                text = description
                setLineSpacing(DensityUtils.dpToPxFloat(-1), 1.0f)
            }
            // Loads imgUrl into the image view and asks the loader for WEBP format.
            ImageLoader.getInstance().loadBitmapIntoImageView(imgUrl, recommendTickerDetailImageView, ImageLoader.ImageFormat.WEBP)
            actionButton.apply {
                text = actionButtonName
                // clicks are ignored while the double-click guard is active
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The receiver is called before the sheet is dismissed, so the caller
                        // reacts while the fragment is still attached.
                        clickReceiver?.invoke(ACTION_OK)
                        dismiss()
                    }
                }
            }

            closeButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Same order as the action button: report ACTION_CLOSE first, then dismiss.
                    clickReceiver?.invoke(ACTION_CLOSE)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so it is not held after the fragment is destroyed.
        clickReceiver = null
    }
}
