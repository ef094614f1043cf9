package menu.setting.device

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import wi.k0_2
import wi.q0_2

/**
 * The constructor only accepts SettingsDeviceRemoteDataSource, which is why the casts below
 * succeed.
 */
class SettingsDeviceRepository(remoteDataSource: SettingsDeviceRemoteDataSource)
    : CachedRepository<SettingsDeviceViewData, String>(SettingsDeviceCacheKey(), remoteDataSource) {
    
    override fun getKeyPrefix(): String {
        return "menu:setting:device"
    }
    
    /**
     * The server's returned list replaces the cached one and is saved locally before it is
     * emitted.
     */
    private fun saveAndReturnAfterDelete(repoKey: String, response: List<SettingsDeviceViewData>): q0_2<List<SettingsDeviceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return k0_2.just(response)
    }
    
    private fun saveAndReturnAfterRegister(repoKey: String, response: List<SettingsDeviceViewData>): q0_2<List<SettingsDeviceViewData>> {
        cacheList(repoKey, response)
        saveToLocal(repoKey)
        return k0_2.just(response)
    }
    
    /**
     * Results are delivered on the computation scheduler, not the caller's thread.
     */
    fun changeRecommend(recommend: Boolean): k0_2<Boolean> {
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .changeRecommend(recommend)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
    
    /**
     * The cache is updated only when deletion succeeds; an error skips the save.
     */
    fun deleteDevice(repoKey: String, accessToken: String, deviceId: String): k0_2<List<SettingsDeviceViewData>> {
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .deleteDevice(accessToken, deviceId)
            .flatMap {
                saveAndReturnAfterDelete(repoKey, it)
            }
    }
    
    fun registerDevice(repoKey: String, accessToken: String, deviceId: String, deviceName: String, os: String): k0_2<List<SettingsDeviceViewData>> {
        return (remoteDataSource as SettingsDeviceRemoteDataSource)
            .registerDevice(accessToken, deviceId, deviceName, os)
            .flatMap {
                saveAndReturnAfterRegister(repoKey, it)
            }
    }
}
