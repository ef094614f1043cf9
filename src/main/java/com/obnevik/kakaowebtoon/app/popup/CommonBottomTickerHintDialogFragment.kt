/*
 * Shows a non-cancelable bottom-sheet dialog that asks the user to confirm using a ticket. It
 * displays the counts of rental and permanent tickets and, when there is viewer data, a card for
 * that content. getInstance fills the fields with the callbacks, title, context id, top page id
 * and viewer data. onViewCreated then builds the texts, listeners and detail card from those
 * fields, so they must be set before the view is created. The cancel and confirm buttons run their
 * callbacks and then dismiss the dialog, and confirming with the checkbox ticked also clears a
 * preference flag.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.extensions.getTopPageId
import app.extensions.ViewUtils
import app.util.ClickGuard

import com.jalvania.kakaowebtoon.databinding.CommonBottomTickerHintDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData

class CommonBottomTickerHintDialogFragment : BaseBottomSheetViewDialogFragment<CommonBottomTickerHintDialogFragmentBinding>() {

    /**
     * Receives whether the checkbox was ticked when the confirm button was pressed.
     */
    var onConfirm: ((Boolean) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * A value of zero or less turns off both the popup-view event and the button-click events.
     */
    var contextId: Long = 0
    /**
     * Set by getInstance and used only for the popup-view event, because button clicks report a
     * fixed page type instead.
     */
    private var pageId: String? = null
    private var viewerData: ViewerPopupViewData? = null
    var onDetailClick: ((viewerData: ViewerPopupViewData) -> Unit)? = null

    /**
     * Resolved on first use, which happens only when the user confirms with the checkbox ticked.
     */
    private val pf: CommonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    private var title = ""

    /**
     * 重写初始化背景方法，使用根布局作为背景视图
     */
    override fun initDialogBackground(view: View) {
        // The incoming view is ignored and the binding's root view is passed to super instead; if
        // the binding is not yet available, nothing is set up.
        val binding = binding ?: return
        val view = binding.rootView
        super.initDialogBackground(view)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The cancel button calls onCancel directly rather than through this override, so each
        // path invokes the callback once.
        onCancel?.invoke()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonBottomTickerHintDialogFragmentBinding {
        return CommonBottomTickerHintDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 点击灰色区域/返回键不关闭弹窗，仅通过“取消/确定”按钮收起
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        bindTexts(binding)
        bindListeners(binding)
        bindViewerDetail(binding)

        // Reported once each time the view is created, using the page id captured at construction.
        if (contextId > 0L) {
            BiTracker.track(EventType.TYPE_POPUP_VIEW, BiParams.obtain {
                it.pageId = pageId
                it.modId = BiModule.TICKET_USE_POPUP.id
                it.contextId = contextId.toString()
                it.contextName = ContextNameCache.get(contextId)
            })
        }
    }

    /**
     * 初始化文案
     */
    private fun bindTexts(binding: CommonBottomTickerHintDialogFragmentBinding) {
        binding.titleTextView.text = title
        // For example, counts of 3 and absent give the text "3 张借阅券 / 0 张永久券可用".
        val borrowCount = viewerData?.availableTotalRentalCount ?: 0
        val permanentCount = viewerData?.availableTicketPossessionCount ?: 0
        // When viewerData or a count is null, that slot shows 0.
        val dsp = "$borrowCount 张借阅券 / $permanentCount 张永久券可用"
        binding.tvDialogViewerTicketCount.text = dsp
    }

    /**
     * 初始化点击事件
     */
    private fun bindListeners(binding: CommonBottomTickerHintDialogFragmentBinding) {
        binding.btnHintTickerCancel.setOnClickListener {
            // 防止重复点击
            if (!ClickGuard.checkDoubleClick2()) {
                trackButtonClick(ButtonType.CANCEL)
                onCancel?.invoke()
                dismiss()
            }
        }

        // Fires on every toggle, whether checking or unchecking, and only records the click,
        // because the checked state is read later when the user confirms.
        binding.checkboxHintTicker.setOnCheckedChangeListener { _, _ ->
            trackButtonClick(ButtonType.NO_PROMPT)
        }
        binding.btnHintTickerSure.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                trackButtonClick(ButtonType.OK)
                val remember = binding.checkboxHintTicker.isChecked
                // The flag is written before onConfirm runs, so the callback sees the new value,
                // while an unticked box leaves the stored value as it was.
                if (remember) pf.isShowEventNotification = false
                onConfirm?.invoke(remember)
                dismiss()
            }
        }
    }

    private fun bindViewerDetail(binding: CommonBottomTickerHintDialogFragmentBinding) {

        // The local copy allows a smart cast, and the click listener keeps this same snapshot.
        val viewerData = viewerData
        // The card appears only when the data is present and isAlive is true; in every other case
        // it is hidden.
        if (viewerData != null && viewerData.isAlive) {
            ViewUtils.setVisibility(binding.linearViewerDetail, true)
            ImageLoader.instance.loadImageIntoImageView(
                viewerData.shareImageUrl,
                binding.imgViewer,
                ImageLoader.ImageFormat.WEBP
            )
            binding.tvViewerTitle.text = viewerData.contentTitle
            binding.linearViewerDetail.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    onDetailClick?.invoke(viewerData)
                }
            }
            binding.linearViewerDetail.setBackgroundColor(viewerData.contentBackgroundColor)
        } else {
            ViewUtils.setVisibility(binding.linearViewerDetail, false)
        }
    }

    /**
     * A null button sends a null button id and name, and contextId is checked at click time.
     */
    fun trackButtonClick(button: ButtonType?) {
        if (contextId > 0L) {
            BiTracker.track(EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
                it.pageId = PageType.VIEWER_COUPON_USE_POPUP.id
                it.pageName = PageType.VIEWER_COUPON_USE_POPUP.text
                it.buttonId = button?.id
                it.buttonName = button?.text
                it.contextId = contextId.toString()
                it.contextName = ContextNameCache.get(contextId)
            })
        }
    }

    companion object {
        const val TAG = "CommonBottomTickerHintDialogFm"

        /**
         * The fields are assigned directly rather than stored in a Bundle, so callers must show
         * the returned instance themselves.
         */
        fun getInstance(
            title: String,
            contextId: Long,
            onConfirm: ((Boolean) -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            viewerData: ViewerPopupViewData? = null,
            onDetailClick: ((viewerData: ViewerPopupViewData) -> Unit)? = null,
        ): CommonBottomTickerHintDialogFragment {
            // Read when the dialog is built, so the event reports the page that was on top at that
            // moment and not when the dialog is shown.
            val pageId = getTopPageId()
            val fragment = CommonBottomTickerHintDialogFragment()
            fragment.onConfirm = onConfirm
            fragment.onCancel = onCancel
            fragment.title = title
            fragment.contextId = contextId
            fragment.pageId = pageId
            fragment.viewerData = viewerData
            fragment.onDetailClick = onDetailClick
            return fragment
        }
    }
}
