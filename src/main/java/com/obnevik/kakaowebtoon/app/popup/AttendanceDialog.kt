/*
 * Shows the daily attendance list in a dialog that the user can close only through its close
 * image, backed by a MainGiftViewModel. On view creation it builds an AttendanceHelper, hands that
 * helper's click holder to the RecyclerView adapter, observes view state and then sends
 * GiftEvent.Reset to load data. Each state either refreshes the list and reveals the close image,
 * shows an error toast and dismisses, or is passed to the helper. The dialog is also the helper's
 * GiftActionCallback, supplying toasts and lookup of sign-in view holders.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManagerOffset
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import app.common.model.LoginEvent
import app.extensions.getSupportContext
import app.extensions.getTopTrackPage
import app.gift.event.GiftEvent
import com.obnevik.kakaowebtoon.app.main.gift.AttendanceHelper
import com.obnevik.kakaowebtoon.app.main.gift.GiftActionCallback
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewSignInViewHolder
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState.MainGiftUiState
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceBinding
import com.tencent.podoteng.R

class AttendanceDialog : BaseViewDialogFragment<DialogAttendanceBinding>(), GiftActionCallback {


    private val viewModel: MainGiftViewModel by viewModels()
    private var attendanceHelper : AttendanceHelper? = null

    private var giftAdapter: GiftRvAdapter? = null

    /**
     * Captured once in onCreate, so tracking reports under whichever page was on top when the
     * dialog was created; both tracking properties are null if none was found.
     */
    private var topTrackPage: TrackablePage? = null

    override val trackPageId: String?
        get() = topTrackPage?.trackPageId
    override val trackPageName: String?
        get() = topTrackPage?.trackPageName

    override fun initDialogPadding(dialog: Dialog) {
        super.initDialogPadding(dialog)
        dialog.window?.apply {
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Full-width window with dimen_8 of horizontal padding on each side, so the card
            // nearly spans the screen.
            decorView?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_8), 0, resources.getDimensionPixelSize(R.dimen.dimen_8), 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topTrackPage = getTopTrackPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.7f)
        // Back press and outside touches no longer dismiss; only the close image or a load failure
        // ends the dialog.
        isCancelable = false
        binding?.apply {
            // The helper must exist before setupRecyclerView runs, because the adapter reads
            // attendanceHelper?.onAttendanceClickHolder once at construction and would get null
            // otherwise.
            attendanceHelper = AttendanceHelper(this@AttendanceDialog, viewModel, this@AttendanceDialog)
            setupRecyclerView(this)
            initEvents(this)
            // Observing before sending Reset ensures the state produced by the reset reaches
            // handleViewState.
            viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
            viewModel.sendIntent(GiftEvent.Reset)
        }
    }

    private fun initEvents(binding: DialogAttendanceBinding) = with(binding) {
        // Reload attendance data whenever the user logs in or out
        RxBus.receive(LoginResultEvent::class.java) {
            when (it.loginResult) {
                LoginEvent.LOGIN_SUCCESS, LoginEvent.LOGOUT_SUCCESS -> {
                    viewModel.sendIntent(GiftEvent.Reset)
                }
                else -> {
                }
            }
        }.addTo(mDisposable)
        imgDialogAwardClose.setOnClickListener {
            if(ClickGuard.checkDoubleClick2().not()){
                dismiss()
            }
        }
    }

    private fun setupRecyclerView(binding: DialogAttendanceBinding) {
        val lm = LinearLayoutManagerOffset(getSupportContext())
        binding.rvAttendance.layoutManager = lm
        giftAdapter = GiftRvAdapter(
            onAttendanceClickHolder = attendanceHelper?.onAttendanceClickHolder)
        binding.rvAttendance.adapter = giftAdapter
    }

    companion object {
        const val TAG = "AttendanceDialog"
        fun newInstance(): AttendanceDialog = AttendanceDialog()
    }

    private fun handleViewState(viewState: MainGiftViewState?) {
        // A null state is ignored rather than treated as a failure.
        if (viewState == null) return
        when (viewState.uiState) {
            MainGiftUiState.UI_ATTENDANCE_DATA_CHANGED -> {
                giftAdapter?.submitList(viewState.giftList)
                // The close image is set visible only once attendance data has arrived.
                binding?.imgDialogAwardClose?.isVisible = true
                attendanceHelper?.trackSignView()
            }
            MainGiftUiState.UI_ATTENDANCE_DATA_FAIL -> {
                ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                // Because the dialog is not cancelable, dismissing here keeps a failed load from
                // leaving the user stuck.
                dismiss()
            }
            else -> {
                // Every other state, such as sign-in results, is left to the helper.
                attendanceHelper?.handleAttendance(viewState)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAttendanceBinding {
        return DialogAttendanceBinding.inflate(inflater, container, false)
    }


    override fun showToast(msg: String?) {
        // Posting defers the toast to the root view's message queue; nothing happens if the
        // binding is already gone.
        binding?.root?.post {
            showToastOnView(msg)
        }
    }

    private fun showToastOnView(msg: String?) {
        ToastHelper.showAtMiddle(getSupportContext(), msg)
    }

    override fun getGiftNewSignInViewHolder(position: Int): GiftNewSignInViewHolder? {
        // Returns null when the position is not currently laid out or its holder is not a
        // GiftNewSignInViewHolder.
        return binding?.rvAttendance?.findViewHolderForAdapterPosition(position) as? GiftNewSignInViewHolder
    }

}
