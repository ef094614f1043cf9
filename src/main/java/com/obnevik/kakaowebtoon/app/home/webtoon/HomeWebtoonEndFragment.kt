/*
 * Shows the "next up" universe at the end of a home webtoon page and announces that universe's
 * content list to the rest of the home screen. onAttach takes the entry content id from a HomeView
 * parent, and onCreate reads the universe id from the arguments. onViewCreated then observes the
 * view model and asks it to load the next universe. A UI_DATA_CHANGED_UNIVERSE state fills the
 * label and titles and posts HomeChangeUniverse on RxBus right away if the page is visible, or
 * holds it in pendingUniverseInfo until visibleToUser(true).
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import com.jalvania.kakaowebtoon.databinding.HomeWebtoonEndFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.HomeView
import com.obnevik.kakaowebtoon.framework.repository.home.HomeTabType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.tencent.podoteng.R

import app.event2.HomeChangeUniverse
import app.event2.RxBus
import app.viewmodel2.getViewModel

class HomeWebtoonEndFragment : BaseViewModelFragment<HomeWebtoonViewData, HomeWebtoonViewModel, HomeWebtoonEndFragmentBinding>() {

    /**
     * Keeps its initial value when the parent fragment is not a HomeView, and that value then goes
     * into both the load intent and the bus events.
     */
    private var enterContentId = "invalid id"

    private var universeId = "invalid id"

    /**
     * Only the latest universe received while hidden is kept, because a newer one overwrites it,
     * so at most one event is posted on becoming visible.
     */
    private var pendingUniverseInfo: HomeWebtoonViewData.UniverseInfo? = null

    override fun initViewModel() = getViewModel(null, HomeWebtoonViewModel::class, null)

    override fun getLayoutResId() = R.layout.home_webtoon_end_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? HomeView)?.run {
            this@HomeWebtoonEndFragment.enterContentId = this.getEnterContentId()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getInt("key.position")
            // A missing or null id, which newInstance passes through as given, becomes an empty
            // string rather than the initial placeholder.
            universeId = it.getString("key.universe.id") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        // Sent on every view creation, so a recreated view loads the universe again.
        vm.sendIntent(HomeIntent.LoadNextUniverse(enterContentId, universeId))
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (!isVisible) {
            return
        }
        val updateUniverse = pendingUniverseInfo ?: return
        // Cleared before posting so that a later visible callback cannot post the same universe
        // twice.
        pendingUniverseInfo = null
        RxBus.post(HomeChangeUniverse(enterContentId, updateUniverse.universeContentList, true))
    }

    private fun handleViewState(viewState: HomeWebtoonViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            HomeWebtoonViewState.UiState.UI_DATA_CHANGED_UNIVERSE -> {
                handleUiDataChangedUniverse(viewState)
            }
            else -> {}
        }
    }

    /**
     * Unknown yields an empty suffix, so the label shows the next-up format with nothing filled
     * in.
     */
    private fun Resources.getMatchingString(type: HomeTabType) = when (type) {
        HomeTabType.Unknown -> ""
        HomeTabType.Today -> getString(R.string.contenthome_universe_matching_type_today)
        HomeTabType.AI -> getString(R.string.contenthome_universe_matching_type_ai)
        HomeTabType.Special -> getString(R.string.contenthome_universe_matching_type_special)
    }

    private fun handleUiDataChangedUniverse(viewState: HomeWebtoonViewState?) {
        viewState ?: return
        val universeInfo = viewState.universeInfo ?: return
        binding?.labelTextView?.let {
            val suffix = it.resources.getMatchingString(universeInfo.matchingType)
            it.text = it.resources.getString(R.string.contenthome_universe_matching_type_nextup, suffix)
        }
        binding?.title1TextView?.run {
            setEllipsizeText(
                universeInfo.title1,
                universeInfo.titleReplaceForm,
                universeInfo.contentTitle
            )
        }
        binding?.title2TextView?.run {
            // Hidden when title2 is null or empty, though its text is still set, to an empty
            // string in that case.
            visibility = if (universeInfo.title2.isNullOrEmpty()) View.GONE else View.VISIBLE
            setEllipsizeText(
                universeInfo.title2,
                universeInfo.titleReplaceForm,
                universeInfo.contentTitle
            )
        }
        if(isVisibleToUser) {
            RxBus.post(HomeChangeUniverse(enterContentId, universeInfo.universeContentList, true))
        } else {
            // 不可见时先保存，等可见时再发送
            pendingUniverseInfo = universeInfo
        }
    }

    companion object {

        /**
         * 创建实例
         *
         * @param position   位置
         * @param webtoonId  作品id
         * @param universeId 宇宙id
         */
        fun newInstance(position: Int, webtoonId: String, universeId: String?) = HomeWebtoonEndFragment().apply {
            arguments = Bundle().apply {
                putInt("key.position", position)
                putString("key.webtoon.id", webtoonId)
                putString("key.universe.id", universeId)
            }
        }
    }
}

/**
 * Shows [text] with [replaceForm] replaced by the content title; a line that does not fit ends
 * in an ellipsis.
 */
fun android.widget.TextView.setEllipsizeText(text: String?, replaceForm: String, contentTitle: String?) {
    ellipsize = android.text.TextUtils.TruncateAt.END
    // Every occurrence of replaceForm is replaced. For example, "Read {t} now" with form "{t}" and
    // title "Abc" gives "Read Abc now". A null title removes the form, and null text shows as
    // empty.
    this.text = text?.replace(replaceForm, contentTitle ?: "") ?: ""
}
