/*
 * Caches menu items under the key prefix "menu", pairing a local MenuRepository with the remote
 * source. It routes profile reads and saves by login state: logged-out users go to the
 * comicsPreferenceData preference and logged-in users go to the server.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Flowable
import io.reactivex.Single
class MenuRepository2(
    remoteDataSource: MenuRemoteDataSource
) : CachedRepository<MenuViewData, Unit>(MenuRepository(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "menu"
    }

    private val commonPref by ServiceLocator.inject(CommonPref::class.java)

    fun getUserProfile(): Single<String> {
        return if (!LoginManager.instance.isLogin) {
            // Not logged in: read the locally stored preference data
            Single.just(commonPref.comicsPreferenceData)
        } else {
            (remoteDataSource as MenuRemoteDataSource).getUserProfile()
        }
    }

    /**
     * Errors from the remote call become false, so the stream emits one value and then completes.
     */
    fun hasAiSeeReply(userId: String): Flowable<Boolean> {
        return (remoteDataSource as MenuRemoteDataSource).hasAiSeeReply(userId)
            .onErrorReturn { false }
            .toFlowable()
    }

    /**
     * When logged out, the write happens at once on the calling thread, before the Single is
     * returned, and the result is always true.
     */
    fun saveUserProfile(userProfileData: String): Single<Boolean> {
        return if (!LoginManager.instance.isLogin) {
            // Not logged in: keep the data locally
            commonPref.comicsPreferenceData = userProfileData
            Single.just(true)
        } else {
            (remoteDataSource as MenuRemoteDataSource).saveUserProfile(userProfileData)
        }
    }

}
