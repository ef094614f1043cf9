/*
 * Shows the account deletion page and carries out deletion through AccountDeleteViewModel. In
 * onViewCreated it starts observing the view model's state, wires the delete button and sets the
 * host's title. onViewStateRestored then requests the data, so the observer is already registered
 * when the request is sent. A click opens a confirmation dialog, and its confirm button sends
 * DeleteUser. Every published state goes through render, which binds the cash figures, shows a
 * failure toast, or finishes the host activity after a delete.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import com.jalvania.kakaowebtoon.databinding.AccountDeleteFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.menu.setting.SettingActivity
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment2
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.account.AccountDeleteViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.account.AccountDeleteViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.account.ViewIntent
import app.viewmodel2.getViewModel

/**
 * 注销账号
 */
class AccountDeleteFragment constructor() : BaseViewModelFragment<AccountDeleteViewData, AccountDeleteViewModel, AccountDeleteFragmentBinding>() {
    /**
     * Callers build this fragment through the companion's newInstance. The constructor is
     * public so the framework can recreate the fragment on restore.
     */
    companion object {
        const val TAG = "AccountDeleteFragment"

        fun newInstance(): AccountDeleteFragment {
            return AccountDeleteFragment().apply {
                // An empty Bundle is attached, so arguments is non-null even though nothing is put
                // in it.
                arguments = Bundle()
            }
        }
    }

    override fun initViewModel(): AccountDeleteViewModel {
        return getViewModel(null, AccountDeleteViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.account_delete_fragment
    }

    /**
     * 更新数据
     *
     * @param data
     */
    private fun bindData(data: AccountDeleteViewData) {
        // Once the view is destroyed, binding is null, and a late state is dropped here instead of
        // touching a dead layout.
        val binding = binding ?: return
        // All three bound values depend only on data.deleted. For example, deleted=false,
        // realAmount=30 and eventAmount=5 give enable=false, addCash=30 and eventCash=5.
        // deleted=true gives enable=true with both amounts zeroed.
        if (data.deleted) {
            binding.enable = true
            binding.addCash = 0
            binding.eventCash = 0
        } else {
            binding.enable = false
            binding.addCash = data.realAmount
            binding.eventCash = data.eventAmount
        }
    }

    private fun setupDeleteButton() {
        binding?.btnAccountDelete?.setOnClickListener { v ->
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                showConfirmDialog()
            }
            // Tracking sits outside the guard, so it records every tap, including ones the guard
            // drops.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 显示确认弹窗
     */
    fun showConfirmDialog() {
        // The title and content are left-aligned through START gravity. Only the right (confirm)
        // button gets an action here.
        val dialog = CommonPopupDialogFragment2.Builder()
            .setTitle("确认注销账号")
            .setContent("确认注销当前账号并清除所有数据，后续将无法恢复！")
            .setLeftButtonText("取消")
            .setRightButtonText("确认注销")
            .setTitleContentGravity(Gravity.START)
            .setRightButtonAction {
                // The dialog does not wait for the outcome. render handles the UI_USER_DELETE and
                // UI_USER_DELETE_FAILURE states.
                vm.sendIntent(ViewIntent.DeleteUser)
            }
            .build()
        // The dialog is shown under the tag "AccountDeleteFm".
        FragmentUtils.showDialogFragment(dialog, this, "AccountDeleteFm")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, not the fragment, so it
        // is removed when the view is destroyed. That lets bindData assume a live layout.
        vm.viewState.observe(viewLifecycleOwner, Observer(this::render))
        setupDeleteButton()
        val activity = activity
        // The title is changed only when the host is a SettingActivity. Any other host keeps its
        // current title.
        if (activity is SettingActivity) {
            activity.titleChange("注销账号")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated each time the view is created, so the data is requested
        // again whenever the view is rebuilt.
        vm.sendIntent(ViewIntent.LoadData(false))
    }

    /**
     * 更新界面
     *
     * @param viewState
     */
    fun render(viewState: AccountDeleteViewState?) {
        // A null state, which Observer can pass because render takes a nullable, is ignored.
        viewState?: return
        when (viewState.uiState) {
            AccountDeleteViewState.UiState.UI_DATA_CHANGED -> viewState.data?.let { bindData(it) }
            AccountDeleteViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                ToastHelper.showAtMiddle(context, "多币信息获取失败,请稍后重试!")
            }
            // A successful delete closes the whole host activity, not just this fragment. If the
            // fragment is detached, activity is null and nothing happens.
            AccountDeleteViewState.UiState.UI_USER_DELETE -> activity?.finish()
            AccountDeleteViewState.UiState.UI_USER_DELETE_FAILURE -> {
                ToastHelper.showAtMiddle(context, "用户注销失败!")
            }
            else -> return
        }
    }
}
