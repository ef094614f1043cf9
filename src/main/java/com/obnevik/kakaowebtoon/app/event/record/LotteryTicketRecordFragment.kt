/*
 * Shows the user's lottery reward history in a RecyclerView, with a hint placeholder when it is
 * empty and a login prompt when needed. onViewCreated builds the list, back button and login-event
 * subscription, registers renderViewState on the view model's state, then sends the first
 * history-load intent. renderViewState either submits rows to the adapter or swaps the content
 * group for a child fragment placed in fmEmpty. Login results from RxBus toggle the same views and
 * reload after a successful login. Clicks, row exposures and the page view are all reported to
 * BiTracker using trackPage.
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
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardEvent
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewState
import com.tencent.podoteng.R
import app.common.model.LoginEvent
import io.reactivex.rxkotlin.addTo
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.ViewUtils.setVisibility
import app.extensions.supportChildFragmentManager
import app.viewmodel2.getViewModel

class LotteryTicketRecordFragment :
    BaseViewModelFragment<LotteryViewData, LotteryViewModel, FragmentLotteryRecordBinding>() {

    /**
     * Created in setupRecyclerView; renderViewState uses a safe call, so data that arrives while
     * this is still null is not shown.
     */
    private var adapter: LotteryTicketRecordRvAdapter? = null

    companion object {
        const val TAG = "LotteryRecordFragment"

        fun newInstance() = LotteryTicketRecordFragment()

        /**
         * Declared in the companion as an extension so it runs with the fragment as receiver and
         * can reach its private view helpers; result codes other than the two handled ones are
         * ignored.
         */
        private fun LotteryTicketRecordFragment.handleLoginResult(loginResultEvent: LoginResultEvent) {
            when (loginResultEvent.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> {
                    updateLoginView(true)

                    // Reloading here matters because an earlier load may have ended in
                    // UI_NEED_LOGIN and left nothing in the list.
                    loadRecords()
                }

                // Logout only swaps in the login prompt; rows already submitted stay in the
                // adapter.
                LoginEvent.LOGOUT_SUCCESS -> {
                    updateLoginView(false)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Supplies the page id and name for the click, exposure and page-view events below.
     */
    override val trackPage: PageType
        get() = PageType.RAFFLE_HISTORY

    override fun initViewModel(): LotteryViewModel {
        return getViewModel(null, LotteryViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_lottery_record
    }

    private fun setupViews(binding: FragmentLotteryRecordBinding) {
        binding.imgCommonTitleBack.setOnClickListener { activity?.onBackPressed() }
    }

    private fun observeLoginEvents(binding: FragmentLotteryRecordBinding) {
        // The subscription is added to mDisposable, so it stops once that container is disposed.
        RxBus.receive(LoginResultEvent::class.java) { handleLoginResult(it) }.addTo(mDisposable)
    }

    private fun setupRecyclerView(binding: FragmentLotteryRecordBinding) {
        binding.rvLotteryRecord.apply {
            useLinearLayoutManager()

            // Assigns the fragment's own field, not the RecyclerView's adapter property that plain
            // `adapter` would mean inside this apply block.
            this@LotteryTicketRecordFragment.adapter = LotteryTicketRecordRvAdapter { data, _ ->
                SchemeRouter.parseScheme(this@LotteryTicketRecordFragment, data.scheme)

                BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                    this.pageId = trackPage.id
                    this.pageName = trackPage.text
                    // The dist code is the page id followed by "&", e.g. id 12 gives "12&".
                    this.distCode = trackPage.id.toString() + "&"
                    this.adUrl = data.scheme
                    // 奖励类型。do_coin：抹茶币，gift_ticket：礼物券，raffle_ticket：抽奖券，gift：礼物
                    this.itemType = when(data.itemType) {
                        // Reward types not listed here are sent with an empty item type.
                        RewardType.CASH ->  "do_coin"
                        RewardType.LUCKY_DRAW -> "raffle_ticket"
                        RewardType.TICKET -> "gift_ticket"
                        RewardType.PRESENT -> "gift"
                        else -> ""
                    }

                    this.itemName = data.expirationValue
                })
            }

            // Here `this` is the RecyclerView, so this attaches the adapter created above.
            this.adapter = this@LotteryTicketRecordFragment.adapter

            // Adds no gap above each row and a gap of 8 below it.
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(topDivider = 0, bottomDivider = 8))

            exposure { data: LotteryViewData, _: Int ->
                if (data is LotteryContentViewData) {
                    BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                        this.pageId = trackPage.id
                        this.pageName = trackPage.text
                        this.distCode = trackPage.id.toString() + "&"

                        this.adUrl = data.scheme

                        // 奖励类型。do_coin：抹茶币，gift_ticket：礼物券，raffle_ticket：抽奖券，gift：礼物
                        this.itemType = when(data.itemType) {
                            RewardType.CASH ->  "do_coin"
                            RewardType.LUCKY_DRAW -> "raffle_ticket"
                            RewardType.TICKET -> "gift_ticket"
                            RewardType.PRESENT -> "gift"
                            else -> ""
                        }

                        this.itemName = data.expirationValue
                    })
                }
            }

            // Sent once each time the list is set up, i.e. once per created view.
            BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
                this.pageId = trackPage.id
                this.pageName = trackPage.text
                this.distCode = trackPage.id.toString() + "&"
            })
        }
    }

    private fun loadRecords() {
        // Results come back asynchronously through vm.viewState into renderViewState.
        vm.sendIntent(LotteryRewardEvent.LoadLotteryHistoryEvent)
    }

    private fun renderViewState(state: LotteryViewState?) {
        // A null state yields a null uiState and falls into the no-op branch.
        when(state?.uiState) {
            LotteryViewState.LotteryUiState.UI_DATA_CHANGED -> {
                if (state.data.isNullOrEmpty()) {
                    // Null or empty data shows the hint placeholder and leaves whatever list the
                    // adapter already holds.
                    updateEmptyView(false)
                } else {
                    adapter?.submitList(state.data)
                }
            }

            LotteryViewState.LotteryUiState.UI_NEED_LOGIN -> {
                updateLoginView(false)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null all view setup is skipped, but the state observer and the first load
        // below still run.
        binding?.run {
            setupRecyclerView(this)

            setupViews(this)

            observeLoginEvents(this)
        }

        // Registered before loadRecords so the state produced by that first request reaches
        // renderViewState.
        vm.viewState.observe(viewLifecycleOwner, ::renderViewState)

        loadRecords()
    }

    /**
     * true hides the placeholder and shows the content group; false hides the content group and
     * puts the hint fragment in fmEmpty.
     */
    private fun updateEmptyView(isLogin: Boolean) {
        binding?.run {
            if (isLogin) {
                // The child fragment is removed only when the placeholder is showing, so nothing
                // is removed when none was added.
                if (fmEmpty.isVisible) {
                    setVisibility(fmEmpty, false)
                    CommonReplaceFragment.removeFragment(supportChildFragmentManager)
                }

                if (!groupContent.isVisible) {
                    setVisibility(groupContent, true)
                }

            } else {
                setVisibility(groupContent, false)
                setVisibility(fmEmpty, true)
                CommonReplaceFragment.addHintFragment(supportChildFragmentManager, R.id.fmEmpty, "还没有使用抽奖哦")
            }
        }
    }

    /**
     * Same toggling as updateEmptyView, but false puts the login-prompt fragment in fmEmpty
     * instead of the hint.
     */
    private fun updateLoginView(isLogin: Boolean) {
        binding?.run {
            if (isLogin) {
                if (fmEmpty.isVisible) {
                    setVisibility(fmEmpty, false)
                    CommonReplaceFragment.removeFragment(supportChildFragmentManager)
                }

                if (!groupContent.isVisible) {
                    setVisibility(groupContent, true)
                }

            } else {
                setVisibility(groupContent, false)
                setVisibility(fmEmpty, true)
                CommonReplaceFragment.addNeedLoginFragment(supportChildFragmentManager, R.id.fmEmpty)
            }
        }
    }
}
