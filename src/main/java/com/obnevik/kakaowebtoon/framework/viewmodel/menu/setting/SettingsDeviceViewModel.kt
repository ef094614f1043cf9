/*
 * Routes each DeviceRequest case (load, register, delete or change recommend) to the matching call
 * on the injected DeviceSettingViewModel and hands back that call's state stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import app.settings.DeviceSettingViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import menu.setting.device.SettingsDeviceViewData
import request.DeviceRequest
import io.reactivex.Flowable

class SettingsDeviceViewModel : BaseViewModel<SettingsDeviceViewData, DeviceRequest, SettingsDeviceViewState>() {

    private val useCase: DeviceSettingViewModel by ServiceLocator.inject(DeviceSettingViewModel::class.java)


    override fun processUseCase(intent: DeviceRequest): Flowable<SettingsDeviceViewState> {
        // No scan is applied here. A state whose data is null does not inherit the previously
        // loaded device list, unlike the notification settings screen.
        return when (intent) {
            is DeviceRequest.LoadData -> useCase.loadDeviceData(intent.forceLoad)
            is DeviceRequest.RegisterDevice -> useCase.registerDevice(intent.deviceId, intent.deviceName,intent.os)
            is DeviceRequest.DeleteDevice -> useCase.deleteDevice(intent.deviceId)
            is DeviceRequest.ChangeRecommend -> useCase.changeRecommend(intent.isOpen)
        }
    }
}
