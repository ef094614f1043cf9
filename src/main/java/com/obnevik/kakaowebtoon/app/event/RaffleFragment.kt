/*
 * Shows one raffle winning record that RaffleViewModel loads for the uid and rewardId given as
 * fragment arguments. onViewCreated reads those arguments, observes view state, wires the two
 * buttons and subscribes to login results on RxBus. onViewStateRestored then sends the first
 * LoadData intent. Each view state is routed to a different step: a data change fills the winning
 * layout, a login requirement opens the login popup, and a failure shows either a not-found dialog
 * or a server error popup that retries. A successful login reloads the data, and a cancelled login
 * leaves the screen.
 */
package com.obnevik.kakaowebtoon.app.event

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import com.jalvania.kakaowebtoon.databinding.RaffleFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.RaffleViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.RaffleViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.intent.DataRequest
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class RaffleFragment : BaseViewModelFragment<RaffleViewData, RaffleViewModel, RaffleFragmentBinding>() {

    /**
     * Set from arguments in onViewCreated. It may be null and is passed unchanged into every
     * LoadData intent, as is rewardId.
     */
    private var uid: String? = null

    private var rewardId: String? = null

    /**
     * Becomes true on the first UI_DATA_CHANGED state and lives only in this instance.
     * onViewStateRestored reads it to choose the reload flag.
     */
    private var dataLoaded = false

    companion object {
        const val SAVED_STATE_DATA_LOADED  = "save.state.data.loaded"
        const val TAG = "RaffleFragment"

        /**
         * These argument keys must match the strings that onViewCreated reads back.
         */
        fun newInstance(uid: String?, rewardId: String?): RaffleFragment {
            return RaffleFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_REWARD_ID", rewardId)
                    putString("EXTRA_UID", uid)
                }
            }
        }
    }

    /**
     * The subscription is added to mDisposable, so it is released together with that composite. It
     * is set up from onViewCreated, after uid and rewardId are assigned.
     */
    private fun subscribeLoginResult() {
        RxBus.receive(LoginResultEvent::class.java, ::handleLoginResult).addTo(mDisposable)
    }

    /**
     * A successful login repeats the load with the first flag set to true. A cancelled login backs
     * out, because the record needs a logged-in user. All other results are ignored.
     */
    private fun handleLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                vm.sendIntent(DataRequest.LoadData(true, uid, rewardId))
            }

            LoginEvent.LOGIN_CANCEL -> {
                activity?.onBackPressed()
            }

            else -> {}
        }
    }

    override fun initViewModel() = getViewModel<RaffleViewModel>()

    /**
     * Null states are dropped, and unlisted uiState values do nothing.
     */
    private fun handleViewState(viewState: RaffleViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            RaffleViewState.RaffleUiState.UI_DATA_CHANGED -> {
                dataLoaded = true
                showWinnings(viewState.data)
            }

            // The outcome of this popup comes back through RxBus to handleLoginResult.
            RaffleViewState.RaffleUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }

            RaffleViewState.RaffleUiState.UI_DATA_LOAD_FAILURE -> {
                val errorInfo = viewState.errorInfo
                // Only an errorType equal to the name of NOT_FOUND gets the dialog whose close
                // button backs out. Any other error, including a null errorInfo, gets the server
                // error popup, and closing it reloads with the flag set to true.
                if (errorInfo != null && errorInfo.errorType == ApiErrorCode.NOT_FOUND.name) {
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetCenterDialogFragment.newInstance(
                            resources.getString(R.string.error_not_found),
                            useCloseButton = true,
                            useActionButton = false,
                            closeButtonText = resources.getString(R.string.common_ok),
                            clickReceiver = object : ResultReceiver(Handler()) {
                                // Handler() binds to the looper of the current thread. The
                                // LiveData observer runs on the main thread, so this callback is
                                // delivered there.
                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                    activity?.onBackPressed()
                                }
                            }
                        ), this, "CommonBottomSheetCenterDialogFragment"
                    )
                } else {
                    PopupHelper.serverError(this.getSupportChildFragmentManager(), closeAction = {
                        vm.sendIntent(DataRequest.LoadData(true, uid, rewardId))
                    })
                }
            }

            else -> {

            }
        }
    }

    /**
     * Returns early once the view is destroyed (binding is null) or when the list is null or
     * empty, and then receivedLayout is left untouched. Only the first item is shown, and any
     * further items are ignored.
     */
    private fun showWinnings(data: List<RaffleViewData>?) {
        val binding = binding ?: return
        if (data.isNullOrEmpty()) return
        val item = data[0]
        ImageLoader.instance.loadImageIntoImageView(item.winningImage, binding.receivedImageView, ImageLoader.ImageFormat.WEBP)
        binding.descriptionText1.text = item.name
        binding.descriptionText2.text = item.receivedAt
        binding.receivedLayout.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            uid = it.getString("EXTRA_UID")
            rewardId = it.getString( "EXTRA_REWARD_ID")
        }

        // Using viewLifecycleOwner stops delivery when the view is destroyed, so handleViewState
        // only runs while binding exists.
        vm.viewState.observe(viewLifecycleOwner) { handleViewState(it) }

        binding?.backButton?.setOnClickListener(BackClickListener(true, this))
        binding?.startButton?.setOnClickListener(StartClickListener(true, this))
        subscribeLoginResult()
    }

    /**
     * When checkDoubleClick is true, a click that ClickGuard reports as a double click is dropped.
     * The tracking call runs either way.
     */
    class BackClickListener (private val checkDoubleClick: Boolean, private val fragment: RaffleFragment): View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Its logic is identical to BackClickListener, so the start button also closes the screen
     * through onBackPressed.
     */
    class StartClickListener (private val checkDoubleClick: Boolean, private val fragment: RaffleFragment): View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * This runs after onViewCreated, so uid and rewardId are already set. On the first display,
     * savedInstanceState is null and dataLoaded is false, so the flag is true. If the view is
     * recreated from the back stack on the same instance, dataLoaded is true, so the flag is
     * false. After state restoration, savedInstanceState is non-null, so the flag is also false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A fresh start without loaded data forces a reload; otherwise cached data may be used
        if (savedInstanceState == null && !dataLoaded) {
            vm.sendIntent(DataRequest.LoadData(true, uid, rewardId))
        } else {
            vm.sendIntent(DataRequest.LoadData(false, uid, rewardId))
        }
    }

    override fun getLayoutResId() = R.layout.raffle_fragment

}
