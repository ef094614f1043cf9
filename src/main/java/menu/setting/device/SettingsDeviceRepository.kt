/*
 * Wraps the device remote source in a CachedRepository backed by SettingsDeviceCacheKey and adds
 * delete, register and recommend calls. Delete and register forward to the remote source. On
 * success they write the returned list into the cache under repoKey and then emit it.
 */
package menu.setting.device

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource

class SettingsDeviceRepository(remoteDataSource: SettingsDeviceRemoteDataSource)
    : CachedRepository<SettingsDeviceViewData, String>(SettingsDeviceCacheKey(), remoteDataSource) {
    
    override fun getKeyPrefix(): String {
        return "menu:setting:device"
    }
    
    /**
     * The list is stored under repoKey by cacheList, and then saveToLocal is called for that key,
     * in that order. The same list is re-emitted unchanged.
     */
    private fun saveAndReturnAfterDelete(repoKey: String, response: List<SettingsDeviceViewData>): SingleSource<List<SettingsDeviceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return Single.just(response)
    }
    
    private fun saveAndReturnAfterRegister(repoKey: String, response: List<SettingsDeviceViewData>): SingleSource<List<SettingsDeviceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return Single.just(response)
    }
    
    fun changeRecommend(recommend: Boolean): Single<Boolean> {
        // The cast holds because the constructor hands a SettingsDeviceRemoteDataSource to the
        // base class as remoteDataSource.
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .changeRecommend(recommend)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
    
    /**
     * An error from the remote call skips flatMap, so a failed delete leaves the cache untouched.
     */
    fun deleteDevice(repoKey: String, accessToken: String, deviceId: String): Single<List<SettingsDeviceViewData>> {
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .deleteDevice(accessToken, deviceId)
            .flatMap {
                saveAndReturnAfterDelete(repoKey, it)
            }
    }
    
    fun registerDevice(repoKey: String, accessToken: String, deviceId: String, deviceName: String, os: String): Single<List<SettingsDeviceViewData>> {
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .registerDevice(accessToken, deviceId, deviceName, os)
            .flatMap {
                saveAndReturnAfterRegister(repoKey, it)
            }
    }
}
