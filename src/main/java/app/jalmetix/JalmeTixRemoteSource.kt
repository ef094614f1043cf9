/*
 * Sends video-tracking events through the JalmeTixTrackApi looked up from Koin and turns the
 * response into the win price; it does not load paged data. The public entry starts an attempt
 * counter at zero. Each attempt moves work to the computation scheduler and then maps a success,
 * retries, or fails with the HTTP code and message.
 */
package app.jalmetix

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import app.api.JalmeTixTrackApi
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.cash.JalmeTixCPVTrackData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
import network.error.ApiException
import org.koin.java.KoinJavaComponent

class JalmeTixRemoteSource : DataRepository<RepositoryItem, Void, JalmeTixApiExtra> {

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: JalmeTixApiExtra): Single<List<RepositoryItem>> {
        // Every list request fails at once with an ApiException, so this source is used only for
        // tracking.
        return Single.error(ApiException("not use"))
    }

    fun sendVideoTracking(ask: String = "", actType: String = "", env: String = ""): Single<Int> {
        return sendVideoTrackingAttempt(ask, actType, env, 0)
    }

    private fun sendVideoTrackingAttempt(ask: String, actType: String, env: String, attempt: Int): Single<Int> {
        return KoinJavaComponent.get<JalmeTixTrackApi>(JalmeTixTrackApi::class.java).sendVideoTracking(ask, actType, env)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { response ->
                when {
                    response.isSuccessful -> {
                        // A successful response is expected to carry JalmeTixCPVTrackData.
                        Single.just((response.body() as JalmeTixCPVTrackData).winPrice)
                    }
                    // only completed-view events are retried, at most twice
                    actType == "v_complete" && attempt < 2 -> {
                        // Example: a "v_complete" event that keeps failing runs with attempts 0, 1
                        // and 2, so three requests are made before the error.
                        sendVideoTrackingAttempt(ask, actType, env, attempt + 1)
                    }
                    else -> {
                        Single.error(ApiException(response.code(), response.message()))
                    }
                }
            }
    }
}
