/*
 * Holds a single row describing up to two registered devices, each with an optional id, name and
 * formatted date, plus a removal count and a device total.
 */
package menu.setting.device

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class SettingsDeviceViewData(
    val settingsDeviceId: String = "settings.device.id",
    val firstDeviceId: String? = null,
    val firstDeviceName: String? = null,
    val firstDeviceDate: String? = null,
    val secondDeviceId: String? = null,
    val secondDeviceName: String? = null,
    val secondDeviceDate: String? = null,
    val deviceRemoveCount: Int = 0,
    val deviceNum: Int = 0
) : RepositoryItem() {
    
    /**
     * convertApiDataToViewData never sets settingsDeviceId, so the items it builds all share the
     * default key.
     */
    override val dataSourceKey: String get() {
        return settingsDeviceId
    }
}
