/*
 * Shows the report reasons for a comment or other reported item, lets the user pick one and
 * optionally type text, and submits the report through the view model. onCreate reads ReportParams
 * from the arguments, onActivityCreated sends a LoadData action, and handleViewState reacts to
 * each emitted state. The free-text box lives in a view holder inside the RecyclerView, so several
 * helpers first locate it through the adapter's edit-text position. While that box has focus, a
 * mask view covers the screen, and both a tap on the mask and back press dismiss the keyboard
 * before the screen itself.
 */
package com.obnevik.kakaowebtoon.app.comment.report

import comment.report.action.CommentReportAction
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.CommentReportFragmentBinding
import com.jalvania.kakaowebtoon.databinding.CommentReportInputItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewState
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.tencent.podoteng.R
import app.config.ServerConfig
import app.common.model.ApiErrorCode
import app.main.listener.PageEventListener
import app.comment.report.MenuItem
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.SchemeHelper
import app.util.margin
import androidx.core.net.toUri
import app.viewmodel2.getViewModel

class CommentReportFragment : BaseViewModelFragment<MenuItem, CommentReportViewModel, CommentReportFragmentBinding>() {
    companion object {
        /**
         * reportParams may be null here; getReportParams then falls back to a default
         * ReportParams, so the screen still loads.
         */
        fun newInstance(reportParams: ReportParams?) = CommentReportFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_REPORT_PARAMS, reportParams) }
        }

        /**
         * Key shared by newInstance, which writes the Parcelable, and onCreate, which reads it
         * back.
         */
        const val ARGS_REPORT_PARAMS = "ARGS_REPORT_PARAMS"
        const val TAG = "CommentReportFragment"
    }

    /**
     * Set in onCreate from the arguments and read only through getReportParams, which hides a null
     * value.
     */
    private var reportParams: ReportParams? = null
    /**
     * Created in onViewCreated, so before that every helper using it becomes a no-op through the
     * safe calls.
     */
    private var adapter: CommentReportAdapter? = null

    /**
     * Finds the input row at the adapter's edit-text position. If that row is not laid out right
     * now, findViewHolderForLayoutPosition gives null and nothing happens. Otherwise it hides the
     * keyboard, drops focus and hides the mask, but only while the box is visible.
     */
    private fun clearEditTextFocus() {
        val position = adapter?.getEditTextPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            // The when yields null for any other holder type, so a position that does not point at
            // an input row is ignored.
            binding?.reportListRecyclerView?.findViewHolderForLayoutPosition(position)?.let { holder ->
                val inputBinding = when (holder) {
                    is CommentReportAdapter.ReportInputItemViewHolder -> holder.binding as? CommentReportInputItemViewHolderBinding
                    else -> null
                }
                inputBinding?.let { binding ->
                    binding.inputEditTextView.let { inputEditTextView ->
                        if (inputEditTextView.isVisible) {
                            KeyboardUtils.hideSoftKeyboard(inputEditTextView.windowToken)
                            inputEditTextView.clearFocus()
                            // The outer binding is qualified because the lambda parameter named
                            // binding shadows the fragment's property.
                            this@CommentReportFragment.binding?.maskView?.isGone = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the typed text only when the input row is attached and visible. Otherwise it returns
     * null, and that null is sent as the report text.
     */
    private fun getInputText(): String? {
        val position = adapter?.getEditTextPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            binding?.reportListRecyclerView?.findViewHolderForLayoutPosition(position)?.let { holder ->
                val inputBinding = when (holder) {
                    is CommentReportAdapter.ReportInputItemViewHolder -> holder.binding as? CommentReportInputItemViewHolderBinding
                    else -> null
                }
                inputBinding?.let { binding ->
                    binding.inputEditTextView.let { inputEditTextView ->
                        if (inputEditTextView.isVisible) {
                            return inputEditTextView.text.toString()
                        }
                    }
                }
            }
        }

        return null
    }

    private fun getReportParams(): ReportParams = reportParams ?: ReportParams()

    /**
     * Unlike the other input helpers, this checks focus, not visibility. It is true only when the
     * input row is laid out and its EditText holds focus.
     */
    private fun isEditTextFocused(): Boolean {
        val position = adapter?.getEditTextPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            binding?.reportListRecyclerView?.findViewHolderForLayoutPosition(position)?.let { holder ->
                val inputBinding = when (holder) {
                    is CommentReportAdapter.ReportInputItemViewHolder -> holder.binding as? CommentReportInputItemViewHolderBinding
                    else -> null
                }
                inputBinding?.let { binding ->
                    binding.inputEditTextView.let { inputEditTextView ->
                        if (inputEditTextView.isFocused) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Null states are ignored. Any uiState not listed falls into the empty else branch and changes
     * nothing.
     */
    private fun handleViewState(viewState: CommentReportViewState?) {
        if (viewState == null) {
            return
        }

        when (viewState.uiState) {
            CommentReportViewState.CommentReportUiState.UI_DATA_CHANGED -> {
                updateReportList(viewState.data)
            }
            CommentReportViewState.CommentReportUiState.UI_REPORT_COMPLETED -> {
                // no extra handling per report code
                when (viewState.reportCode) {
                    "comment_report_illegal" -> { }
                    "comment_report_spam" -> { }
                    "comment_report_repeatedly" -> { }
                    "comment_report_sexual" -> { }
                    "comment_report_rights" -> { }
                    "comment_report_piracy" -> { }
                    "comment_report_violence" -> { }
                    "comment_report_etc" -> { }
                    "comment_report_privacy" -> { }
                }

                // isShowPopup on the adapter decides the completion path: a bottom sheet pointing
                // to a support page, or a toast followed by closing.
                if (adapter?.isShowPopup() == true) {
                    val description = getString(R.string.comment_report_piracy_popup_title)
                    val supplements = arrayListOf<String>(getString(R.string.comment_report_piracy_popup_content_1),
                            getString(R.string.comment_report_piracy_popup_content_2)
                    )
                    // Handler() binds to the looper of the calling thread, which is the main
                    // thread here because this runs from a LiveData observer, so onReceiveResult
                    // runs there too.
                    val resultReceiver = object : ResultReceiver(Handler()) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // Only RESULT_OK opens a page. Any other result code does nothing and
                            // leaves this screen open.
                            when (resultCode) {
                                Activity.RESULT_OK -> {
                                    val urlStr: String

                                    // The selected reason chooses between two support pages, and
                                    // ServerConfig.hostType chooses the development or production
                                    // host for each.
                                    if (adapter?.getItemSelectedReportCode() == "comment_report_rights") {
                                        // 제 3자의 권리 침해
                                        urlStr = when (ServerConfig.hostType) {
                                            ConfigUrl.SANDBOX, ConfigUrl.QA -> {
                                                "https://support-dev.example/requests?category=597&locale=ko&service=188"
                                            }
                                            else -> {
                                                "https://support.example/requests?category=602&locale=ko&service=192"
                                            }
                                        }
                                    } else {
                                        // 저작권 침해
                                        urlStr = when (ServerConfig.hostType) {
                                            ConfigUrl.SANDBOX, ConfigUrl.QA -> {
                                                "https://support-dev.example/requests?category=606&locale=ko&node=80396&service=188"
                                            }
                                            else -> {
                                                "https://support.example/requests?category=616&locale=ko&service=192"
                                            }
                                        }
                                    }

                                    // ACTION_VIEW leaves it to the system to pick the app that
                                    // opens the URL.
                                    val webPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                                    startActivity(webPageIntent)
                                }
                                else -> { }
                            }
                        }
                    }
                    FragmentUtils.showDialogFragment(CommonBottomSheetDialogFragment.newInstance(
                            description,
                            supplements,
                            CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                            true,
                            true,
                            receiver = resultReceiver),
                            this@CommentReportFragment,
                            "CommonBottomSheetDialogFragment")
                } else {
                    ToastHelper.showAtMiddle(context, getString(R.string.comment_report_submitted_toast))
                    // closeFragment runs 400 ms after the toast is shown. Because it goes through
                    // onBackPressed, a focused input only loses focus at that point and the screen
                    // stays.
                    Handler().postDelayed({
                        closeFragment()
                    }, 400)
                }
            }
            CommentReportViewState.CommentReportUiState.UI_REPORT_COMPLETED_FAILURE -> {
                // errorType is compared with ApiErrorCode enum names. Any unmatched or null type
                // falls to the generic message branch.
                when (viewState.errorInfo?.errorType) {
                    ApiErrorCode.COMMENT_REPORT_ALREADY_REPORT.name -> {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.comment_report_already_report))
                    }
                    ApiErrorCode.MICRO_PODO_REPORT_ALREADY_REPORT.name -> {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.graphic_report_already_report))
                    }
                    ApiErrorCode.COMMENT_DELETED.name -> {
                        ToastHelper.showAtBottom(context, resources.getString(R.string.comment_deleted_click_action_toast))
                    }
                    else -> {
                        // Falls back to the generic report_failure text when the server message is
                        // null, empty or only whitespace.
                        var message = viewState.errorInfo?.errorMessage
                        if (message.isNullOrBlank()) {
                            message = getString(R.string.report_failure)
                        }
                        ToastHelper.showAtMiddle(context, message)
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Routed through the fragment's onBackPressed, so the focus check there applies here as well.
     */
    private fun closeFragment() {
        onBackPressed()
    }

    /**
     * Sets the hint only when the input row is laid out and visible. Otherwise the call is
     * silently skipped.
     */
    private fun setEditTextHint(hint: String) {
        val position = adapter?.getEditTextPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            binding?.reportListRecyclerView?.findViewHolderForLayoutPosition(position)?.let { holder ->
                val inputBinding = when (holder) {
                    is CommentReportAdapter.ReportInputItemViewHolder -> holder.binding as? CommentReportInputItemViewHolderBinding
                    else -> null
                }
                inputBinding?.let { binding ->
                    binding.inputEditTextView.let { inputEditTextView ->
                        if (inputEditTextView.isVisible) {
                            inputEditTextView.hint = hint
                        }
                    }
                }
            }
        }
    }

    private fun updateReportList(menuList: List<MenuItem>?) {
        // A null or empty list hides the RecyclerView and shows the no-data text instead.
        if (menuList == null || menuList.isEmpty()) {
            binding?.reportListRecyclerView?.isGone = true
            binding?.reportListNoDataTextView?.isVisible = true
        } else {
            binding?.reportListRecyclerView?.isVisible = true
            adapter?.submitList(menuList)
        }
    }

    override fun initViewModel(): CommentReportViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.comment_report_fragment

    /**
     * The first creation forces a load. After recreation, savedInstanceState is non-null and the
     * same request is sent with forceLoad false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            vm.sendIntent(
                    CommentReportAction.LoadData(
                            forceLoad = true,
                            extra = CommentReportApiExtra(
                                    relationId = getReportParams().relationId,
                                    isFromComment = getReportParams().fromType == ReportFromType.TYPE_COMMENT,
                                    reportType = getReportParams().fromType.code
                            )
                    )
            )
        } else {
            vm.sendIntent(
                    CommentReportAction.LoadData(
                            forceLoad = false,
                            extra = CommentReportApiExtra(
                                    relationId = getReportParams().relationId,
                                    isFromComment = getReportParams().fromType == ReportFromType.TYPE_COMMENT,
                                    reportType = getReportParams().fromType.code
                            )
                    )
            )
        }
    }

    /**
     * The first back press while the box is focused only clears focus, the keyboard and the mask.
     * A later press goes to the base class.
     */
    override fun onBackPressed() {
        if (isEditTextFocused()) {
            clearEditTextFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportParams = arguments?.getParcelable(ARGS_REPORT_PARAMS)
        useBackPressed()
    }

    override fun onDestroyView() {
        // Restores ADJUST_RESIZE when the view goes away, undoing the ADJUST_NOTHING set in
        // onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING keeps the window from resizing while the keyboard is open on this screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding?.vm = vm

        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // Waits until the container has a non-zero size, then removes itself so the margin is
        // applied once. The gap centres a 620 dp wide area. For example, at a width of 1200 px
        // with 620 dp equal to 930 px, the gap is (1200 - 930) / 2 = 135 px. If the result is zero
        // or less, the gap is 18 dp.
        binding?.containerLayout?.let { containerLayout ->
            containerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (containerLayout.measuredWidth > 0 && containerLayout.measuredHeight > 0) {
                        containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        (containerLayout as ConstraintLayout).let { container ->
                            var gap = (container.measuredWidth - DensityUtils.dpToPx(620)) / 2
                            if (gap <= 0) {
                                gap = DensityUtils.dpToPx(18)
                            }

                            // The button gets the gap on its left and right and 30 dp at the
                            // bottom.
                            binding?.reportButton?.let { button ->
                                button.margin(gap, 0, gap, DensityUtils.dpToPx(30))
                            }
                        }
                    }
                }
            })
        }

        binding?.backButton?.apply {
            setOnClickListener {
                // ignore rapid repeated clicks
                if (!ClickGuard.checkDoubleClick2()) {
                    // Goes to the activity's back handling, not straight to this fragment's
                    // onBackPressed.
                    activity?.onBackPressed()
                }
            }
        }

        // A tap on the mask hides it and drops input focus, which in turn hides the keyboard when
        // the box is visible.
        binding?.maskView?.apply {
            setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    it.isGone = true
                    clearEditTextFocus()
                }
            }
        }

        binding?.reportButton?.apply {
            setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The text is null if the input row is not on screen. The relation id and type
                    // come from getReportParams, so they have defaults even without arguments.
                    vm.sendIntent(
                            CommentReportAction.Report(
                                    CommentReportApiExtra(
                                            reportCode = adapter?.getItemSelectedReportCode(),
                                            text = getInputText(),
                                            relationId = getReportParams().relationId,
                                            isFromComment = getReportParams().fromType == ReportFromType.TYPE_COMMENT,
                                            reportType = getReportParams().fromType.code
                                    )
                            )
                    )
                }
            }
        }

        binding?.reportListRecyclerView?.apply {
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // The adapter is stored in the field first, so the helpers can reach its edit-text
            // position, and is then attached to the list below.
            this@CommentReportFragment.adapter = CommentReportAdapter(object : PageEventListener {
                override fun showWebPage(data: MenuItem.ReportData) {
                    // If makeScheme gives null for the item's url, no page is opened.
                    val schemeWebUrl = SchemeHelper.makeScheme(data.url) ?: return
                    // add encoding
                    val textEncoding = Regex("#").replace(schemeWebUrl, "%23")
                    val webPageIntent = Intent(Intent.ACTION_VIEW, textEncoding.toUri())
                    webPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    webPageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    ActivityTransitionHelper.startActivitySafe(AppContextHolder.getContext(), webPageIntent)
                }

                // Called by the adapter when the input gains focus. It shows the mask and blanks
                // the hint while typing.
                override fun editTextFocusOn() {
                    binding?.maskView?.isVisible = true
                    // clear focused EditText hint
                    setEditTextHint("")
                }

                // Called when focus leaves the input. It hides the mask and puts back the
                // comment_report_other_inputbox hint.
                override fun editTextFocusOff() {
                    binding?.maskView?.isGone = true
                    // resume previous hint
                    val hint = getString(R.string.comment_report_other_inputbox)
                    setEditTextHint(hint)
                }
            })
            this.adapter = this@CommentReportFragment.adapter
            addItemDecoration(CustomItemDecoration())
        }
    }

    /**
     * Centres each row in a 620 dp wide area using the same formula as the report button. When the
     * gap is not positive, it uses 20 dp on each side instead of the button's 18 dp.
     */
    class CustomItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            var gap = (parent.measuredWidth - DensityUtils.dpToPx(620)) / 2
            // The condition is strict, so a gap of exactly 0 px also takes the 20 dp branch.
            if (gap > 0) {
                outRect.left = gap
                outRect.right = gap
            } else {
                outRect.left = DensityUtils.dpToPx(20)
                outRect.right = DensityUtils.dpToPx(20)
            }
        }
    }
}
