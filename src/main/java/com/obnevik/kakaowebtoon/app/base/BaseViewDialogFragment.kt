/*
 * Adds a view binding to BaseDialogFragment: inflateBinding creates it in onCreateView, and its
 * root becomes the dialog's content.
 */
package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewDialogFragment<BINDING : ViewBinding>: BaseDialogFragment() {
    protected var binding: BINDING? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // super runs first and clears the parent's subscriptions while binding is still set;
        // binding is then null until the next onCreateView.
        super.onDestroyView()
        binding = null
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING
}
