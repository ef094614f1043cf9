/*
 * Loads a lottery reward's form and state from GiftApi and turns the response into one view-data
 * item, and sends the user's filled-in form back. Both calls choose a package endpoint when a
 * package id is given and a plain endpoint otherwise. Each call maps its response on the
 * computation scheduler and turns an ApiResponse.Failure into an ApiException error.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.api.GiftApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryRewardApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.datetime.toSlashDate3
import app.intent.LotteryRewardApiExtra
import network.error.ApiException
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import io.reactivex.Single
class LotteryRewardRemoteDataSource : DataRepository<LotteryRewardViewData, LotteryRewardApiData, LotteryRewardApiExtra> {

    /**
     * Flattens the response into one LotteryRewardViewData whose form keys, names and values are
     * parallel lists of equal length, with null fields stored as empty strings; a null response
     * yields an empty list instead of a one-item list.
     */
    private fun toRewards(data: LotteryRewardApiData?): List<LotteryRewardViewData> {
        val viewDataList = mutableListOf<LotteryRewardViewData>()
        if (data == null) {
            return viewDataList
        }

        val keys = mutableListOf<String>()
        val names = mutableListOf<String>()
        val values = mutableListOf<String>()

        val inputCheckKeys = mutableListOf<String>()
        val inputCheckNames = mutableListOf<String>()
        val inputCheckValues = mutableListOf<String>()
        // Cleared as soon as any form has no value
        var onlyUserInput = true

        // With a null or empty forms list, onlyUserInput stays true; with values "a" and " " it
        // ends false, since a blank value counts the same as a missing one.
        val forms = data.forms
        if (forms != null) {
            for (form in forms) {
                keys.add(form.key ?: "")
                names.add(form.name ?: "")
                values.add(form.value ?: "")
                if (onlyUserInput) {
                    if (form.value.isNullOrBlank()) {
                        onlyUserInput = false
                    }
                }
            }
        }

        // Forms the user already entered go into their own parallel lists, kept separate from the
        // forms of the first loop.
        data.result?.enteredForms?.forEach { form ->
            inputCheckKeys.add(form.key ?: "")
            inputCheckNames.add(form.name ?: "")
            inputCheckValues.add(form.value ?: "")
        }

        viewDataList.add(
            LotteryRewardViewData(
                entered = data.entered,
                expired = data.expired,
                expiresDateTime = data.expiresDateTime.toSlashDate3(),
                formKey = keys,
                formName = names,
                formValue = values,
                enterFormKey = inputCheckKeys,
                enterFormName = inputCheckNames,
                enterFormValue = inputCheckValues,
                lastUpdateDateTime = data.result?.lastUpdatedDateTime,
                redeemCode = data.redeemCode,
                postageLink = data.postageLink,
                receiveType = data.receiveType,
                rewardingId = data.rewardingId,
                presentName = data.presentName,
                presentScrollImage = data.presentScrollImage,
                rareId = data.rareId,
                hasInputUseInfo = onlyUserInput,
                presentWinningImage = data.presentWinningImage
            )
        )

        return viewDataList
    }

    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: LotteryRewardApiExtra): Single<List<LotteryRewardViewData>> {
        return ApiRequestManager.checkResponse {
            val giftApi = ServiceLocator.getObj(GiftApi::class.java)

            // A non-null packageId selects the package form endpoint, and luckyDrawId is then not
            // sent; any missing id is passed as an empty string.
            if (extras.packageId != null) {
                giftApi.getPackageForm(extras.presentId ?: "", extras.rewardId ?: "", extras.packageId ?: "")
            } else {
                giftApi.getForm(extras.presentId ?: "", extras.rewardId ?: "", extras.luckyDrawId ?: "")
            }
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::mapRewardsResult)
    }

    /**
     * Success is converted through toRewards, while Failure keeps its response code, error type
     * and message in the ApiException.
     */
    private fun mapRewardsResult(it: ApiResponse<LotteryRewardApiData>): Single<List<LotteryRewardViewData>> {
        return when (it) {
            is ApiResponse.Success -> Single.just(toRewards(it.result))
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
        }
    }

    fun postForm(key: List<String>, name: List<String>, value: List<String>, presentId: String, id: String, rewardId: String, packageId: String? = null): Single<Int> {
        return ApiRequestManager.checkResponse {
            val giftApi = ServiceLocator.getObj(GiftApi::class.java)

            val json = JsonObject()
            val gson = Gson()

            val forms = mutableListOf<LotteryRewardApiData.Form>()

            // Iterates over the key list, so its size sets the number of forms: with three keys
            // and two names, the third form gets an empty name, and any names or values past the
            // key count are dropped.
            key.forEachIndexed { index, _ ->
                val formKey = if (key.size > index) key[index] else ""
                val formName = if (name.size > index) name[index] else ""
                val formValue = if (value.size > index) value[index] else ""

                forms.add(LotteryRewardApiData.Form(formKey, formName, formValue))
            }

            json.add("forms", gson.toJsonTree(forms))

            // The body's id is the package id when one is given, otherwise id; the same packageId
            // test then picks the endpoint, so the body and the endpoint always match.
            if (packageId != null) {
                json.addProperty("id", packageId)
            } else {
                json.addProperty("id", id)
            }
            json.addProperty("rewardId", rewardId)

            if (packageId != null) {
                giftApi.postPackageInfoToReceive(json, presentId)
            } else {
                giftApi.postInfoToReceive(json, presentId)
            }
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap(::mapPostFormResult)
    }

    /**
     * Every success maps to 0 whatever the body holds; unlike mapRewardsResult, the failure's
     * error type is not passed to the ApiException.
     */
    private fun mapPostFormResult(it: ApiResponse<*>): Single<Int> {
        return when (it) {
            is ApiResponse.Success -> Single.just(0)
            is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorMessage))
        }
    }
}
