package com.obnevik.kakaowebtoon.app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

abstract class BaseViewModelActivity<DATA: RepositoryItem, VM : BaseViewModel<DATA,*,*>, BINDING: ViewDataBinding>: BaseActivity() {

    protected lateinit var viewModel: VM
        private set

    /** [viewModel] under the shorter name that some screens use. */
    protected val vm: VM
        get() = viewModel

    protected lateinit var binding: BINDING
        private set

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout becomes the content view before initViewModel runs; viewModel is set once
        // initViewModel returns (a subclass's initViewModel resolves it through Koin).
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
