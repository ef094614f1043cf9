/*
 * Shows a bottom sheet that explains ticket purchase rules. newInstance puts a back flag into the
 * arguments, and onViewCreated reads it to choose the starting scroll position. A one-shot layout
 * listener caps the root view at 70% of the device height. The confirm button dismisses the sheet,
 * subject to ClickGuard.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import app.config.SpannableFormatter
import app.util.ClickGuard
import app.util.DeviceInfo
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R

class TicketPurchaseExplainDialogFragment : BaseBottomSheetViewDialogFragment<DialogTicketPurchaseExplainBinding>() {

    companion object {
        const val TAG = "TicketPurchaseExplain"
        private const val P_BACK = "P_BACK"

        /**
         * The flag is stored under P_BACK. onViewCreated reads it back with a default of false, so
         * a fragment created without arguments starts unscrolled.
         */
        fun newInstance(isBack: Boolean): TicketPurchaseExplainDialogFragment {
            return TicketPurchaseExplainDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(P_BACK, isBack)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTicketPurchaseExplainBinding {
        return DialogTicketPurchaseExplainBinding.inflate(inflater, container, false)
    }

    /**
     * The base class handles the cancel first, and only then is isCancelable cleared.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            //rootLinearView 높이를 기기 높이의 70%로 제한
            rootLinearView.viewTreeObserver.addOnGlobalLayoutListener(
                HeightLimitLayoutListener(rootLinearView)
            )
            // Passing true makes every confirm tap go through the ClickGuard check before
            // dismissing.
            confirmButton.setOnClickListener(DismissClickListener(true, this@TicketPurchaseExplainDialogFragment))

            if(arguments?.getBoolean(P_BACK, false) == true) {
                // post defers the scroll until after the current layout pass, when the nested
                // content has a height to scroll through. It then moves to y = 100 pixels.
                nested.post { nested.scrollTo(0, 100) }
            }

            notice5.run {
                // An empty argument array means the string resource is formatted with no
                // substitutions.
                text = SpannableFormatter.getAppliedSpannableString(context, R.string.ticket_purchase_regulation_5, arrayOf())
            }
        }
    }

    /**
     * Worked example: with a device height of 2000, maxHeight is 1400. A measured height of 1600
     * is cut to 1400, while 1200 is left alone.
     */
    private class HeightLimitLayoutListener(
        private val view: View,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layouts that measure zero are skipped, so the listener stays attached until the view
            // has real dimensions.
            if (view.measuredWidth > 0 && view.measuredHeight > 0){
                // The listener is removed before resizing. Assigning layoutParams requests another
                // layout, and without removal that layout would call this method again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (view as LinearLayoutCompat).run {
                    val maxHeight = (DeviceInfo.getDeviceHeight(context) * 0.7).toInt()

                    if (measuredHeight > maxHeight) {
                        val layoutParams = layoutParams

                        layoutParams.height = maxHeight
                        this.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    private class DismissClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: TicketPurchaseExplainDialogFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {

            // When checkDoubleClick is false, every tap dismisses. Otherwise a tap dismisses only
            // when checkDoubleClick2 returns false.
            if (checkDoubleClick.not()) {
                //do not check doubleclick
                fragment.dismiss()
            } else {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.dismiss()
                }
            }
        }
    }
}
