/*
 * Supplies nickname data and sends nickname changes to the server. getData returns a one-item list
 * holding the fixed value nickname. modifyNickName builds a request map from the login token and
 * the new name and sends it through AuthApi. It then turns the wrapped response into either the
 * result string or an ApiException error.
 */
package app.di.storage

import app.api.AuthApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.MenuApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class NickNameRemoteDataSource :
    DataRepository<NickNameViewData, MenuApiData, Unit> {

    override fun getData(repoKey: String,
                         dataLoadType: PagingKey,
                         extras: Unit): Single<List<NickNameViewData>> {
        val response = ArrayList<NickNameViewData>()
        response.add(NickNameViewData("nickname"))
        return Single.just(response)
    }

    fun convertApiDataToViewData(data: MenuApiData?): List<NickNameViewData> {
        return emptyList()
    }

    fun modifyNickName(nickName : String) : Single<String> {
        val key = "access_token"
        val nickNameKey = "user_nick"
        return ApiRequestManager.checkResponse {
            val param = HashMap<String, String>()
            param[key] = LoginManager.getInstance().token
            param[nickNameKey] = nickName
            // AuthApi is looked up from Koin on each call rather than held as a field.
            KoinJavaComponent.get<AuthApi>(AuthApi::class.java).updateNickName(param)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                // Success yields the server's result string, while Failure becomes an error Single
                // carrying the code, type and message, so subscribers see server-side failures
                // through onError.
                when (it) {
                    is ApiResponse.Success -> {
                        Single.just(it.result)
                    }

                    is ApiResponse.Failure -> {
                        Single.error<String>(
                            ApiException(it.errorCode,
                                it.errorType,
                                it.errorMessage))
                    }
                }
            }
    }
}
