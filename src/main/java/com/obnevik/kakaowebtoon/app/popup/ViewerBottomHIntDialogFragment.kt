/*
 * Shows a bottom-sheet dialog that the user can't cancel, built from a ViewerPopupViewData, and
 * reports which button was pressed. newInstance stores the listeners and the data as plain fields
 * and puts only hasNext into the arguments. onCreate reads hasNext and the episode entry point
 * from the host activity's intent, then onViewCreated fills texts and visibility according to
 * AppSettings.useViewerNewPass and attaches six click listeners. The pass, next and cancel buttons
 * send a result code to resultListener and dismiss the dialog, while the ticket, help and detail
 * views send popupData with an action code to actionListener and leave it open.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.DialogViewerHintBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.tencent.podoteng.R
import app.config.AppSettings
import app.extensions.ViewUtils
import app.util.ClickGuard

class ViewerBottomHIntDialogFragment : BaseBottomSheetViewDialogFragment<DialogViewerHintBinding>() {
    companion object {
        const val TAG = "ViewerBottomHIntDialogFragment"
        /**
         * Result codes handed to resultListener: 0 by PassClickListener, 1 by NextClickListener
         * and 2 by CancelClickListener, each just before dismiss.
         */
        const val RESULT_PASS = 0
        const val RESULT_NEXT = 1
        const val RESULT_CANCEL = 2

        /**
         * 参数说明：
         * popupData，弹窗bean
         * hasNext，控制弹窗中"下一集"按钮的显隐状态
         * resultListener，按钮点击回调，回传 RESULT_PASS / RESULT_NEXT / RESULT_CANCEL
         * actionListener，弹窗内容点击回调
         */
        fun newInstance(popupData: ViewerPopupViewData? = null, hasNext: Boolean = true, resultListener: ((Int) -> Unit)? = null, actionListener: ((data: ViewerPopupViewData, action: Int) -> Unit)? = null): ViewerBottomHIntDialogFragment {
            val f = ViewerBottomHIntDialogFragment()
            // Only hasNext goes through arguments. Listeners and popupData are plain fields, so
            // a fragment without popupData, as the system re-creates it, closes in onCreate.
            val args = Bundle()
            args.putBoolean("P_NEXT", hasNext)
            f.arguments = args
            f.resultListener = resultListener
            f.actionListener = actionListener
            f.popupData = popupData
            return f
        }
    }

    private var resultListener: ((Int)->Unit)? = null
    private var actionListener: ((data: ViewerPopupViewData, action: Int)->Unit)? = null
    private var popupData: ViewerPopupViewData? = null
    /**
     * Set in onCreate from the activity intent extra "KEY_EPISODE_FROM". Null means
     * updateDetailView hides the detail row.
     */
    private var episodeFrom: EntryPoint? = null // 当前章节来源
    private var hasNext = true

    /**
     * The detail row is hidden for a null entry point and for the two home entry points, whatever
     * the data. For other entry points it shows only while popupData is non-null and isAlive, with
     * the share image loaded as WEBP, the content title and the content background color. For
     * example, FROM_HOME_CONTINUE hides the row even for live data.
     */
    private fun updateDetailView(binding: DialogViewerHintBinding) {
        val data = popupData
        val from = episodeFrom
        if (from == null || from == EntryPoint.FROM_HOME_EPISODE_LIST || from == EntryPoint.FROM_HOME_CONTINUE) {
            ViewUtils.setVisibility(binding.linearViewerDetail, false)
            return
        }

        ViewUtils.setVisibility(binding.linearViewerDetail, true)
        // A null or not-alive popupData undoes the visibility set just above, so the row ends up
        // hidden.
        if (data != null && data.isAlive) {
            ViewUtils.setVisibility(binding.linearViewerDetail, true)
            val shareImageUrl = data.shareImageUrl
            ImageLoader.getInstance().loadImageIntoImageView(shareImageUrl, binding.imgViewer, ImageLoader.ImageFormat.WEBP)
            binding.tvViewerTitle.text = data.contentTitle
            binding.linearViewerDetail.setBackgroundColor(data.contentBackgroundColor)
        }else {
            ViewUtils.setVisibility(binding.linearViewerDetail, false)
        }
    }

    /**
     * Passes the binding's rootView to the base class instead of the given parent; while binding
     * is null the base method isn't called at all.
     */
    override fun initDialogBackground(parent: View) {
        super.initDialogBackground( binding?.rootView ?: return)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so closing comes from the
        // calls to dismiss in the click listeners and below.
        setCancelable(false)
        // Without popupData onViewCreated sets no button listener, so nothing could close it.
        if (popupData == null) dismiss()
        arguments?.let {
            // A missing "P_NEXT" key falls back to true, the same default newInstance uses.
            hasNext = it.getBoolean("P_NEXT", true)
        }
        activity?.intent?.extras?.let {
            // The safe cast gives null when the extra is absent or isn't an EntryPoint, which
            // later hides the detail row.
            episodeFrom = it.getSerializable("KEY_EPISODE_FROM") as? EntryPoint
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Looks up the Material bottom-sheet container inside the dialog window. Turning off
            // isHideable stops a downward drag from hiding the sheet, which would otherwise close
            // it without any result code.
            val fv = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            fv?.run {
                BottomSheetBehavior.from(fv).isHideable = false
            }
        }
    }

    /**
     * With checkDoubleClick true, a click is dropped whenever ClickGuard.checkDoubleClick2 returns
     * true. Otherwise the result code is delivered first and the dialog is dismissed afterwards;
     * NextClickListener and CancelClickListener work the same way with their own codes.
     */
    class PassClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.resultListener?.invoke(RESULT_PASS)
                    fragment.dismiss()
                }
            } else {
                fragment.resultListener?.invoke(RESULT_PASS)
                fragment.dismiss()
            }
        }
    }

    class NextClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    fragment.resultListener?.invoke(RESULT_NEXT)
                    fragment.dismiss()
                }
            } else {
                fragment.resultListener?.invoke(RESULT_NEXT)
                fragment.dismiss()
            }
        }
    }

    class CancelClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick){
                if (!ClickGuard.checkDoubleClick2()){
                    fragment.resultListener?.invoke(RESULT_CANCEL)
                    fragment.dismiss()
                }
            } else {
                fragment.resultListener?.invoke(RESULT_CANCEL)
                fragment.dismiss()
            }
        }
    }

    /**
     * Sends action code 5 with the popupData captured when the listener was built, and doesn't
     * dismiss, so the dialog stays open after the callback.
     */
    class TicketClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment, private val popupData: ViewerPopupViewData) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.actionListener?.invoke(popupData, 5)
                }
            } else {
                fragment.actionListener?.invoke(popupData, 5)
            }
        }
    }

    /**
     * Same pattern as TicketClickListener, but with action code 6.
     */
    class HelpClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment, private val popupData: ViewerPopupViewData) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.actionListener?.invoke(popupData, 6)
                }
            } else {
                fragment.actionListener?.invoke(popupData, 6)
            }
        }
    }

    /**
     * Same pattern with action code 4. It is attached to the detail row, which only takes clicks
     * while updateDetailView leaves it visible.
     */
    class DetailClickListener(private val checkDoubleClick: Boolean, private val fragment: ViewerBottomHIntDialogFragment, private val popupData: ViewerPopupViewData) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.actionListener?.invoke(popupData, 4)
                }
            } else {
                fragment.actionListener?.invoke(popupData, 4)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //暗达度
        dimAmount = 0.7f
        val binding = binding?:return
        val popupData = popupData ?: return
        // The next button needs both hasNext and a positive nextEpisodeId. For example, hasNext
        // true with nextEpisodeId 0 hides it.
        ViewUtils.setVisibility(binding.btnViewerNext, hasNext && popupData.nextEpisodeId > 0)
        // The hint row appears only in the old pass mode and only when the data says the
        // excluded-episode hint may be shown.
        if (popupData.canShowExcludedEpisodeHint() && !AppSettings.useViewerNewPass()) {
            ViewUtils.setVisibility(binding.linearDialogViewerHint, true)
            binding.tvDialogViewerHint.text = popupData.hintText
        } else {
            ViewUtils.setVisibility(binding.linearDialogViewerHint, false)
        }
        // In new pass mode the title is built from currentEpisodeTitle; otherwise the prepared
        // dialogTitle is used as is.
        binding.titleTextView.text = if (AppSettings.useViewerNewPass()) "你已看过${popupData.currentEpisodeTitle}" else popupData.dialogTitle
        // New pass mode hides the ticket count, the ticket link, its arrow and the help icon.
        // Their text and click listeners are still set below, but hidden views don't receive
        // clicks.
        if (AppSettings.useViewerNewPass()){
            ViewUtils.setVisibility(binding.tvDialogViewerTicketCount,false)
            ViewUtils.setVisibility(binding.tvDialogViewerTicket,false)
            ViewUtils.setVisibility(binding.imgDialogViewerTicketArrow,false)
            ViewUtils.setVisibility(binding.imgDialogViewerHelp, false)
        }
        // Set in both modes, so the text is in place whenever the count view is visible.
        binding.tvDialogViewerTicketCount.text = popupData.ticketText
        // Runs after episodeFrom was read in onCreate, which the visibility decision depends on.
        updateDetailView(binding = binding)
        // Every listener is created with the double-click check turned on.
        binding.btnViewerPass.setOnClickListener(PassClickListener(true, this))
        binding.btnViewerNext.setOnClickListener(NextClickListener(true, this))
        binding.btnViewerCancel.setOnClickListener(CancelClickListener(true, this))
        binding.tvDialogViewerTicket.setOnClickListener(TicketClickListener(true, this, popupData))
        binding.imgDialogViewerHelp.setOnClickListener(HelpClickListener(true, this, popupData))
        binding.linearViewerDetail.setOnClickListener(DetailClickListener(true, this, popupData))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogViewerHintBinding {
        // The container is passed only for layout parameters; attachToRoot false leaves attaching
        // the view to the fragment machinery.
        return DialogViewerHintBinding.inflate(inflater, container, false)
    }
}
