/*
 * Fetches the logged-in user's balance details from the billing API and turns them into a one-item
 * list of account-deletion view data. getData sends the request through checkResponse for the
 * current user id. mapResponse then turns a success into one item via toViewData. It turns a
 * failure into an error Single that carries the response code, error type and message.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.account

import app.api.BillingApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.billing.BalancesDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.MenuApiData
import network.error.ApiException
import io.reactivex.Single
class AccountRemoteDataSource : DataRepository<AccountDeleteViewData, MenuApiData, Unit> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<AccountDeleteViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(BillingApi::class.java)
                .getDetails("KW_CHN", LoginManager.getInstance().userId)
        }
            .flatMap { mapResponse(it) }
    }

    fun convertApiDataToViewData(data: MenuApiData?): List<AccountDeleteViewData> = listOf<AccountDeleteViewData>()

    private fun mapResponse(response: ApiResponse<*>): Single<List<AccountDeleteViewData>> {
        return when (response) {
            is ApiResponse.Success<*> -> {
                // The cast allows a null result, which toViewData handles.
                val balancesData = toViewData(response.result as BalancesDetailApiData?)
                Single.just(listOf(balancesData))
            }
            is ApiResponse.Failure<*> -> {
                Single.error(ApiException(response.responseCode, response.errorType, response.errorMessage))
            }
        }
    }

    /**
     * A null payload gives deleted = false, no user id and zero amounts.
     */
    private fun toViewData(data: BalancesDetailApiData?): AccountDeleteViewData {
        return data?.let {
            AccountDeleteViewData(
                deleted = data.realAmount == 0L,
                userId = data.userId,
                eventAmount = data.eventAmount,
                mileageAmount = data.mileageAmount,
                realAmount = data.realAmount,
                totalAmount = data.totalAmount
            )
        } ?: AccountDeleteViewData(deleted = false)
    }
}
