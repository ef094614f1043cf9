/*
 * Base dialog fragment that, each time its view is created, builds the view model from the
 * subclass and inflates the subclass layout with data binding. The binding is tied to the view's
 * lifecycle and dropped when the view is destroyed.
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

abstract class BaseViewModelDialogFragment<DATA, VM: BaseViewModel<DATA, *, *>, BINDING: ViewDataBinding>: BaseDialogFragment() {

    lateinit var vm: VM
        private set

    protected var binding: BINDING? = null
        private set

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so a recreated view gets a new view model from
        // initViewModel.
        vm = initViewModel()

        binding = DataBindingUtil.inflate<BINDING>(inflater, getLayoutResId(), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
