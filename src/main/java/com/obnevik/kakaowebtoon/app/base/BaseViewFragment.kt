/*
 * Holds a fragment's view binding, which exists only between onCreateView and onDestroyView;
 * inflateBinding supplies it.
 */
package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewFragment<BINDING : ViewBinding>: BaseFragment() {

    private var _binding: BINDING? = null
    val binding: BINDING?
        get() = _binding

    /**
     * Lets callbacks that may run after onDestroyView check that the view still exists before they
     * touch binding.
     */
    protected fun checkBinding(): Boolean {
        return _binding != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // Nulled before super.onDestroyView, so the parent's teardown already sees binding as
        // null.
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING
}
