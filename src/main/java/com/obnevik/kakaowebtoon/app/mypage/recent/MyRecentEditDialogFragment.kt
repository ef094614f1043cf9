/*
 * Shows the recently viewed list as a full-screen grid dialog that switches between a browsing
 * mode and an edit mode for selecting and deleting entries. Every user action is sent to
 * MyRecentEditViewModel as a ViewAction, and the fragment reacts only to the MyRecentEditViewState
 * it observes, dispatching on uiState in render to update the list, swap layouts, show popups or
 * start other screens. The editMode flag is shared by the item listener, back handling and the
 * layout switch; it changes at once, while the visible layout follows only when the next
 * UI_DATA_CHANGED state is rendered. Pass and ticket flows go through ViewerPassManager with the
 * passCallback object built at construction, and opening a title runs a
 * HomeWebtoonTransitionManager transition before HomeActivity starts.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.MyRecentEditDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.mypage.recent.viewholder.MyRecentContentViewHolder
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomTickerHintDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerThreeButtonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewState.MyRecentEditUiState
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.DensityUtils
import app.viewmodel2.getViewModel
import app.extensions.getSupportChildFragmentManager
import app.mypage.MyPageViewData
import app.mypage.getSafeContentId
import app.mypage.click.MyPageItemListener
import app.mypage.click.setSelectedContentCountDeleteButton
import app.action.ViewAction

/**
 * Full-screen dialog bound to MyRecentEditViewModel; its list adapter lives only between view
 * creation and onDestroyView, while the mode flags survive across view recreation.
 */
