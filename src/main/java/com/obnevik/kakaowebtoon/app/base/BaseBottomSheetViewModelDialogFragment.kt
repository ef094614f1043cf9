/*
 * Builds a bottom-sheet dialog from a data-binding layout and a view model, both created in
 * onCreateView. initViewModel runs first, then the layout from getLayoutResId is inflated and
 * bound to the view's lifecycle. The binding exists only from onCreateView to onDestroyView, while
 * the view model stays set after that.
 */
package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

/**
 * ViewModel과 DataBinding을 사용하는 BaseBottomSheetDialogFragment
 */
abstract class BaseBottomSheetViewModelDialogFragment<DATA, VM : BaseViewModel<DATA, *, *>, BINDING: ViewDataBinding>
    : BaseBottomSheetDialogFragment() {

    /**
     * Stays unset until onCreateView runs, so calling getVm or reading vm any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VM

    init {
        setHeightRatio(0.7f)
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    fun getVm() = viewModel

    /** The view model as the sheets read it (the same as [getVm]). */
    val vm: VM
        /**
         * The rename stops this getter from compiling to getVm, where it would clash with the
         * function above.
         */
        @JvmName("vmValue") get() = viewModel

    var binding: BINDING? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = initViewModel()
        val binding = DataBindingUtil.inflate<BINDING>(
            inflater,
            getLayoutResId(),
            container,
            false
        )
        // Ties LiveData updates in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun visibleToUser(isVisible: Boolean) {

    }
}
