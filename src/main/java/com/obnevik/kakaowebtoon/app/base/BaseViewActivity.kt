/*
 * Inflates a view binding through inflateBinding in onCreate, after super, and makes its root the
 * activity's content view.
 */
package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseViewActivity<BINDING : ViewBinding>: BaseActivity() {

    protected var binding: BINDING? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so the binding is null for any later callback.
        binding = null
    }

    abstract fun inflateBinding(): BINDING

}
