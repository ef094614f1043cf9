/*
 * Serves my-info view data and sends user icon updates. getData answers every request with one
 * fixed record and makes no network call. pushUserIcon calls the auth API with the current login
 * token. processPushUserIconResponse then turns the wrapped response into a Boolean, or into an
 * error signal.
 */
package app.di.network

import app.api.AuthApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.MenuApiData
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource

class MyInfoRemoteDataSource : DataRepository<MyInfoViewData, MenuApiData, Unit> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<MyInfoViewData>> {
        // Returns fixed placeholder data
        val viewDatas: MutableList<MyInfoViewData> = java.util.ArrayList<MyInfoViewData>()
        viewDatas.add(MyInfoViewData("nickname", "userId", "user@email.com"))
        return Single.just(viewDatas)
    }

    fun convertApiDataToViewData(data: MenuApiData?): List<MyInfoViewData> {
        return emptyList()
    }

    fun pushUserIcon(iconUrl: String): Single<Boolean> {
        val response = ApiRequestManager.checkResponse {
            val api: AuthApi = ServiceLocator.getObj(AuthApi::class.java)
            api.pushUserIcon(
                LoginManager.instance.token,
                iconUrl
            )
        }

        // checkResponse wraps the API call, and flatMap maps each ApiResponse it emits, so a
        // server failure reaches subscribers as an error on this Single.
        return response.flatMap { response: ApiResponse<String> ->
            processPushUserIconResponse(
                response
            )
        }
    }

    private fun processPushUserIconResponse(response: ApiResponse<String>): SingleSource<Boolean> {
        return when (response) {
            is ApiResponse.Success -> {
                // Success emits true only when the result text equals SUCCESS ignoring case, so
                // success also counts; any other text emits false, not an error.
                Single.just("SUCCESS".equals(response.result, ignoreCase = true))
            }

            is ApiResponse.Failure -> {
                // A failure becomes an ApiException carrying the server response code and message,
                // so subscribers get it in onError and never as false.
                Single.error(
                    ApiException(
                        response.responseCode,
                        response.errorMessage
                    )
                )
            }
        }
    }
}
