/*
 * Shows a bottom-sheet dialog with one radio button per string in FilterParams.filterList.
 * onCreate reads the params from the arguments that newInstance stores, and onViewCreated uses
 * them. With buttons hidden, picking an option sends its position to the listener set through
 * setOnFilterSelectedListener and closes the dialog. With buttons shown, picking only changes the
 * checked state, and both buttons just dismiss.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.jalvania.kakaowebtoon.databinding.FragmentCommonFilterDialogBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R

open class CommonFilterDialogFragment : BaseBottomSheetViewDialogFragment<FragmentCommonFilterDialogBinding>()  {
    private var filterParams: FilterParams? = null
    private var filterSelectedListener: ((Int) -> Unit)? = null

    companion object {
        const val TAG = "CommonFilterDialogFragment"
        private const val KEY_FILTER_PARAMS = "KEY_FILTER_PARAMS"
        fun newInstance(params: FilterParams) = CommonFilterDialogFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(KEY_FILTER_PARAMS, params)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommonFilterDialogBinding = FragmentCommonFilterDialogBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            filterParams = it.getParcelable(KEY_FILTER_PARAMS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or the params are missing, the view is left as inflated and no listeners
        // are attached.
        val binding = binding ?: return
        val params = filterParams ?: return
        binding.titleTextView.text = params.title ?: ""
        binding.confirmButton.visibility = if (params.isShowButton) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = if (params.isShowButton) View.VISIBLE else View.GONE
        // Clearing first means rebuilding the view never duplicates the options.
        binding.filterLayout.removeAllViews()
        params.filterList?.forEachIndexed { index, filterStr ->
            LayoutInflater.from(context).inflate(R.layout.common_filter_item_layout, null, false).also {
                if (it is AppCompatRadioButton) {
                    // Each button's id is set to its index, so entries ["A","B"] get ids 0 and 1.
                    // A defaultSelectedPos outside that range leaves no button checked.
                    it.id = index
                    it.text = filterStr
                    // The checked state is set before the change listener below is attached, so
                    // the default selection never fires the callback.
                    it.isChecked = index == params.defaultSelectedPos
                    binding.filterLayout.addView(it, RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, it.resources.getDimensionPixelSize(R.dimen.dimen_52)))
                }
            }
        }
        binding.filterLayout.setOnCheckedChangeListener { _, checkedId ->
            val selectPos = binding.filterLayout.indexOfChild(binding.filterLayout.findViewById(checkedId))
            if (!params.isShowButton) {
                filterSelectedListener?.invoke(selectPos)
                this.dismiss()
            }
        }
        binding.cancelButton.setOnClickListener(CancelClickListener(true, this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(true, this))
    }

    /**
     * If no listener is set, a selection without buttons only dismisses the dialog.
     */
    fun setOnFilterSelectedListener(listener: (Int) -> Unit) {
        filterSelectedListener = listener
    }
}
