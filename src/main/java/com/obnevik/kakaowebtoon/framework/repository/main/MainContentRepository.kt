package com.obnevik.kakaowebtoon.framework.repository.main

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.GiftNotificationViewData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
/**
 * Every fetch casts remoteDataSource back to MainContentDataSource; this holds because the
 * constructor accepts only that type.
 */
class MainContentRepository(
    remoteDataSource: MainContentDataSource
) : CachedRepository<MainContentViewData, String>(
    ConfigCacheRepository(),
    remoteDataSource
) {

    override val keyPrefix: String
        get() = "main:content"

    private val preference: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)

    fun getChannelRedDot(): Single<MutableList<MainContentViewData.ChannelRedDotViewData>?> {
        return (remoteDataSource as MainContentDataSource).getChannelRedDot()
    }

    fun getMainTopBarData(): Single<MutableList<MainTopBarViewData>?> {
        return (remoteDataSource as MainContentDataSource).getMainTopBarData()
    }

    fun getMainIconCampaign(): Single<MutableList<MainContentViewData.MainIconCampaignViewData>?> {
        return (remoteDataSource as MainContentDataSource).getMainIconCampaign()
    }

    fun getPopupData(): Single<MutableList<MainContentViewData>?> {
        return (remoteDataSource as MainContentDataSource).getPopupData()
    }

    fun getMainTopNotificationData()
            : Single<MutableList<MainTopNotificationViewData>?> {
        return (remoteDataSource as MainContentDataSource).getMainTopNotificationData()
    }

    fun getSubTabs(tabKey: String?): Single<MutableList<TabContentViewData>?> {
        return (remoteDataSource as MainContentDataSource).getSubTabs(tabKey)
    }

    /**
     * Results arrive on the computation scheduler, so callers that touch views must switch threads
     * themselves.
     */
    fun loadGiftNotification(): Single<GiftNotificationViewData> {
        return (remoteDataSource as MainContentDataSource)
            .loadGiftNotification()
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun checkTime(): Single<CheckTimeViewData> {
        return (remoteDataSource as MainContentDataSource).checkTime()
    }

    fun checkNewcomerCountdown(): Single<Any> {
        return (remoteDataSource as MainContentDataSource).checkNewcomerCountdown()
    }

    fun getThirdPartyToken(accessToken: String): Single<LoginCredentials> {
        return (remoteDataSource as MainContentDataSource).getOtherToken(accessToken)
    }

    fun refreshWxToken(appId: String, refreshToken: String): Single<WxRefreshTokenViewData> {
        return (remoteDataSource as MainContentDataSource).refreshWxToken(appId, refreshToken)
    }

    fun getMainNewcomerDeviceInfo(): Single<List<MainContentViewData.MainNewcomerDeviceViewData>> {
        return (remoteDataSource as MainContentDataSource)
            .getNewcomerDeviceInfo()
            .map(this::updateNewcomerState)
    }

    /**
     * Only the first element is read and changed; others pass through untouched and an empty list
     * is returned as is.
     */
    private fun updateNewcomerState(
        list: List<MainContentViewData.MainNewcomerDeviceViewData>
    ): List<MainContentViewData.MainNewcomerDeviceViewData> {
        list.firstOrNull()?.let {
            // Saved before the activeFlag check, so the device flag is stored even for inactive
            // entries.
            preference.newcomerNewDevice = it.newDevice

            if (!it.activeFlag) {
                // Inactive entries never show the tab, whatever the device or login state.
                it.showTab = false
                return@let
            }

            if (LoginManager.getInstance().isLogin()) {
                // The first logged-in user id is kept, so later logins with other ids are not the
                // first token.
                if (preference.newcomerFirstToken.isEmpty()) {
                    preference.newcomerFirstToken = LoginManager.getInstance().userId
                }

                val isFirstToken = preference.newcomerFirstToken == LoginManager.getInstance().userId

                it.setNewComerFirstToken(isFirstToken)

                // When logged in, the tab needs a new device, a new user and the first recorded
                // user id.
                it.showTab = it.newDevice && it.newUser && isFirstToken
            } else {
                // When logged out, a new device alone decides.
                it.showTab = it.newDevice
            }
        }

        return list
    }
}
