/*
 * Fetches, registers and deletes devices through AuthApi and turns each reply into a list of
 * SettingsDeviceViewData. Each public call wraps its API call in ApiRequestManager.checkResponse,
 * then flatMaps the ApiResponse through a mapper that either emits the list from
 * convertApiDataToViewData or fails with an ApiException carrying the server's code and message.
 * SettingsDeviceRepository drives delete and register and caches their lists, while getData is the
 * DataRepository read path. No state is kept between calls.
 */
package menu.setting.device

import app.api.AuthApi
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.setting.SettingsDeviceApiData
import app.datetime.toShortFormat
import network.error.ApiException
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import org.koin.java.KoinJavaComponent
import app.util.AppContextHolder
import io.reactivex.Single
import io.reactivex.SingleSource

class SettingsDeviceRemoteDataSource
    : DataRepository<SettingsDeviceViewData, SettingsDeviceApiData, String> {
    
    private fun mapDeleteDeviceResponse(response: ApiResponse<SettingsDeviceApiData>): SingleSource<out List<SettingsDeviceViewData>> {
        return when (response) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result))
            is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorMessage))
        }
    }
    
    // Like the delete and register mappers, a failure here carries errorCode into the
    // ApiException.
    private fun mapGetDataResponse(response: ApiResponse<SettingsDeviceApiData>): SingleSource<out List<SettingsDeviceViewData>> {
        return when (response) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result))
            is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorMessage))
        }
    }
    
    private fun mapRegisterDeviceResponse(response: ApiResponse<SettingsDeviceApiData>): SingleSource<out List<SettingsDeviceViewData>> {
        return when (response) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result))
            is ApiResponse.Failure -> Single.error(ApiException(response.errorCode, response.errorMessage))
        }
    }
    
    // No remote call; always succeeds.
    fun changeRecommend(recommend: Boolean): Single<Boolean> {
        return Single.just(true)
    }
    
    // Returns an empty list when data or its name list is null; otherwise it returns exactly one
    // item that describes at most the first two devices.
    fun convertApiDataToViewData(data: SettingsDeviceApiData?): List<SettingsDeviceViewData> {
        val head = ArrayList<SettingsDeviceViewData>()
        
        if (data == null)
            return head
        
        val resource = AppContextHolder.getContext().resources
        
        // Missing date or id lists become empty, so the size checks below treat those slots as
        // absent instead of failing.
        val deviceDates = data.registeredDateList ?: arrayListOf()
        val deviceIds = data.registeredDeviceIdList ?: arrayListOf()
        
        val devices = data.registeredDeviceNameList
        if (devices != null) {
            // Each slot checks only its own list's size, so lists of different lengths fill
            // independently: names [A] with ids [x, y] give firstDeviceId x, secondDeviceId y,
            // secondDeviceName null and deviceNum 1. deviceRemoveCount is one minus the server
            // count, so 0 becomes 1 and 1 becomes 0.
            head.add(SettingsDeviceViewData(
                firstDeviceId = if (deviceIds.isEmpty()) null else deviceIds[0],
                firstDeviceName = if (devices.isEmpty()) null else devices[0],
                firstDeviceDate = if (deviceDates.isEmpty()) null else resource.getString(R.string.settings_device_registered_date, deviceDates[0].toShortFormat()),
                
                secondDeviceId = if (deviceIds.size < 2) null else deviceIds[1],
                secondDeviceName = if (devices.size < 2) null else devices[1],
                secondDeviceDate = if (deviceDates.size < 2) null else resource.getString(R.string.settings_device_registered_date, deviceDates[1].toShortFormat()),
                
                deviceRemoveCount = 1 - data.deviceRemoveCount.toInt(),
                deviceNum = devices.size
            ))
        }
        
        return head
    }
    
    fun deleteDevice(accessToken: String, deviceId: String): Single<List<SettingsDeviceViewData>> {
        // AuthApi is looked up from Koin inside the lambda, each time the request is built, rather
        // than held as a field.
        return ApiRequestManager
            .checkResponse { KoinJavaComponent.get<AuthApi>(AuthApi::class.java).deleteDeviceInfo(accessToken, deviceId) }
            .flatMap(::mapDeleteDeviceResponse)
    }
    
    fun registerDevice(accessToken: String, deviceId: String, deviceName: String, os: String): Single<List<SettingsDeviceViewData>> {
        return ApiRequestManager
            .checkResponse { KoinJavaComponent.get<AuthApi>(AuthApi::class.java).registerDevice(accessToken, deviceId, deviceName, os) }
            .flatMap(::mapRegisterDeviceResponse)
    }
    
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: String): Single<List<SettingsDeviceViewData>> {
        // The API receives extras, not repoKey. The reply goes through the same Success/Failure
        // mapping as delete and register.
        return ApiRequestManager
            .checkResponse { KoinJavaComponent.get<AuthApi>(AuthApi::class.java).getDeviceInfo(extras) }
            .flatMap(::mapGetDataResponse)
    }
}
