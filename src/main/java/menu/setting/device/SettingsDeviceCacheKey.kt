/*
 * Builds the file cache key for SettingsDeviceViewData lists by prefixing repoKey with a fixed
 * path.
 */
package menu.setting.device

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class SettingsDeviceCacheKey
    : FileCacheDataSource<SettingsDeviceViewData, String>() {
    
    override fun getCacheKey(repoKey: String): String {
        return "menu/setting/device/$repoKey"
    }
}
