/*
 * Shows a special-feature page as a vertical list whose items come from MainSpecialViewModel.
 * onCreate reads the admin id and title from the arguments, and onViewCreated builds the list and
 * listeners, then asks the view model to load data for that admin id. States return through
 * handleState, which fills the adapter, keeps the top item's content fields, may ask before
 * loading images off Wi-Fi, and routes to login or to a viewer scheme. A scroll listener shows or
 * hides the bottom read button based on where the image and viewer items sit, and the exposure and
 * click callbacks send analytics events that reuse the content fields kept from the top item.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.FragmentSpecialViewerBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.spacial.adapter.MainNewSpecialRvAdapter
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialImgCustomViewHolder
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialViewerViewHolder
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewType
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialCommentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialImgCustomViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialViewerTopViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialViewerViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewState
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.ViewUtils
import app.extensions.getSupportChildFragmentManager
import s3.SpecialItemClickListener
import app.util.ClickGuard
import app.viewmodel2.getViewModel

class MainSpecialViewerFragment : BaseViewModelFragment<SpecialViewData, MainSpecialViewModel, FragmentSpecialViewerBinding>() {
    /**
     * Holds null until a UI_SPECIAL_DATA_OK state supplies the top item, so tapping the bottom
     * button before then sends GoViewer(null).
     */
    var viewer: String? = null
    /**
     * Read from the arguments in onCreate and 0 when absent. It keys every load request and forms
     * the first half of the click contextId.
     */
    private var adminId: Long = 0
    private var title: String = ""
    /**
     * contentId and contentTitle are copied from the top item and stay null until then. Events
     * fired earlier put the text "null" into the joined context fields, for example contextId
     * "12_null".
     */
    private var contentId: String? = null
    private var contentTitle: String? = null
    /**
     * Built in initRecyclerView, which runs before initListeners registers the view state
     * observer, so handleState normally finds it set.
     */
    private var adapter: MainNewSpecialRvAdapter? = null

    companion object {
        const val TAG = "MainSpecialViewerFragment"
        private const val P_ADMIN_ID = "P_ADMIN_ID"
        private const val P_TITLE = "P_TITLE"
        /**
         * Stores title and adminId in the fragment arguments, so they are kept when the fragment
         * is recreated. onCreate reads them back.
         */
        fun newInstance(title: String, adminId: Long): MainSpecialViewerFragment {
            return MainSpecialViewerFragment().also { frag ->
                frag.arguments = Bundle().also { bundle ->
                    bundle.putLong(P_ADMIN_ID, adminId)
                    bundle.putString(P_TITLE, title)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_special_viewer
    }

    override fun initViewModel(): MainSpecialViewModel {
        return getViewModel(null, MainSpecialViewModel::class, null)
    }

    private fun setupBinding(binding: FragmentSpecialViewerBinding) {

    }

    private fun handleState(state: MainSpecialViewState?) {
        // Null states are ignored, and any uiState other than the four below does nothing.
        if (state == null) return
        when (state.uiState) {
            MainSpecialViewState.UiState.UI_NEED_LOGIN -> {
                getSupportChildFragmentManager().let { fm ->
                    LoginPopupDialogFragment.show(fm)
                }
            }
            MainSpecialViewState.UiState.UI_LOAD_IMAGE -> {
                adapter?.notifyDataSetChanged()
            }
            MainSpecialViewState.UiState.UI_SPECIAL_DATA_OK -> {
                // The filter does two jobs: it drops every item whose type is SPECIAL_VIEWER_TOP,
                // and along the way it copies contentId, contentTitle and viewer from any
                // SpecialViewerTopViewData. A null specialData submits null and clears the list.
                adapter?.submitList(state.specialData?.filter { data ->
                    if (data is SpecialViewerTopViewData) {
                        contentId = data.contentId
                        contentTitle = data.contentTitle
                        viewer = data.viewer
                    }
                    data.type != MainSpecialViewType.SPECIAL_VIEWER_TOP
                })
                // On confirm, wifiView is saved as true, then the data is reloaded if the list is
                // empty, or image loading is requested for the current items. A cancel result
                // leaves the page through onBackPressed.
                if (state.needShowNetDialog) {
                    showDialog(getString(R.string.contenthome_wifi_popup), true) { fromConfirm ->
                        if (fromConfirm) {
                            ServiceLocator.getObj(CommonPref::class.java).wifiView = true
                            // currentList is the already filtered list, so it never holds the top
                            // item.
                            val specialData = adapter?.currentList
                            if (specialData.isNullOrEmpty()) {
                                vm.sendIntent(MainSpecialIntent.LoadSpecialViewerData(adminId))
                            } else {
                                vm.sendIntent(MainSpecialIntent.ToLoadImage(true, specialData))
                            }
                        } else {
                            onBackPressed()
                        }
                    }
                }
                // The bottom bar appears 600 ms after each data state. binding is read again
                // inside the delayed block instead of being captured.
                binding?.fmSpecialBottom?.postDelayed({
                    binding?.fmSpecialBottom?.let {
                        ViewUtils.setVisibility(it, true)
                    }
                }, 600)
            }
            MainSpecialViewState.UiState.UI_GO_VIEWER -> {
                // The click is tracked before navigation. trackClick drops the event when
                // state.viewer is null or empty, but parseScheme is still called with it.
                trackClick(EventType.TYPE_CLICK, landingUrl = state.viewer, buttonId = ButtonType.GO_READ.id, kind = ButtonKind.TYPE_BUTTON, buttonName = ButtonType.GO_READ.text)
                SchemeRouter.parseScheme(this, state.viewer)
            }
            else -> {}
        }
    }

    /**
     * Wraps the callback in a ResultReceiver on the main looper: RESULT_OK calls it with true,
     * RESULT_CANCELED with false, and any other code is ignored. With a null callback, no receiver
     * is passed.
     */
    private fun showDialog(conf: String?, cancelable: Boolean, result: ((Boolean) -> Unit)?) {
        FragmentUtils.showDialogFragment(CommonBottomSheetCenterDialogFragment.newInstance(
            conf.orEmpty(),
            cancelable = cancelable,
            useCloseButton = true,
            clickReceiver = result?.let {
                object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            result.invoke(true)
                        }
                        if (resultCode == Activity.RESULT_CANCELED) {
                            result.invoke(false)
                        }
                    }
                }
            }
        ), this, "CommonBottomSheetCenterDialogFragment")
    }

    private fun initRecyclerView(binding: FragmentSpecialViewerBinding) {
        binding.titleTextView.text = title

        // schemeListener is a property set at construction, so it already exists when the adapter
        // is built here.
        adapter = MainNewSpecialRvAdapter(schemeListener)

        binding.viewerVerticalRecyclerView.run {
            adapter = this@MainSpecialViewerFragment.adapter
            useLinearLayoutManager()
            // Only the last item gets extra bottom space (dimen_96), which keeps the end of the
            // list clear of the bottom bar.
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(
                topDivider = 0,
                bottomDivider = 0,
                lastItemBottomDivider = this.resources.getDimensionPixelSize(R.dimen.dimen_96) ,
            ))

            // Each exposed item is logged by type. A comment logs the comment module only if it is
            // the first comment. An image item logs FINAL_CHAPTER, plus a view event with its
            // landing URL when its action button shows. A viewer item logs INTRODUCTORY_CHAPTER.
            this.exposure<Any> {  data, _ ->
                when (data) {
                    is SpecialCommentViewData -> {
                        if (data.isFirstComment) {
                            trackModuleView(BiModule.COMMENT_MODULE)
                        }
                    }
                    is SpecialImgCustomViewData -> {
                        val module = BiModule.FINAL_CHAPTER
                        trackModuleView(module)
                        if(data.showActionButton()) {
                            trackClick(EventType.TYPE_VIEW, data.landingUrl, module)
                        }
                    }
                    is SpecialViewerViewData -> {
                        trackModuleView(BiModule.INTRODUCTORY_CHAPTER)
                    }
                }
            }

        }
        binding.btnSpecialBottom.setOnClickListener {
            // Repeated taps are rejected by ClickGuard before the intent is sent.
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            vm.sendIntent(MainSpecialIntent.GoViewer(viewer))
        }
    }

    private val schemeListener = object : SpecialItemClickListener() {
        // Only SpecialImgCustomViewData reacts. The click event is sent only when its action
        // button shows, but navigation to landingUrl happens either way.
        override fun onLanbeTorClick(position: Int, data: SpecialViewData) {
            if (data is SpecialImgCustomViewData) {
                if(data.showActionButton()) {
                    trackClick(EventType.TYPE_CLICK, landingUrl = data.landingUrl,
                        module = BiModule.FINAL_CHAPTER, buttonId = "go_jump",
                        buttonName = data.btnText, kind = ButtonKind.TYPE_BUTTON)
                }
                SchemeRouter.parseScheme(this@MainSpecialViewerFragment, data.landingUrl)
            }
        }
    }

    private fun initListeners(binding: FragmentSpecialViewerBinding) {
        // Bound to the view lifecycle, so states reach handleState only while the view exists.
        vm.viewState.observe(viewLifecycleOwner) { handleState(it) }
        binding.backButtonImageView.setOnClickListener {
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            onBackPressed()
        }

        // Shows the bottom bar once the last image or viewer item has scrolled fully into view
        binding.viewerVerticalRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // This is the holder at the last visible position. It is null when nothing is
                    // laid out there, and in that case it matches neither type and falls through
                    // to the bounds check.
                    val childVh = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition)
                    // When an image or viewer item is the last visible row, the scroll direction
                    // alone decides: scrolling down hides the bar and scrolling up shows it.
                    if(childVh is SpecialImgCustomViewHolder || childVh is SpecialViewerViewHolder) {
                        if ((dy > 0) && (binding.fmSpecialBottom.visibility == View.VISIBLE)) {
                            ViewUtils.setVisibility(binding.fmSpecialBottom, false)
                        }
                        if ((dy < 0) && (binding.fmSpecialBottom.visibility != View.VISIBLE)) {
                            ViewUtils.setVisibility(binding.fmSpecialBottom, true)
                        }
                        return
                    }
                    // Past this point, scrolling down only ever shows the bar and scrolling up
                    // only ever hides it, so a bar already in that state needs no further work.
                    if ((dy > 0) && (binding.fmSpecialBottom.visibility == View.VISIBLE)) return
                    if ((dy < 0) && (binding.fmSpecialBottom.visibility != View.VISIBLE)) return

                    // The list's screen bottom is copied into listRectBottom before visibleRect is
                    // reused for the item.
                    recyclerView.getGlobalVisibleRect(visibleRect)
                    val listRectBottom = visibleRect.bottom
                    val childViewHolder = run {
                        // Scans upward from the last visible position and takes the lowest image
                        // or viewer holder on screen, or null if there is none.
                        for (i in lastVisibleItemPosition downTo firstVisibleItemPosition) {
                            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                            if ((viewHolder is SpecialImgCustomViewHolder) || (viewHolder is SpecialViewerViewHolder)) {
                                return@run viewHolder
                            }
                        }
                        null
                    }

                    childViewHolder?.itemView?.run {
                        visibleRect.setEmpty()
                        getGlobalVisibleRect(visibleRect)
                        val itemRectBottom = visibleRect.bottom
                        // Compares the list bottom with the item bottom in screen pixels. For
                        // example, a list bottom of 1800 and an item bottom of 1700 give diffY
                        // 100. While scrolling down, this shows the bar because the item has ended
                        // above the list's edge.
                        val diffY = listRectBottom - itemRectBottom

                        if ((dy > 0) && (diffY > 0)) {
                            if (binding.fmSpecialBottom.visibility != View.VISIBLE) {
                                ViewUtils.setVisibility(binding.fmSpecialBottom, true)
                            }
                            return
                        }

                        // While scrolling up, a negative diffY means the item now runs past the
                        // list bottom, so the bar is hidden again.
                        if ((dy < 0) && (diffY < 0)) {
                            if (binding.fmSpecialBottom.visibility == View.VISIBLE) {
                                ViewUtils.setVisibility(binding.fmSpecialBottom, false)
                            }
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * One rect shared by every scroll callback instead of a new one per call. Both the list and
     * item bounds are written into it in turn.
     */
    val visibleRect = Rect()

    override val trackPage: PageType get() {
        return PageType.SUB_SPECIAL_DETAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to 0 and "". With no arguments at all, the fields keep their
            // initial values.
            adminId = it.getLong(P_ADMIN_ID, 0L)
            title = it.getString(P_TITLE, "")
        }
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Adds the referring page and module ids from BiIdManager to the base page view event.
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null binding nothing is set up or loaded. The adapter is built before the
        // observer is registered, and the load intent is sent last, so the first state finds both
        // ready.
        binding?.let {
            initRecyclerView(it)
            initListeners(it)
            setupBinding(it)
            vm.sendIntent(MainSpecialIntent.LoadSpecialViewerData(adminId))
        }
    }

    private fun trackClick(
        buttonType: EventType,
        landingUrl: String?,
        module: BiModule? = null,
        buttonId: String? = null,
        buttonName: String? = null,
        kind: ButtonKind? = null
    ) {
        // Events with a null or empty landing URL are dropped entirely, whatever the other
        // arguments are.
        if (landingUrl.isNullOrEmpty()) return
        BiTracker.track(buttonType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
            it.modId = module?.id
            it.modName = module?.text
            it.adUrl = landingUrl
            it.buttonId = buttonId
            it.buttonName = buttonName
            // Joins the admin id and title with the content id and title. For example, adminId 12
            // and contentId "A7" give "12_A7".
            it.contextId = "${adminId}_$contentId"
            it.contextName = "${title}_${contentTitle}"
            // Click events are typed TYPE_SPECIAL, while module views in trackModuleView are typed
            // TYPE_COMICS.
            it.contextType = ItemType.TYPE_SPECIAL.value
            it.clickType = kind?.value
        })
    }

    /**
     * Sends a module view event whose context carries only the content id and title, without the
     * admin id or page title.
     */
    private fun trackModuleView(module: BiModule?) {
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
            it.modId = module?.id
            it.modName = module?.text
            it.contextId = contentId
            it.contextName = contentTitle
            it.contextType = ItemType.TYPE_COMICS.value
        })
    }

}
