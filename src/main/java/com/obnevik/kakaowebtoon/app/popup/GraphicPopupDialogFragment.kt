/*
 * Runs the graphic page's action sheet. newInstance stores the Mode's ordinal in the arguments.
 * onViewCreated reads it back and maps it to at most two actions, and bind shows or hides the two
 * buttons with their labels. Every tap, cancel included, goes through click, which filters double
 * taps, reports the action and dismisses the sheet.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.GraphicPopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R
import app.util.ClickGuard

/**
 * The graphic page's action sheet: MODE_SAVE offers save, MODE_EDIT edit and delete, MODE_DELETE delete,
 * MODE_REPORT report. The tapped button's action (CANCEL for the cancel button) goes to the click listener.
 */
class GraphicPopupDialogFragment :
    BaseBottomSheetViewDialogFragment<GraphicPopupDialogFragmentBinding>() {

    enum class Mode { MODE_SAVE, MODE_EDIT, MODE_DELETE, MODE_REPORT }

    enum class ClickAction { SAVE, EDIT, DELETE, REPORT, CANCEL }

    companion object {
        private const val KEY_MODE = "KEY_MODE"

        fun newInstance(mode: Mode): GraphicPopupDialogFragment {
            return GraphicPopupDialogFragment().apply {
                // Stored by ordinal, so the mode is recovered by its position in Mode's
                // declaration order.
                arguments = Bundle().apply { putInt(KEY_MODE, mode.ordinal) }
            }
        }
    }

    /**
     * Not kept in the arguments: a sheet recreated by the system has no listener, and its taps
     * then only dismiss.
     */
    private var clickListener: ((ClickAction) -> Unit)? = null

    fun setClickListener(listener: (ClickAction) -> Unit) {
        clickListener = listener
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GraphicPopupDialogFragmentBinding {
        return GraphicPopupDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // With no arguments the ordinal falls back to 0, which is MODE_SAVE.
        val mode = Mode.values()[arguments?.getInt(KEY_MODE) ?: 0]
        // Only MODE_EDIT fills the second button; every other mode hides it.
        val (first, second) = when (mode) {
            Mode.MODE_SAVE -> ClickAction.SAVE to null
            Mode.MODE_EDIT -> ClickAction.EDIT to ClickAction.DELETE
            Mode.MODE_DELETE -> ClickAction.DELETE to null
            Mode.MODE_REPORT -> ClickAction.REPORT to null
        }
        bind(binding.firstButton, first)
        bind(binding.secondButton, second)
        binding.cancelButton.setText(R.string.common_cancel)
        binding.cancelButton.setOnClickListener { click(ClickAction.CANCEL) }
    }

    private fun bind(button: android.widget.TextView, action: ClickAction?) {
        // A null action hides the button and leaves its text and listener unset.
        button.visibility = if (action == null) View.GONE else View.VISIBLE
        action ?: return
        // The else branch labels REPORT, the only other action that onViewCreated passes to bind.
        button.setText(
            when (action) {
                ClickAction.SAVE -> R.string.graphic_popup_save
                ClickAction.EDIT -> R.string.graphic_popup_edit
                ClickAction.DELETE -> R.string.graphic_delete
                else -> R.string.graphic_popup_report
            }
        )
        button.setOnClickListener { click(action) }
    }

    private fun click(action: ClickAction) {
        // A tap that ClickGuard flags as a double tap is dropped whole: no callback and no
        // dismiss.
        if (ClickGuard.checkDoubleClick2()) return
        clickListener?.invoke(action)
        // The sheet closes after the listener runs, for every action including CANCEL.
        dismiss()
    }
}
