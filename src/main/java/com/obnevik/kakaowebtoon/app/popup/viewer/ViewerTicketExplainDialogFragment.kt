/*
 * Shows a bottom sheet with ticket explanation text and a single button that dismisses it. One
 * section is shown or hidden by AppSettings.useViewerNewPass(). Every time the view is created, an
 * unlock-view event is reported under the UNLOCK_INSTRUCTIONS module. The sheet takes no
 * arguments, so newInstance only constructs it.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import app.config.AppSettings
import app.extensions.setVisibility
import app.util.ClickGuard

/**
 * 票券类弹窗的说明文案弹窗
 */
class ViewerTicketExplainDialogFragment : BaseBottomSheetViewDialogFragment<DialogViewerTicketExplainBinding>() {

    private val commonPrefLazy = lazy { ServiceLocator.getObj(CommonPref::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls mean a missing binding skips the visibility and listener setup, but the
        // tracking call below still runs.
        binding?.root03?.apply {
            setVisibility(AppSettings.useViewerNewPass())
        }

        binding?.btn01?.setOnClickListener {
            // Dismisses only when checkDoubleClick2 returns false.
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
            }
        }

        // Runs on every onViewCreated, so a recreated view reports the event again.
        ViewerBiTracker.trackUnlockDialogModule(context, EventType.TYPE_UNLOCK_VIEW, BiModule.UNLOCK_INSTRUCTIONS)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogViewerTicketExplainBinding {
        return DialogViewerTicketExplainBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "ViewerTicketExplainDialog"

        fun newInstance() = ViewerTicketExplainDialogFragment()
    }

}
