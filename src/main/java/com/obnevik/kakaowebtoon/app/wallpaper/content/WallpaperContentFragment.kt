/*
 * Lists wallpapers in a grid, either for a wallpaper package or for a single content. onCreate
 * reads the package id and content id from the arguments. Once the view exists, the recycler is
 * set up, the view model's state is observed and one load intent is sent, chosen by which id is
 * present. Each state update drives the loading overlay and switches between the list and a hint
 * fragment. It also submits data to the adapter, and page views and item clicks are logged through
 * the BI tracker.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperContentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewParams
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState.UiState
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import app.extensions.supportChildFragmentManager
import app.viewmodel2.getViewModel

class WallpaperContentFragment :
    BaseViewModelFragment<WallpaperListItem, WallpaperViewModel, FragmentWallpaperContentBinding>() {


    companion object {
        /**
         * Either id may be null; a null one is left out of the bundle, so onCreate falls back to
         * -1 or an empty string for it.
         */
        fun newInstance(packageId: Long?, contentId: String? = null): WallpaperContentFragment {
            return WallpaperContentFragment().apply {
                arguments = Bundle().apply {
                    packageId?.let { putLong("P_ID", it) }
                    contentId?.let { putString("P_CONTENT_ID", it) }
                }
            }
        }

        const val TAG = "WallpaperContent"
    }


    /**
     * Created in setupRecycler and null before the view exists, which is why every reader uses
     * safe calls.
     */
    private var contentAdapter: WallpaperContentRvAdapter? = null
    /**
     * -1 means no package; this value picks both the tracked page type and the load path in
     * requestData.
     */
    private var packageId: Long = -1
    /**
     * Empty means no content id; it is only consulted when packageId is -1.
     */
    private var contentId: String = ""


    override fun getLayoutResId(): Int {
        return R.layout.fragment_wallpaper_content
    }

    override fun initViewModel(): WallpaperViewModel {
        return getViewModel(null, WallpaperViewModel::class, null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A default of -1 keeps a missing key apart from a real package id.
        packageId = arguments?.getLong("P_ID", -1) ?: -1
        contentId = arguments?.getString("P_CONTENT_ID", "") ?: ""
    }


    /**
     * Evaluated on every read: package mode tracks as the package's comic wallpaper list,
     * otherwise as a content's wallpaper page.
     */
    override val trackPage: PageType?
        get() =
        if (packageId != -1L) PageType.WALLPAPER_PACK_COMIC_WALLPAPER_LIST else PageType.CONTENT_WALLPAPER


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is configured before observing, so the adapter exists when the first state
        // is rendered.
        binding?.let {
            setupRecycler(it)
            observeViewState(it)
        }
    }


    /**
     * The position argument is ignored; the clicked model alone supplies the preview parameters
     * and the tracked fields.
     */
    private val onItemClick: (WallpaperContentViewData, Int) -> Unit = { model, _ ->
        WallpaperPreviewActivity.start(
            activity, WallpaperPreviewParams(
                wallpaperPackageId = model.packageId,
                wallpaperId = model.wallpaperId
            )
        )
        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            // The string templates turn a null content id or title into the text "null" instead of
            // failing.
            it.contextId = "${model.contentId}"
            it.contextName = "${model.contentTitle}"
            it.contextType = ItemType.TYPE_COMICS.value
            it.itemId = "${model.wallpaperId}"
            it.itemName = model.title
            it.itemType = model.wallpaperType.name
        })
    }

    private fun setupRecycler(binding: FragmentWallpaperContentBinding) {
        binding.refreshWallpaper.run {
            // Both pull gestures are turned off, so the refresh container only hosts the list.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        binding.rvWallpaper.also { rv ->
            contentAdapter = WallpaperContentRvAdapter(
                ResourcesCompat.getColor(
                    rv.resources,
                    R.color.card,
                    null
                ), onItemClick
            )

            // The column count comes from resources, so it can differ by device configuration.
            val spanCount = rv.resources.getInteger(R.integer.main_grid_list_column_count)
            rv.useGridLayoutManager(spanCount).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The adapter's current list is read on each call, so spans follow
                        // whatever was last submitted.
                        val data = contentAdapter?.currentList ?: emptyList()
                        if (position >= 0 && position < data.size) {
                            // A webtoon entry fills a whole row and every other item takes one
                            // column; with a span count of 3, one webtoon entry and six wallpapers
                            // take three rows.
                            return when (data[position]) {
                                is WallpaperWebtoonViewData -> {
                                    spanCount
                                }

                                else -> {
                                    1
                                }
                            }
                        }
                        // Positions outside the list fall back to one column.
                        return 1
                    }
                }
            rv.adapter = contentAdapter
            rv.addItemDecoration(CommonGridItemDecoration())
        }

    }

    private fun observeViewState(binding: FragmentWallpaperContentBinding) {
        // Observation is tied to the view lifecycle, and a request is sent on each view creation,
        // so a recreated view loads again.
        vm.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        requestData()
    }

    private fun requestData() {
        // The package id wins when both ids are set; with neither, the hint is shown and nothing
        // is requested.
        if (this.packageId != -1L) {
            vm.sendIntent(WallpaperIntent.LoadContentIntent(packageId = packageId))
        } else if (contentId != "") {
            vm.sendIntent(WallpaperIntent.LoadContentByContentIdIntent(contentId))
        } else {
            binding?.run { showHint(this) }
        }
    }

    private fun renderState(state: WallpaperViewState?) {
        // States that arrive while there is no binding are dropped.
        val binding = this.binding ?: return

        // A null state goes to the else branch, which only hides loading.
        when (state?.uiState) {
            UiState.UI_LOADING -> {
                showLoading()
            }
            UiState.UI_DATA_CHANGED -> {
                hideLoading()
                showContent(binding)
                val data = state.wallpaperData
                contentAdapter?.submitList(data)
                (data?.firstOrNull())?.let { item ->
                    if (item is WallpaperWebtoonViewData) {
                        // A page view is logged only when the first item is a webtoon entry,
                        // tagged with its content id and title.
                        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
                            it.pageId = trackPageId
                            it.pageName = trackPageName
                            it.comicsId = "${item.contentId}"
                            it.comicsName = item.contentTitle
                        })
                    }
                }
            }

            // A failed load and an empty result both replace the list with the hint fragment.
            UiState.UI_LOAD_FAIL -> {
                hideLoading()
                showHint(binding)
            }
            UiState.UI_LOAD_EMPTY -> {
                hideLoading()
                showHint(binding)
            }
            else -> {
                hideLoading()
            }
        }
    }


    private fun showLoading() {
        // When rows are already shown the overlay is skipped, so a reload does not cover existing
        // content.
        if ((contentAdapter?.itemCount ?: 0) > 0) {
            return
        }
        binding?.backgroundLoadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.backgroundLoadingView?.visibility = View.GONE
    }


    private fun showContent(binding: FragmentWallpaperContentBinding) {
        ViewUtils.setVisibility(binding.rvWallpaper, true)
        ViewUtils.setVisibility(binding.fmWallpaper, false)
        // Removes any hint fragment left over from an earlier failed or empty state.
        CommonReplaceFragment.removeFragment(supportChildFragmentManager)
    }

    private fun showHint(binding: FragmentWallpaperContentBinding) {
        ViewUtils.setVisibility(binding.rvWallpaper, false)
        ViewUtils.setVisibility(binding.fmWallpaper, true)
        // The hint is added into the fmWallpaper container, which the line above makes visible.
        CommonReplaceFragment.addHintFragment(supportChildFragmentManager, R.id.fmWallpaper)
    }


}