class MyRecentEditDialogFragment : BaseViewModelDialogFragment<MyPageViewData, MyRecentEditViewModel, MyRecentEditDialogFragmentBinding>() {
    companion object {
        const val TAG: String = "MyRecentEditDialogFragment"

        /**
         * The flag is stored under "KEY_IS_EDIT_MODE" and read back in onCreate, where it also
         * becomes initialEditMode, so a dialog opened with true stays in edit mode until it is
         * closed.
         */
        fun newInstance(isEditMode: Boolean = false): MyRecentEditDialogFragment {
            return MyRecentEditDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean("KEY_IS_EDIT_MODE", isEditMode)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.my_recent_edit_dialog_fragment
    override fun initViewModel(): MyRecentEditViewModel = getViewModel(null, MyRecentEditViewModel::class, null)

    private var adapter: MyRecentEditAdapter? = null
    /**
     * Set only after a deletion has been rendered, so the parent is refreshed on exit only when
     * the list actually changed.
     */
    private var refreshParentOnExit: Boolean = false
    /**
     * Snapshot of the mode the dialog was opened in; onBackPressed compares against it to decide
     * between leaving edit mode and closing.
     */
    private var initialEditMode: Boolean = false
    private var editMode: Boolean = false

    /**
     * Replaced in onViewCreated by the grid column count resource; ContentLayoutListener reads it
     * to size the side padding.
     */
    var spanCount: Int = 3
    private val backPressEnabled: Boolean = true

    // Centers the grid within max_width once the list has been measured.
    class ContentLayoutListener(private val view: View, private val fragment: MyRecentEditDialogFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs once, on the first layout pass where the list has a non-zero size, and then
         * unregisters itself so later layouts do not stack more padding.
         */
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val recyclerView = view as RecyclerView
                val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
                if (recyclerView.width > maxWidth) {
                    // Worked example: if dpToPx(2f) gives 4 px and spanCount is 3, padding is 8;
                    // with a 2000 px wide list and max_width of 1200 px, gap is (2000 - 1200 - 8)
                    // / 2 = 396 px on each side.
                    val padding = DensityUtils.dpToPx(2f) * (fragment.spanCount - 1)
                    val gap = (recyclerView.width - maxWidth - padding) / 2
                    recyclerView.setPadding(gap, 0, gap, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the launch mode before any view exists, so the first LoadDetail request in
        // onViewCreated already uses it.
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
        arguments?.let { arg ->
            editMode = arg.getBoolean("KEY_IS_EDIT_MODE", editMode)
            initialEditMode = editMode
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the view; initRecyclerView creates a fresh one when the view is
        // rebuilt.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // spanCount must be set before initRecyclerView, which builds the GridLayoutManager and
        // the centering listener from it.
        spanCount = resources.getInteger(R.integer.main_grid_list_column_count)
        initView()
        initRecyclerView()
        vm.viewState.observe(viewLifecycleOwner) { render(it) }

        // First data request; the reply arrives through the observer registered just above, so the
        // observer has to be in place first.
        vm.sendIntent(ViewAction.LoadDetail(editMode, true))
    }

    private fun initRecyclerView() {
        binding?.apply {
            mainRecyclerView.setHasFixedSize(true)
            mainRecyclerView.layoutManager = GridLayoutManager(mainRecyclerView.context, spanCount)
            // Centering is only attached on tablets or in landscape, where the list can be wider
            // than max_width.
            if (ClickGuard.isTablet(mainRecyclerView.context) || ClickGuard.isLandscape(mainRecyclerView.context)) {
                mainRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(ContentLayoutListener(mainRecyclerView, this@MyRecentEditDialogFragment))
            }
            if (adapter == null) {
                adapter = MyRecentEditAdapter(itemListener)
                // Scroll state is not restored into an empty adapter, so a saved position waits
                // until list data has been submitted.
                adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            mainRecyclerView.adapter = adapter
            // A new decoration is added on each call, so this method is meant to run once per
            // view.
            mainRecyclerView.addItemDecoration(CommonGridItemDecoration(bottomDivider = 106))
            mainRecyclerView.animation = null

        }
    }

    private fun initView() {
        binding?.let { binding ->
            binding.closeImageButton.setOnClickListener { onBackPressed() }
            binding.editImageButton.setOnClickListener {
                // Only flips the flag and asks for new data; the layout swap happens when
                // UI_DATA_CHANGED is rendered.
                setEditMode(true)
            }
            binding.closeEditImageButton.setOnClickListener { onBackPressed() }
            binding.deleteBtnTextView.setOnClickListener {
                // The delete button does not delete directly; it sends Close and waits for the
                // view model to answer with a state such as UI_SHOW_DELETE_POPUP.
                vm.sendIntent(ViewAction.Close)
            }
            dialog?.apply {
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // No dimming behind the dialog, with a transparent status bar drawn by the window
                // itself.
                window?.setDimAmount(0f)
                window?.statusBarColor = Color.TRANSPARENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val windowLandFlags = window?.decorView?.systemUiVisibility
                    if (windowLandFlags != null) {
                        // Clears the light-status-bar bit while keeping every other visibility
                        // flag, so status bar icons are drawn light.
                        window?.decorView?.systemUiVisibility = windowLandFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
                window?.navigationBarColor = Color.BLACK
                val params = window?.attributes
                params?.windowAnimations = R.style.dialogAnimation
            }
            // Shows the layout matching the mode read in onCreate before any state arrives.
            updateModeLayout()
            binding.checkAll.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    vm.sendIntent(ViewAction.SelectAll(isChecked))
                }
            }
        }
    }

    /**
     * backPressEnabled is a constant true, so this always reports full screen.
     */
    override fun isFullScreen(): Boolean = this.backPressEnabled

    /**
     * Example: opened normally and switched into edit mode, back returns to browsing; opened with
     * isEditMode true, or already browsing, back closes the dialog. Always reports the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        if (editMode && !initialEditMode) {
            setEditMode(false)
        } else {
            exitAndRefresh()
        }

        return true
    }

    /**
     * Reverses the opening transition when HomeActivity reports back with its result code and an
     * Intent carrying the content and episode ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getActivity()?.apply {
            val binding = binding ?: return
            if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && data != null) {
                val container = binding.root.findViewById<ViewGroup?>(R.id.previewContainer) ?: return
                val contentId = data.getStringExtra("key.webtoon.id")
                val episodeId = data.getStringExtra("key.webtoon.current.id")
                // The header group is looked up in the hosting activity here, whereas
                // openHomeWithTransition looks it up inside this dialog's own view.
                val animation = findViewById<GroupAnimation?>(R.id.mainHeaderGroup)
                HomeWebtoonTransitionManager.getInstance().exitTransition(contentId, episodeId, container, animation)
            }
        }
    }

    private fun exitAndRefresh() {
        // Clears any selection before leaving so the view model does not keep checked items.
        vm.sendIntent(ViewAction.SelectAll(false))

        if (refreshParentOnExit) {
            (parentFragment as? LoadMoreRefreshable)?.refresh()
        }
        dismiss()
    }

    /**
     * Exactly one of the two mode containers is visible at a time.
     */
    private fun updateModeLayout() {
        binding?.let { binding ->
            if (editMode) {
                binding.editMode.visibility = View.VISIBLE
                binding.normalMode.visibility = View.GONE
            } else {
                binding.editMode.visibility = View.GONE
                binding.normalMode.visibility = View.VISIBLE
            }
        }
    }

    private fun updateSelectionState(selectedCount: Int) {
        binding?.let { binding ->
            binding.deleteBtnTextView.setSelectedContentCountDeleteButton(selectedCount)
            // check-all is ticked when every listed item is selected; with an empty list and 0
            // selected it is ticked too, and with no adapter it is unticked.
            binding.checkAll.isChecked = adapter?.currentList?.size == selectedCount
        }
    }

    /**
     * Callers rely on the view model answering LoadDetail with UI_DATA_CHANGED so updateModeLayout
     * runs.
     */
    private fun setEditMode(enabled: Boolean) {
        editMode = enabled
        vm.sendIntent(ViewAction.LoadDetail(editMode))
    }

    private fun showDeleteConfirm(selectedCount: Int) {
        // Plural message chosen and formatted by the same count, e.g. 3 gives the plural form with
        // 3 inserted.
        val msg = resources.getQuantityString(
            R.plurals.library_tab_recent_delete_popup,
            selectedCount,
            selectedCount
        )
        PopupHelper.confirmDelete(childFragmentManager, msg) {
            // Confirmation is reported to the view model as Refresh; the resulting UI_DATA_DELETED
            // state closes the dialog.
            vm.sendIntent(ViewAction.Refresh)
        }
    }

    private fun openHomeWithTransition(mData: MyPageViewData?, clickPosition: Int) {
        val count = adapter?.getOrgCount() ?: 0
        // Ignores positions outside the adapter's getOrgCount range, e.g. a count of 5 accepts
        // only 0 to 4.
        if (clickPosition in 0 until count) {
            val data = mData as? TransitionInfo ?: return
            val activity = activity ?: return

            val binding = binding
            // The view holder is looked up at clickPosition + 1, one adapter position past the
            // reported click position; if it is off screen or not a content holder, imageView
            // stays null.
            val holder = binding?.mainRecyclerView?.findViewHolderForAdapterPosition(clickPosition + 1)
            val imageView = (holder as? MyRecentContentViewHolder)?.binding?.contentImageView
            val container = binding?.root?.findViewById<ViewGroup>(R.id.previewContainer)
            val animation = binding?.root?.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

            HomeWebtoonTransitionManager.getInstance().enterTransition(
                this,
                data.transitionInfoContentId,
                container,
                data.transitionInfoBackgroundImageUrl,
                data.transitionInfoBackgroundColor,
                imageView,
                animation, object : HomeWebtoonTransitionManager.TransitionListener {
                    override fun onEnterTransitionEnd(sharedId: String, sharedUrl: String?, visibility: Int) {
                        // HomeActivity is started only after the enter animation finishes.
                        HomeActivity.startActivity(this@MyRecentEditDialogFragment, data)
                    }

                    override fun updateOnAnimation(process: Float) {

                    }

                    override fun applySpecificPath(background: ClipPathImageView, x1: Float, y1: Float, y2: Float) {
                        // Worked example: x1 = 10 and an image width of 100 give endX = 110, so
                        // the clip covers the rectangle (10, y1) to (110, y2); with no image the
                        // width counts as 0.
                        val endX = (imageView?.measuredWidth ?: 0) + x1
                        // Corners are given as x, y pairs in the order top-left, bottom-left,
                        // bottom-right, top-right.
                        background.setImageShowNodes(floatArrayOf(x1, y1, x1, y2, endX, y2, endX, y1))
                    }

                    override fun onExitTransitionEnd() {

                    }
                }
            )
        }

    }

    /**
     * lateinit but assigned in the init block during construction, so it is set before render can
     * run.
     */
    private lateinit var passCallback: ViewerPassManager.EmptyPassView
    /**
     * Each state is handled once per emission; null states and uiState values not listed are
     * ignored.
     */
    fun render(renderData: MyRecentEditViewState?) {
        renderData ?: return
        when (renderData.uiState) {

            MyRecentEditUiState.UI_DATA_OTHER_LANGUAGE -> {
                // The first entry of data is read as the item whose language differs.
                val mData = renderData.data?.firstOrNull() as? MyPageContentViewData
                val currentLanguage = mData?.language
                ToastNotifier.otherLanguage(context, currentLanguage)
            }

            MyRecentEditUiState.UI_DATA_VIEWER_START_NO_ADULT -> ToastNotifier.adultOnly(context)

            MyRecentEditUiState.UI_DATA_HOME_START_NO_ADULT -> ToastNotifier.adultOnly(context)

            MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN_GIDAMOO -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.GidamooEpisode)
            }

            MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN_ADULT -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            }

            MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            MyRecentEditUiState.UI_DATA_HOME_START_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(childFragmentManager, LoginPopupType.AdultEpisode)
            }

            // Pass data coming back from the view model is sent straight back as GoPass; the
            // outcome returns as UI_PASS_RESULT.
            MyRecentEditUiState.UI_DATA_PASS_START ->  renderData.passData?.let {
                vm.sendIntent(ViewAction.GoPass(it))
            }
            MyRecentEditUiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT  -> {
                // Returns without a popup when the first entry is missing or not a
                // MyPageContentViewData.
                val mData = renderData.data?.firstOrNull() as? MyPageContentViewData ?: return
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, mData.contentId) {
                    when(it) {
                        // After a successful adult check the viewer start is requested again with
                        // the same item; any other status shows the adult-only toast.
                        LoginManager.AdultStatus.ADULT -> vm.sendIntent(ViewAction.ViewerStart(mData))
                        else -> ToastNotifier.adultOnly(context)
                    }
                }
            }

            MyRecentEditUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                val mData = renderData.data?.firstOrNull() ?: return
                val contentId = mData.getSafeContentId()
                // Only positive content ids start verification; otherwise the state is dropped
                // silently.
                if (contentId > 0) {
                    VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, contentId) {
                        when(it) {
                            // Retries the home start with the original click position so the
                            // transition can find the same grid cell.
                            LoginManager.AdultStatus.ADULT -> vm.sendIntent(ViewAction.HomeStart(mData, renderData.clickPosition))
                            else -> ToastNotifier.adultOnly(context)
                        }
                    }
                }
            }

