/*
 * Shows a bottom sheet with a title and a horizontal list of recommended works, and reports view
 * and click events for them. newInstance puts the title and list into the argument bundle. The
 * lazy properties read them back once, on first access. onViewCreated then sets the title, builds
 * the adapter with the shared click listener and attaches exposure tracking. Item clicks and
 * exposure callbacks both go through trackRecommendEvent and differ only in event type. A separate
 * module event uses the first item's recommend type and experiment code. The close button
 * dismisses the sheet unless the click guard flags a repeat.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.DialogViewerRecommendBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.RecommendClickListener
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.recommendation.ViewerVerticalRecommendationAdapter
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import app.extensions.withArguments
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.AppContextHolder
import app.util.ClickGuard

/**
 *  推荐列表弹窗
 */
class ViewerRecommendDialogFragment: BaseBottomSheetViewDialogFragment<DialogViewerRecommendBinding>() {

    // 推荐数据列表
    private val contentLazy = lazy {
        // Yields null when there are no arguments or the value is not a List. The element type is
        // erased at runtime, so the cast does not check the items.
        arguments?.get(ARGUMENT_CONTENT) as? List<ViewerWebtoonViewData.MostSimilarRecommendation.Content>
    }

    // 标题
    private val titleLazy = lazy {
        arguments?.get(ARGUMENT_TITLE) as? String
    }

    /**
     * Goes through the lazy value, so the bundle is read at most once per fragment instance. Null
     * means no list was passed.
     */
    private val contentList: List<ViewerWebtoonViewData.MostSimilarRecommendation.Content>?
        get() = contentLazy.value

    private val titleText: String?
        get() = titleLazy.value

    // 推荐Item间距
    private val itemDecoration = run {
        // Resolved from the application context while the property is initialised, before the
        // fragment is attached, so it cannot use the fragment's own context.
        val startSpace = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
        val endSpace = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
        // The first item gets leading space and the last item gets trailing space. Each gap
        // between items gets dimen_2.
        CommonLinearItemDecoration.getItemDecoration(firstItemStartDivider = startSpace, lastItemEndDivider = endSpace,
            endDivider = AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2))
    }

    // 推荐item点击事件监听
    private val recommendListener = object : RecommendClickListener {
        override fun recommendClick(data: ViewerWebtoonViewData.MostSimilarRecommendation.Content, position: Int) {
            // The click is tracked before navigating, so the event is recorded even though the
            // user leaves for the selected work.
            trackRecommendEvent(EventType.TYPE_CLICK,data)
            HomeActivity.startActivity(this@ViewerRecommendDialogFragment, data.contentId.toString())
        }
    }

    /**
     * Each Content field maps onto one tracker parameter. The module is fixed to REC_RECALL, so
     * clicks and views from this sheet are reported under the same module.
     */
    private fun trackRecommendEvent(eventType:EventType,content: ViewerWebtoonViewData.MostSimilarRecommendation.Content) {
        ViewerBiTracker.trackViewerRecommendContent(
            context,
            eventType,
            module = BiModule.REC_RECALL,
            itemId = content.contentId.toString(), // 漫画ID
            itemName = content.contentTitle, // 漫画名称
            itemSeq = content.index, // Item位置
            recLaw = content.recommendType, // 推荐类型（recommend_type）
            testGroup = content.experimentCode, // 推荐ID
            comicsFrom = content.comicsSource // 来源
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing below runs: no title, list, tracking or close handler.
        val binding = binding ?: return
        // 设置标题文字
        binding.tvTitle.text = titleText ?: ""
        // 设置初始弹窗列表
        binding.rvRecommend.apply {

            useLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
            // A null list becomes an empty one, so the adapter always gets a non-null list.
            adapter = ViewerVerticalRecommendationAdapter(contentList ?: listOf(),recommendListener)
            // itemDecoration is a field that outlives the view. Removing it first stops it being
            // added twice when the view is recreated on the same fragment instance.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            // The callback hands over items as Any?, and only Content items are tracked as views.
            exposure<Any?> { data, _ ->
                if(data is ViewerWebtoonViewData.MostSimilarRecommendation.Content) {
                    trackRecommendEvent(EventType.TYPE_VIEW,data)
                }
            }

        }
        // 推荐模块埋点
        contentList?.firstOrNull()?.let {
            // Fires once per view creation. It is skipped when the list is null or empty.
            ViewerBiTracker.trackViewerRecommendModule(
                context = context,
                module = BiModule.REC_RECALL,
                recLaw = it.recommendType, // 推荐类型（recommend_type）
                testGroup = it.experimentCode // 推荐ID
            )
        }
        // 关闭按钮（防重复点击）
        binding.tvClose.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Runs only when checkDoubleClick2 returns false.
                dismiss()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogViewerRecommendBinding {
        return DialogViewerRecommendBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "ViewerRecommendDialogFragment"
        private const val ARGUMENT_CONTENT = "ARGUMENT_CONTENT"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"

        /**
         * The title is required but the content may be null. A null list ends up as an empty list
         * when the sheet is shown.
         */
        fun newInstance(title: String,content: List<ViewerWebtoonViewData.MostSimilarRecommendation.Content>?): ViewerRecommendDialogFragment {
            return ViewerRecommendDialogFragment().withArguments(ARGUMENT_TITLE to title,ARGUMENT_CONTENT to content)
        }
    }
}
