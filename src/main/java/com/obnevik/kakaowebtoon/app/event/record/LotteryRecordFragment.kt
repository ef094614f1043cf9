/*
 * Shows the records for one lottery. onCreate reads the lottery id. onViewCreated then sets up the
 * list, the back button and a login-event subscription, observes the view model's state, and sends
 * the first load intent. renderViewState either fills the adapter, shows an empty-records hint, or
 * shows a need-login hint. Each hint is a child fragment placed in the fmEmpty container. Both
 * update helpers keep the fmEmpty container and groupContent mutually exclusive: showing one hides
 * the other. A LOGIN_SUCCESS event brings the content back and reloads with the same lotteryId.
 */
package com.obnevik.kakaowebtoon.app.event.record

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.jalvania.kakaowebtoon.databinding.FragmentLotteryRecordBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryResultDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRecordViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.listener.ItemClickListener
import app.common.model.LoginEvent
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class LotteryRecordFragment : BaseViewModelFragment<LotteryViewData, LotteryViewModel, FragmentLotteryRecordBinding>() {
    private var adapter: LotteryRecordRvAdapter? = null
    private var lotteryId: String = ""

    /**
     * Only records whose rewardType is PRESENT open the result dialog, tagged "LotteryResult".
     * Taps on every other reward type do nothing.
     */
    private var itemClickListener: ItemClickListener? = object : ItemClickListener {
        override fun onItemClick(position: Int, data: LotteryRecordViewData) {
            if (data.rewardType == RewardType.PRESENT) {
                FragmentUtils.showDialogFragment(
                    LotteryResultDialogFragment.newInstance(data.toReward()),
                    this@LotteryRecordFragment,
                    "LotteryResult"
                )
            }
        }
    }

    companion object {
        const val TAG = "LotteryRecordFragment"
        /**
         * This is the same string the hosting activity uses as its intent extra key.
         */
        const val P_ID = "P_ID"
        fun newInstance(lotteryId: String) : LotteryRecordFragment {
            val fragment = LotteryRecordFragment()
            val args = Bundle().apply {
                putString(P_ID, lotteryId)
            }
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_lottery_record
    }

    override fun initViewModel(): LotteryViewModel {
        return getViewModel(null, LotteryViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which is then sent unchanged in every load
        // intent.
        lotteryId = arguments?.getString(P_ID) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, the list, the back button and the login subscription are not set up,
        // but the observer and the first load still run.
        binding?.let {
            setupRecyclerView(it)
            setupViews(it)
            observeLoginEvents(it)
        }
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
        // The load is sent after the observer is registered, so the resulting state reaches
        // renderViewState.
        loadRecords()
    }

    /**
     * 设置视图
     */
    private fun setupViews(binding: FragmentLotteryRecordBinding) {
        binding.imgCommonTitleBack.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun setupRecyclerView(binding: FragmentLotteryRecordBinding) {
        binding.rvLotteryRecord.apply {
            useLinearLayoutManager()
            // Inside apply, a bare adapter means the RecyclerView's own property. This line sets
            // the fragment field, and the next line hands that same instance to the RecyclerView.
            this@LotteryRecordFragment.adapter = LotteryRecordRvAdapter(itemClickListener)
            adapter = this@LotteryRecordFragment.adapter
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(topDivider = 0, bottomDivider = 8))
        }
    }

    /**
     * 监听登录状态变化
     */
    private fun observeLoginEvents(binding: FragmentLotteryRecordBinding) {
        // Only LOGIN_SUCCESS and LOGOUT_SUCCESS are handled, and a successful login also reloads
        // the records. addTo puts the subscription into mDisposable, which governs when it is
        // disposed.
        RxBus.receive(LoginResultEvent::class.java) { event ->
            when (event.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> {
                    // 登录成功，加载抽奖记录
                    updateLoginView(true)
                    loadRecords()
                }
                LoginEvent.LOGOUT_SUCCESS -> {
                    // 登出后，显示登录提示
                    updateLoginView(false)
                }
                else -> {}
            }
        }.addTo(mDisposable)
    }

    /**
     * 加载抽奖记录
     */
    private fun loadRecords() {
        // The result does not come back from this call. It arrives later through vm.viewState and
        // is handled in renderViewState.
        vm.sendIntent(LotteryRewardEvent.LoadLotteryRecordEvent(lotteryId))
    }

    /**
     * 渲染 ViewState
     */
    private fun renderViewState(lotteryViewState: LotteryViewState?) {
        // A null state gives a null uiState, which falls through to the else branch and returns.
        val uiState = lotteryViewState?.uiState
        val data = lotteryViewState?.data

        when (uiState) {
            LotteryViewState.LotteryUiState.UI_LOTTERY_RECORD_OK -> {
                // Both null and empty data show the empty-records hint. A non-empty list is passed
                // to the adapter.
                if (data.isNullOrEmpty()) {
                    updateEmptyView(false)
                } else adapter?.submitList(data)
            }
            LotteryViewState.LotteryUiState.UI_NEED_LOGIN -> {
                // 提示登录
                updateLoginView(false)
            }
            else->{
                return
            }
        }
    }

    /**
     * 配置更新视图
     */
    private fun updateEmptyView(isVisible: Boolean) {
        // Without a binding there are no views to change, so the call returns.
        val binding = binding ?: return
        // In the visible branch, the hint fragment is removed only while fmEmpty is shown, and
        // groupContent is shown only if it is hidden.
        if (isVisible) {
            if (binding.fmEmpty.isVisible) {
                binding.fmEmpty.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            if (!binding.groupContent.isVisible) {
                binding.groupContent.setVisibility(true)
            }
        } else {
            binding.groupContent.setVisibility(false)
            binding.fmEmpty.setVisibility(true)
            // Each call adds the hint fragment into the fmEmpty container through the child
            // fragment manager.
            CommonReplaceFragment.addHintFragment(getSupportChildFragmentManager(), R.id.fmEmpty, "暂无记录,快去参与抽奖吧")
        }
    }

    /**
     * 处理登录状态变化，显示或隐藏登录视图
     */
    private fun updateLoginView(isLoggedIn: Boolean) {
        val binding = binding ?: return
        if (isLoggedIn) {
            // A logged-in state removes any hint from fmEmpty before showing the content group.
            if (binding.fmEmpty.isVisible) {
                binding.fmEmpty.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            // 顯示抽獎記錄內容區域
            if (!binding.groupContent.isVisible) {
                binding.groupContent.setVisibility(true)
            }
        } else {
            // 未登入時隱藏內容區域，顯示需要登入的提示
            binding.groupContent.setVisibility(false)
            binding.fmEmpty.setVisibility(true)
            // The need-login hint takes fmEmpty in place of any empty-records hint.
            CommonReplaceFragment.addNeedLoginFragment(getSupportChildFragmentManager(), R.id.fmEmpty)
        }
    }
}
