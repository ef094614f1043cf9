/*
 * Shows the devices registered to the account and lets the user register this device or remove
 * one. User actions become DeviceRequest intents sent to the view model, and the view model's view
 * states are routed through handleViewState to bindDeviceData or to toasts and popups.
 * bindDeviceData records the device count and the remaining removal count. The click handlers read
 * those two fields to choose which popup to show. A login success on the RxBus also reloads the
 * list.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvania.kakaowebtoon.databinding.SettingsDeviceFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.supportChildFragmentManager
import app.common.model.ApiErrorCode
import app.common.model.LoginEvent
import request.DeviceRequest
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.DeviceInfo
import io.reactivex.rxkotlin.addTo
import menu.setting.device.SettingsDeviceViewData
import app.viewmodel2.getViewModel

class SettingsDeviceFragment : BaseViewModelFragment<SettingsDeviceViewData, SettingsDeviceViewModel, SettingsDeviceFragmentBinding>() {
    companion object {
        const val TAG = "SettingsDeviceFragment"

        /**
         * Attaches an empty Bundle as arguments, so arguments is never null for instances made
         * here.
         */
        fun newInstance(): SettingsDeviceFragment = SettingsDeviceFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }

    /**
     * 남은 디바이스 삭제 가능 횟수.
     */
    private var removeCount: Int = 0
    /**
     * 등록된 디바이스의 수.
     */
    private var deviceCount : Int = 0

    /**
     * The subscription is added to mDisposable, so it is released with that container; it is set
     * up from onViewCreated.
     */
    private fun subscribeLoginEvent() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginEvent(this, it)
        }.addTo(mDisposable)
    }

    /**
     * Only LOGIN_SUCCESS triggers a reload of the device list; every other login result is
     * ignored.
     */
    private fun onLoginEvent(context: SettingsDeviceFragment, event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                context.vm.sendIntent(DeviceRequest.LoadData())
            }
            else -> Unit
        }
    }

    /**
     * 남은 디바이스 삭제 가능 횟수를 업데이트 함.
     */
    private fun setRemoveCount(count : Int){
        // This is the only writer of removeCount, called from bindDeviceData. onOkClick and the
        // device click handler read it to pick a popup.
        removeCount = count
    }

    /**
     * 디바이스 삭제
     */
    private fun deleteDevice(deviceId : String){
        // The outcome comes back through handleViewState as UI_DELETE_SUCCESS or UI_DELETE_FAIL.
        vm.sendIntent(DeviceRequest.DeleteDevice(deviceId))
    }

    /**
     * Decides locally, before any request, whether registration can proceed. For example,
     * removeCount 1 and deviceCount 2 shows the exceed popup, and removeCount 0 and deviceCount 2
     * shows the impossible popup. With deviceCount 0 or 1, it goes on to the name check.
     */
    private fun onOkClick(context: SettingsDeviceFragment, binding: SettingsDeviceFragmentBinding) {
        if(context.removeCount > 0 && context.deviceCount == 2){
            // 1. 삭제 가능 횟수가 남아 있고 2개가 등록된 경우
            context.showRegisterExceedPopup()
        }else if(context.removeCount <= 0 && context.deviceCount == 2){
            // 2. 삭제 가능 횟수가 없고 2개가 등록된 경우
            context.showRegisterImpossibleExceedPopup()
        }else{
            // Both sides are trimmed, so surrounding whitespace does not stop a match. Only the
            // first listed device's name is compared with this device's model name.
            if(binding.firstDeviceName.text.trim() == DeviceInfo.getDeviceModelName().trim()){
                ToastHelper.showAtMiddle(context.context, context.resources.getString(R.string.settings_device_registered_toast))
            }else{
                // Registration is sent only when the confirmation dialog reports RESULT_OK;
                // cancelling or closing it sends nothing.
                FragmentUtils.showDialogFragment(
                    CommonBottomSheetCenterDialogFragment.newInstance(
                        title = context.resources.getString(R.string.contenthome_sidemenu_register_popup_title),
                        descriptions = context.resources.getString(R.string.contenthome_sidemenu_register_popup_content),
                        useCloseButton = true,
                        cancelable = true,
                        closeButtonText = context.resources.getString(R.string.common_cancel),
                        clickReceiver = object : ResultReceiver(Handler()){
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    context.registerDevice()
                                }
                            }
                        }
                    ), context, "CommonBottomSheetCenterDialogFragment")
            }
        }
    }

    /**
     * 디바이스 등록 요청 전송
     */
    private fun registerDevice(){
        // The request carries the app id, model name and OS name. The result arrives as
        // UI_REGISTER_SUCCESS or UI_REGISTER_FAIL.
        vm.sendIntent(DeviceRequest.RegisterDevice(AppVersionInfo.getAppId(), DeviceInfo.getDeviceModelName(), DeviceInfo.getOsName()))
    }

    override fun initViewModel(): SettingsDeviceViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int = R.layout.settings_device_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, none of the observers, listeners or click holders below are set up.
        val binding = this.binding ?: return
        binding.vm = vm
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if the
        // fragment itself survives.
        vm.viewState.observe(viewLifecycleOwner, { vs: SettingsDeviceViewState? ->
            handleViewState(vs)
        })
        // Padding depends on the laid-out width, so it is applied from a global layout callback
        // rather than here.
        binding.deviceLayout.viewTreeObserver.addOnGlobalLayoutListener(DeviceLayoutListener(binding.deviceLayout))

        binding.onOkClickHolder = MenuClickListener {
            onOkClick(this, binding)
        }
        binding.deviceClickHolder = object : OnClickListener{
            override fun onClick(deviceId: String) {
                // With no removals left, the user gets the impossible popup at once and no
                // confirmation dialog is shown. Otherwise, deletion waits for RESULT_OK from the
                // confirmation dialog.
                if(removeCount <= 0){
                    showRegisterImpossiblePopup()
                }else{
                    FragmentUtils.showDialogFragment(
                        CommonBottomSheetCenterDialogFragment.newInstance(
                            title = resources.getString(R.string.settings_device_register_continue_popup_title),
                            descriptions = resources.getString(R.string.settings_device_register_continue_popup_content),
                            useCloseButton = true,
                            cancelable = true,
                            closeButtonText = resources.getString(R.string.common_cancel),
                            clickReceiver = object : ResultReceiver(Handler()){
                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        deleteDevice(deviceId)
                                    }
                                }
                            }
                        ), this@SettingsDeviceFragment, "CommonBottomSheetCenterDialogFragment")

                }
            }
        }
        // Because this runs on every view creation, each new view adds another subscription to
        // mDisposable.
        subscribeLoginEvent()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The Android framework calls this after onViewCreated, so the device list is requested
        // each time the view is created.
        vm.sendIntent(DeviceRequest.LoadData())
    }

    private fun handleViewState(vs: SettingsDeviceViewState?) {
        // A null state is ignored. Any state not matched below also does nothing.
        if (vs == null) return
        when (vs.uiState) {
            SettingsDeviceViewState.UiState.UI_DATA_CHANGED -> {
                bindDeviceData(vs.data)
            }
            SettingsDeviceViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The server error popup's callback re-sends LoadData, so the user can retry the
                // load.
                PopupHelper.serverError(
                    supportChildFragmentManager
                ) {
                    vm.sendIntent(DeviceRequest.LoadData())
                }
            }
            SettingsDeviceViewState.UiState.UI_REGISTER_SUCCESS -> {
                ToastHelper.showAtMiddle(context, resources.getString(R.string.settings_device_register_success_toast))
                bindDeviceData(vs.data)
            }
            SettingsDeviceViewState.UiState.UI_REGISTER_FAIL -> {
                // The server error code picks the message. If errorInfo is null, the code does not
                // match any case and the generic failure toast is shown.
                when(vs.errorInfo?.errorCode){
                    ApiErrorCode.DEVICE_REGISTER_LIMIT_CAN_REMOVE_DEVICE.errorCode -> {
                        showRegisterExceedPopup()
                    }
                    ApiErrorCode.DEVICE_REGISTER_LIMIT_CANT_REMOVE_DEVICE.errorCode -> {
                        showRegisterImpossibleExceedPopup()
                    }
                    // BAD_REQUEST shows the same already-registered toast that onOkClick shows
                    // when the model name matches.
                    ApiErrorCode.BAD_REQUEST.errorCode -> {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.settings_device_registered_toast))
                    }
                    else -> {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.settings_device_register_fail_toast))
                    }
                }
            }
            SettingsDeviceViewState.UiState.UI_DELETE_SUCCESS -> {
                ToastHelper.showAtMiddle(context, resources.getString(R.string.settings_device_deregister_toast))
                bindDeviceData(vs.data)
            }
            SettingsDeviceViewState.UiState.UI_DELETE_FAIL -> {
                // A DEVICE_DELETE_LIMIT error shows the same popup as tapping a device with no
                // removals left; any other error shows a generic server request toast.
                when(vs.errorInfo?.errorCode){
                    ApiErrorCode.DEVICE_DELETE_LIMIT.errorCode -> {
                        showRegisterImpossiblePopup()
                    }
                    else -> {
                        ToastHelper.showAtMiddle(context, resources.getString(R.string.error_server_popup_request))
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * 등록 한도 초과 팝업
     */
    private fun showRegisterExceedPopup() {
        // Shows a single OK action with no close button. Its result receiver does nothing, so the
        // dialog only informs the user.
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title = resources.getString(R.string.settings_device_register_exceed_popup),
                useCloseButton = false,
                cancelable = true,
                actionButtonText = resources.getString(R.string.common_ok),
                clickReceiver = object : ResultReceiver(Handler()){
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    }
                }
            ), this, "CommonBottomSheetCenterDialogFragment")
    }

    /**
     * 삭제 가능 횟수 없이 등록 한도를 초과한 경우 팝업
     */
    private fun showRegisterImpossibleExceedPopup() {
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title = resources.getString(R.string.settings_device_register_impossible_exceed_popup_title),
                descriptions = resources.getString(R.string.settings_device_register_impossible_exceed_popup_content),
                useCloseButton = false,
                cancelable = true,
                actionButtonText = resources.getString(R.string.common_ok),
                clickReceiver = object : ResultReceiver(Handler()){
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    }
                }
            ), this, "CommonBottomSheetCenterDialogFragment")
    }

    /**
     * 디바이스 삭제를 하려는데 remove카운트가 없는 경우
     */
    private fun showRegisterImpossiblePopup() {
        // Passes both cancel and OK texts while useCloseButton is false; its result receiver does
        // nothing.
        FragmentUtils.showDialogFragment(
            CommonBottomSheetCenterDialogFragment.newInstance(
                title = resources.getString(R.string.settings_device_register_impossible_popup),
                useCloseButton = false,
                cancelable = true,
                closeButtonText = resources.getString(R.string.common_cancel),
                actionButtonText = resources.getString(R.string.common_ok),
                clickReceiver = object : ResultReceiver(Handler()){
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

                    }
                }
            ), this, "CommonBottomSheetCenterDialogFragment")
    }

    /**
     * Null or empty input hides the device content and shows the empty view. Both action areas
     * stay visible in either case.
     */
    private fun bindDeviceData(deviceDataList: List<SettingsDeviceViewData>?) {
        val binding = this.binding ?: return
        val errorSet = deviceDataList == null || deviceDataList.isEmpty()
        // Only the first element is used; the list carries one summary item holding up to two
        // devices.
        val deviceData = if(!errorSet) deviceDataList!![0] else null
        // No data gives deviceCount 0, which onOkClick treats as below the limit.
        deviceCount = deviceData?.deviceNum ?: 0
        binding.data = deviceData
        binding.firstDeviceName.text = deviceData?.firstDeviceName
        binding.firstDeviceDate.text = deviceData?.firstDeviceDate
        binding.secondDeviceName.text = deviceData?.secondDeviceName
        binding.secondDeviceDate.text = deviceData?.secondDeviceDate
        // When there is no data, the format argument is an empty string rather than a number.
        binding.detailText3.text = binding.detailText3.resources.getString(R.string.settings_device_detail_3, deviceData?.deviceRemoveCount?.toString() ?: "")
        binding.bottomGroup.visibility = View.VISIBLE
        // The empty view and content view are exact opposites. For example, deviceNum 0 with a
        // non-empty list still shows the empty view.
        binding.emptyDevice.visibility = if(errorSet || deviceCount == 0) View.VISIBLE else View.GONE
        binding.contentView.visibility = if(errorSet || deviceCount == 0) View.GONE else View.VISIBLE
        // Each device row is shown only when its name is non-null, so one registered device leaves
        // the second row hidden.
        binding.firstDeviceGroup.visibility = if(errorSet || deviceData?.firstDeviceName == null) View.GONE else View.VISIBLE
        binding.secondDeviceGroup.visibility =  if(errorSet || deviceData?.secondDeviceName == null) View.GONE else View.VISIBLE
        binding.registerButton.visibility = View.VISIBLE
        // When there is no data, removeCount keeps its previous value instead of being reset.
        if(deviceData != null)
            setRemoveCount(deviceData.deviceRemoveCount)
    }

    /**
     * Centres the device layout within R.dimen.max_width on tablets or in landscape, and uses a
     * fixed side padding otherwise.
     */
    class DeviceLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                // The listener removes itself after the first measured layout, so padding is set
                // once and later size changes do not recompute it.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val constraintLayout = view as ConstraintLayout
                val maxWidth = constraintLayout.resources.getDimensionPixelSize(R.dimen.max_width)
                if (ClickGuard.isTablet(constraintLayout.context) || ClickGuard.isLandscape(constraintLayout.context)) {
                    // For example, width 1200 and max width 800 give 200 px on each side. Width
                    // 600 gives -100, which is clamped to 0.
                    val paddingHorizontal = ((constraintLayout.width - maxWidth) / 2).coerceAtLeast(0)
                    view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                } else {
                    // On phones in portrait, a fixed 8 dp side padding is used regardless of
                    // width.
                    val paddingHorizontal = DensityUtils.dpToPx(8)
                    view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                }
            }
        }
    }
}