            MyRecentEditUiState.UI_DATA_HOME_START -> {
                this.openHomeWithTransition(renderData.data?.firstOrNull(), renderData.clickPosition)
            }

            MyRecentEditUiState.UI_PASS_RESULT -> {
                passCallback.also {
                    // Hands the pass result to ViewerPassManager together with this fragment's
                    // callback, which then drives the dialogs or screen starts below.
                    ViewerPassManager.getInstance().render(renderData.passData, it)
                }
            }
            MyRecentEditUiState.UI_SHOW_DELETE_POPUP -> {
                this.showDeleteConfirm(renderData.selectedCount)
            }
            MyRecentEditUiState.UI_DATA_DELETED -> {
                // The deleted list is still submitted and the counters updated, although the
                // dialog is closed right after.
                adapter?.submitListControl(renderData.data, true)
                updateSelectionState(renderData.selectedCount)
                refreshParentOnExit = true
                exitAndRefresh()
            }
            MyRecentEditUiState.UI_DATA_SELECTED -> {
                // Selection changes only update items and counters; the mode layout stays as it
                // is.
                adapter?.submitList(renderData.data)
                updateSelectionState(renderData.selectedCount)
            }
            MyRecentEditUiState.UI_DATA_CHANGED -> {
                adapter?.submitList(renderData.data)
                // This is the state that makes the screen follow a change of editMode.
                updateModeLayout()
                updateSelectionState(renderData.selectedCount)
            }
            else -> {}
        }
    }

    init {
        // Each callback below turns a ViewerPassManager request into a popup, a toast, a screen
        // start or a new GoPass intent.
        this.passCallback = object : ViewerPassManager.EmptyPassView() {
            override fun startTicketPurchaseActivity(passData: ViewerPassManager.PassData?) {
                // Nothing starts when passData is null.
                passData?.apply {
                    TicketPurchaseActivity.startActivity(
                        activity,
                        contentId.toString(),
                        episodeId,
                        EntryPoint.MY
                    )
                }
            }

            override fun showConfirmDialog(text: String?, isAdult: Boolean, onConfirm: ((Boolean) -> Unit)?) {
                FragmentUtils.showDialogFragment(
                    CommonBottomSheetDialogFragment.newInstance(
                        text ?: "", buttonType = CommonBottomSheetDialogFragment.ButtonType.Horizontal, useCloseButton = isAdult,
                        receiver =  if (onConfirm == null) null else object : ResultReceiver(Handler()) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                if (resultCode == Activity.RESULT_OK) { onConfirm.invoke(true)}
                                if (resultCode == Activity.RESULT_CANCELED) { onConfirm.invoke(false) }
                            }
                        }), this@MyRecentEditDialogFragment, "CommonBottomSheetDialogFragment"
                )
            }

            override fun showThreeConfirmDialog(text: String, subText: String?, leftText: String, rightText: String, callback: (Int) -> Unit) {
                val leftReceiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // The left button reports 1 and the right button reports 2, each only on
                        // RESULT_OK.
                        if (resultCode == Activity.RESULT_OK) callback.invoke(1)
                    }
                }
                val rightReceiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) callback.invoke(2)
                    }
                }

                FragmentUtils.showDialogFragment(
                    ViewerThreeButtonBottomSheetDialogFragment.newInstance(
                        text, subText?.let { arrayListOf(it) }, firstButtonText = leftText, secondButtonText = rightText,
                        firstClickReceiver = leftReceiver, secondClickReceiver = rightReceiver
                    ), this@MyRecentEditDialogFragment, "CommonBottomSheetThreeButtonDialogFragment"
                )
            }

            override fun goViewer(passData: ViewerPassManager.PassData?,  toastText: String?) {
                // A toast is shown only for non-empty text and is independent of whether the
                // viewer starts.
                if (!toastText.isNullOrEmpty()) {
                    ToastHelper.showAtMiddle(context, toastText)
                }
                passData?.apply {
                    // The viewer starts only when passData is present.
                    ViewerActivity.startActivity(activity, episodeId.toString(), contentId)
                }
            }

            override fun showViewerTicketDialog(passData: ViewerPassManager.PassData, onConfirm: ((ViewerPopupViewData, Int) -> Unit)?) {

            }

            override fun showViewerAgainDialog(passData: ViewerPassManager.PassData, onConfirm: ((ViewerPopupViewData, Int) -> Unit)?) {

            }

            override fun showPassCheckDialog(title: String, description: String?, onCheckedChange: ((Boolean) -> Unit)?, passAmount: Long) {
                FragmentUtils.showDialogFragment(
                    CommonBottomTickerHintDialogFragment.getInstance(title, passAmount, {
                        // Any check change from the hint dialog is reported as true.
                        onCheckedChange?.invoke(true)
                    }), this@MyRecentEditDialogFragment, "CommonBottomTickerHintDialogFm"
                )
            }

            override fun showLoginDialog(forGidamoo: Boolean) {
                // Gidamoo requests use their own login popup type; all others use the default
                // type.
                LoginPopupDialogFragment.show(childFragmentManager, if (forGidamoo) LoginPopupType.GidamooEpisode else LoginPopupType.Default)
            }

            override fun showVerificationDialog() {
            }


            override fun showErrorToast() {
                ToastHelper.showAtMiddle(context, getString(R.string.error_server_popup_request))
            }

            override fun loadDataForPass(passData: ViewerPassManager.PassData) {
                // Asks the view model to reload pass data, which comes back through
                // UI_DATA_PASS_START and UI_PASS_RESULT.
                vm.sendIntent(ViewAction.GoPass(passData))
            }
        }

    }

    /**
     * Declared after the init block, so it is initialised after passCallback; it is first used
     * when initRecyclerView builds the adapter.
     */
    private val itemListener = object: MyPageItemListener {
        override fun onContentImageClick(data: MyPageViewData, position: Int) {
            // In edit mode every tap toggles selection; outside it, the image opens the title home
            // and the title text opens the viewer.
            if (editMode) {
                vm.sendIntent(ViewAction.Select(data))
            } else {
                // The position is kept so a later UI_DATA_HOME_START can locate the tapped cell
                // for the transition.
                vm.sendIntent(ViewAction.HomeStart(data, position))
            }
        }

        override fun onMoreClick(data: MyPageMoreViewData, position: Int) {
        }

        override fun onContentTitleClick(data: MyPageViewData, position: Int) {
            if (editMode) {
                vm.sendIntent(ViewAction.Select(data))
            } else {
                vm.sendIntent(ViewAction.ViewerStart(data))
            }
        }
    }
}
