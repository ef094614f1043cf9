package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

abstract class BaseViewModelActivity<DATA: RepositoryItem, VM : BaseViewModel<DATA,*,*>, BINDING: ViewDataBinding>: BaseActivity() {

    private lateinit var viewModel: VM

    protected lateinit var binding: BINDING
        private set

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout becomes the content view before initViewModel runs, so getViewModel throws if
        // called before onCreate.
        binding = DataBindingUtil.setContentView(this,  getLayoutResId())
        // With the activity as owner, LiveData used in binding expressions updates only while the
        // activity is started.
        binding.lifecycleOwner = this
        viewModel = initViewModel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
