/*
 * Base fragment that creates its view model once in onCreate and a data-bound view in each
 * onCreateView. The binding lives only between onCreateView and onDestroyView. Subclasses supply
 * the layout and view model; binding is null outside that span, which isInitBinding reports.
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

abstract class BaseViewModelFragment<DATA, VM: BaseViewModel<DATA, *, *>, BINDING: ViewDataBinding>: BaseFragment() {

    //最大扔手速度, 负数
    protected val flingMaxVelocity = -5000

    val isInitBinding: Boolean
        get() = _binding != null

    lateinit var vm: VM
        private set

    /** [vm] in the call form that some screens use. */
    @JvmName("requireVm")
    fun getVm(): VM = vm

    private var _binding: BINDING? = null
    val binding: BINDING?
        get() = _binding

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so one view model outlives view rebuilds;
        // reading vm before this throws.
        vm = initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate<BINDING>(inflater, getLayoutResId(), container, false).apply {
            // Binding observers follow the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
