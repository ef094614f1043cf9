/*
 * Main-screen repository: ConfigCacheRepository caches MainViewData, while each extra fetch here
 * goes straight to the remote MainRepository. Most results pass through unchanged. Red dots are
 * copied to a list, gift notifications move to the computation scheduler, and newcomer device info
 * passes through updateNewcomerState. That step writes newcomer flags into local preferences and
 * onto the first item before it is emitted.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.GiftNotificationViewData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
/**
 * Every fetch casts remoteDataSource back to MainRepository; this holds because the
 * constructor accepts only that type.
 */
class MainContentRepository(
    remoteDataSource: MainRepository
) : CachedRepository<MainViewData, String>(
    ConfigCacheRepository(),
    remoteDataSource
) {

    override fun getKeyPrefix(): String =
        "main:content"

    /**
     * Resolved from ServiceLocator once, when the repository is constructed; updateNewcomerState
     * reads and writes it.
     */
    private val preference: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)

    fun getChannelRedDot(): Single<List<MainViewData.MainChannelRedDotViewData>> {
        return (remoteDataSource as MainRepository).getChannelRedDot().map { it.toList() }
    }

    fun getMainTopBarData(): Single<List<MainTopBarViewData>> {
        return (remoteDataSource as MainRepository).getMainTopBarData()
    }

    fun getMainIconCampaign(): Single<List<MainViewData.MainIconCampaignViewData>> {
        return (remoteDataSource as MainRepository).getMainIconCampaign()
    }

    fun getPopupData(): Single<List<MainViewData>> {
        return (remoteDataSource as MainRepository).getPopupData()
    }

    fun getMainTopNotificationData()
            : Single<List<MainTopNotificationViewData>> {
        return (remoteDataSource as MainRepository).getMainTopNotificationData()
    }

    fun getSubTabs(tabKey: String?): Single<List<TabContentViewData>?> {
        return (remoteDataSource as MainRepository).getSubTabs(tabKey)
    }

    /**
     * Operators chained after this Single run on the computation scheduler, not on the thread the
     * remote call emitted on.
     */
    fun loadGiftNotification(): Single<GiftNotificationViewData> {
        return (remoteDataSource as MainRepository)
            .loadGiftNotification()
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun checkTime(): Single<CheckTimeViewData> {
        return (remoteDataSource as MainRepository).checkTime()
    }

    fun checkNewcomerCountdown(): Single<Any> {
        return (remoteDataSource as MainRepository).checkNewcomerCountdown()
    }

    /**
     * Delegates to the remote getOtherToken, passing the token unchanged.
     */
    fun getThirdPartyToken(accessToken: String): Single<LoginCredentials> {
        return (remoteDataSource as MainRepository).getOtherToken(accessToken)
    }

    fun refreshWxToken(appId: String, refreshToken: String): Single<WxRefreshTokenViewData> {
        return (remoteDataSource as MainRepository).refreshWxToken(appId, refreshToken)
    }

    fun getMainNewcomerDeviceInfo(): Single<List<MainViewData.MainNewcomerDeviceViewData>> {
        return (remoteDataSource as MainRepository)
            .getNewcomerDeviceInfo()
            .map(this::updateNewcomerState)
    }

    private fun updateNewcomerState(
        list: List<MainViewData.MainNewcomerDeviceViewData>
    ): List<MainViewData.MainNewcomerDeviceViewData> {
        // Only the first item is examined and changed; an empty list comes back untouched, and
        // later items keep their flags.
        list.firstOrNull()?.let {
            // Stored before the activeFlag check, so the preference updates even when the tab is
            // hidden.
            preference.newcomerNewDevice = it.newDevice

            if (!it.activeFlag) {
                it.isShowTab = false
                return@let
            }

            if (LoginManager.getInstance().isLogin()) {
                // The first logged-in user id seen is kept; later users never overwrite it, so
                // only that user counts as the first token.
                if (preference.newcomerFirstToken.isEmpty()) {
                    preference.newcomerFirstToken = LoginManager.getInstance().userId
                }

                val isFirstToken = preference.newcomerFirstToken == LoginManager.getInstance().userId

                it.isNewComerFirstToken = isFirstToken

                // Example: newDevice true and newUser true, but another user stored first, gives
                // isShowTab false.
                it.isShowTab = it.newDevice && it.newUser && isFirstToken
            } else {
                // When logged out, only newDevice decides whether the tab shows.
                it.isShowTab = it.newDevice
            }
        }

        return list
    }
}
