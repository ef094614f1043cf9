/*
 * Hosts the reward details for one lottery entry. newInstance stores three nullable ids in the
 * fragment arguments, and onCreate copies them into fields. onViewCreated passes the binding to
 * the setup helpers and then subscribes renderViewState to the view model's state. A forced
 * LoadForm intent carries the ids to LotteryRewardViewModel. Because onCreate runs before
 * onViewStateRestored, the fields are filled before that intent is built. Missing ids go out as
 * null.
 */
package com.obnevik.kakaowebtoon.app.event.record

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.FragmentLotteryInfoBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewState
import com.tencent.podoteng.R
import app.intent.Form
import app.viewmodel2.getViewModel

/**
 * Hosts a lottery reward view. The three ids are read from arguments in onCreate, and a LoadForm
 * intent is sent once the view state has been restored.
 */
class LotteryInfoFragment : BaseViewModelFragment<LotteryRewardViewData, LotteryRewardViewModel, FragmentLotteryInfoBinding>() {

    /**
     * These stay null until onCreate runs. They also stay null when there are no arguments or a
     * key is absent, and a null value is forwarded as-is in the load intent.
     */
    private var luckyDrawId: String? = null
    private var rewardId: String? = null
    private var presentId: String? = null

    companion object {
        const val TAG = "LotteryFragment"

        fun newInstance(
            luckyDrawId: String?,
            rewardId: String?,
            presentId: String?
        ): LotteryInfoFragment {
            // The keys written here must match the ones read in onCreate. putString accepts null,
            // so a null id comes back as null from getString.
            return LotteryInfoFragment().also { fragment ->
                val args = Bundle().apply {
                    putString("EXTRA_LUCKY_DRAW_ID", luckyDrawId)
                    putString("EXTRA_REWARD_ID", rewardId)
                    putString("EXTRA_PRESENT_ID", presentId)
                }
                fragment.arguments = args
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_lottery_info

    override fun initViewModel(): LotteryRewardViewModel {
        return getViewModel(null, LotteryRewardViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            luckyDrawId = it.getString("EXTRA_LUCKY_DRAW_ID")
            rewardId = it.getString("EXTRA_REWARD_ID")
            presentId = it.getString("EXTRA_PRESENT_ID")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, the three setup helpers are skipped, but the view-state observer
        // below is still registered.
        binding?.let {
            setupViews(it)
            setupListeners(it)
            setupFooter(it)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. It is
        // added again each time onViewCreated runs.
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
    }

    /**
     * onViewStateRestored runs after onViewCreated, so the observer already exists when this
     * intent is sent. It is sent again whenever the view is recreated, with forceLoad set to true
     * each time.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        vm.sendIntent(
            Form.LoadForm(
                forceLoad = true,
                luckyDrawId = luckyDrawId,
                rewardId = rewardId,
                presentId = presentId
            )
        )
    }

    private fun setupViews(binding: FragmentLotteryInfoBinding) {
    }

    private fun setupListeners(binding: FragmentLotteryInfoBinding) {
    }

    private fun setupFooter(binding: FragmentLotteryInfoBinding) {
    }

    /**
     * A null state returns at once.
     */
    private fun renderViewState(viewState: LotteryRewardViewState?) {
        viewState ?: return
    }
}
