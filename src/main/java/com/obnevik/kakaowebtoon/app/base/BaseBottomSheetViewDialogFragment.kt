/*
 * Adds view binding to the base bottom sheet. Subclasses inflate their binding in inflateBinding,
 * onCreateView returns its root, and onDestroyView drops it, so binding is non-null only while the
 * view exists.
 */
package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetViewDialogFragment<BINDING : ViewBinding> : BaseBottomSheetDialogFragment() {
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING

    protected var binding: BINDING? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass's view is discarded; the binding's root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
