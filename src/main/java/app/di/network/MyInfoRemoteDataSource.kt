package app.di.network

import app.api.AuthApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.TokenStore
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.menu.MenuApiData
import network.error.ApiException
import wi.k0_2
import wi.q0_2

internal class MyInfoRemoteDataSource : DataRepository<MyInfoViewData, MenuApiData, Unit> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): k0_2<List<MyInfoViewData>> {
        // Returns fixed placeholder data
        val viewDatas: MutableList<MyInfoViewData> = java.util.ArrayList<MyInfoViewData>()
        // repoKey, dataLoadType and extras are ignored; every call yields this same single item.
        viewDatas.add(MyInfoViewData("nickname", "userId", "user@email.com"))
        return k0_2.just(viewDatas)
    }

    fun convertApiDataToViewData(data: MenuApiData?): List<MyInfoViewData> {
        return emptyList()
    }

    /**
     * Emits true only for a "SUCCESS" result; a failure response becomes an ApiException error.
     */
    fun pushUserIcon(iconUrl: String): k0_2<Boolean> {
        val response = ApiRequestManager.checkResponse {
            val api: AuthApi = ServiceLocator.getObj(AuthApi::class.java)
            api.pushUserIcon(
                TokenStore.instance.token,
                iconUrl
            )
        }

        return response.flatMap { response: ApiResponse<String> ->
            processPushUserIconResponse(
                response
            )
        }
    }

    private fun processPushUserIconResponse(response: ApiResponse<String>): q0_2<Boolean> {
        return when (response) {
            is ApiResponse.Success -> {
                // Case is ignored, so "success" counts; any other text gives false rather than an
                // error.
                k0_2.just("SUCCESS".equals(response.result, ignoreCase = true))
            }

            is ApiResponse.Failure -> {
                // Keeps the server's response code and message on the error.
                k0_2.error(
                    ApiException(
                        response.responseCode,
                        response.errorMessage
                    )
                )
            }
        }
    }
}
