/*
 * Wraps auth and notification-device server calls in RxJava Singles and converts user data from
 * the server into LoginUserViewData. Each call method builds its request inside
 * ApiRequestManager.checkResponse, getting the API object from ServiceLocator, then flatMaps the
 * ApiResponse into a value or an error. Failures are handled differently per method: refresh
 * token, logout and device update still emit a string, while the others emit ApiException or
 * ApiErrorException. convertAuthUserDetailApiData is shared by the user detail, load and auth
 * finish paths, and each of them yields at most one user.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import app.api.AuthApi
import app.api.NotificationDeviceApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.DeviceInfo
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthFinishApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.AuthUserDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.toMap
import network.error.ApiErrorException
import network.error.ApiException
import io.reactivex.Single
/**
 * Repository for login data that implements DataRepository only nominally; its real work is done
 * by the call methods, and callers must use them directly.
 */
class LoginRepository2 : DataRepository<LoginRepository, AuthFinishApiData, Unit> {

	override fun getData(
		repoKey: String,
		dataLoadType: PagingKey,
		extras: Unit
	): Single<List<LoginRepository>> {
		// The paging entry point never loads anything and always emits an error, so any code
		// reaching this repository through the DataRepository interface gets a failed Single.
		return Single.error(ApiException("don't call again..."))
	}

	/*-----------------------------------------------------------
	* refreshToken
	* --------------------------------------------------------*/
	fun callApiRefreshToken(): Single<String> {
		return ApiRequestManager.checkResponse {
			// The request carries the current login token together with the app id and the device
			// model and OS names.
			ServiceLocator.getObj(AuthApi::class.java).refreshToken(
				LoginManager.instance.token,
				AppVersionInfo.appId,
				DeviceInfo.deviceModelName,
				DeviceInfo.osName)
		}.flatMap {
			when (it) {
				is ApiResponse.Success -> {
					// An empty string means no new token was obtained, whether the server failed
					// or returned no value; this Single is not failed by an API failure.
					Single.just(it.result?:"")
				}
				is ApiResponse.Failure -> {
					Single.just("")
				}
			}
		}
	}

	/*-----------------------------------------------------------
	* userDelete
	* --------------------------------------------------------*/
	fun callApiUserDelete(): Single<String> {
		return ApiRequestManager.checkResponse {
			ServiceLocator.getObj(AuthApi::class.java).userDelete( LoginManager.instance.token)
		}.flatMap {
			when (it) {
				is ApiResponse.Success ->
					Single.just(it.result.toString())
				is ApiResponse.Failure ->
					Single.error(ApiException(it.errorCode, it.errorType))
			}
		}
	}

	/*-----------------------------------------------------------
	* authFinish
	* --------------------------------------------------------*/
	fun callApiAuthFinish(map:HashMap<String, String>): Single<List<LoginRepository>> {
		return ApiRequestManager.checkResponse {
			// apply changes the caller's own HashMap, so after this call their map holds
			// invalidate=true, replacing any earlier invalidate value.
			val queryMap = map.apply {
				put("invalidate", "true")
			}
			ServiceLocator.getObj(AuthApi::class.java).authFinish(queryMap)
		}.flatMap {
			when (it) {
				is ApiResponse.Success -> {
					// Success yields a list of zero or one user; see convertApiDataToViewData for
					// when it is empty.
					convertApiDataToViewData(it.result).let { list ->
						Single.just(list)
					}
				}
				is ApiResponse.Failure ->
					Single.error(ApiErrorException(it.errorCode, it.errorType, it.errorMessage))
			}
		}
	}

	/*-----------------------------------------------------------
	* logout
	* --------------------------------------------------------*/
	fun callApiLogout(token: String): Single<String> {
		return ApiRequestManager.checkResponse {
			ServiceLocator.getObj(AuthApi::class.java).logout(token)
		}.flatMap {
			when (it) {
				is ApiResponse.Success ->
					Single.just(it.result.toString())
				is ApiResponse.Failure ->
					Single.just(it.toString())
			}
		}
	}

	/*-----------------------------------------------------------
	* oauthApp
	* --------------------------------------------------------*/
	fun callApiOauthApp(loginMethod: String, params:Map<String, String>?): Single<HashMap<String, String>?> {
		return ApiRequestManager.checkResponse {
			// LinkedHashMap keeps insertion order: login_method first, then the caller's params,
			// then the common keys. Because the common keys are put last, they overwrite any param
			// with the same name; for example a "region" entry in params is replaced by
			// RegionSettings.region.
			val queryMap = LinkedHashMap<String,String>().apply {
				put("login_method", loginMethod)
				params?.forEach { (key, value) ->
					put(key, value)
				}
				// 아래의 값은 공통으로 사용한다.
				put("region",RegionSettings.region)
				// Only the language part of the current locale is sent, without the country.
				put("locale",RegionSettings.currentLocale.language)
				put("device_name",DeviceInfo.deviceModelName)
				put("os",DeviceInfo.osName)
				put("client_type","AA")
				put("session_type", "AA")
				put("device_id", AppVersionInfo.appId)
			}
			// 와챗 login_method 인 경우와 아닌경우를 나누어 api를 호출한다.
			val api = if (LoginManager.LoginMethod.WChat.value.equals(loginMethod, true)) {
				ServiceLocator.getObj(AuthApi::class.java).oauthAppV2(queryMap)
			} else {
				ServiceLocator.getObj(AuthApi::class.java).oauthApp(queryMap)
			}
			api
		}.flatMap {
			when (it) {
				is ApiResponse.Success ->
					Single.just(it.result?.toMap())
				is ApiResponse.Failure ->
					Single.error(ApiErrorException(it.errorCode, it.errorType, it.errorMessage))
			}
		}
	}

	/*-----------------------------------------------------------
	* userDetail
	* --------------------------------------------------------*/
	fun callApiUserDetail(): Single<List<LoginRepository>> {
		// The type argument is given explicitly because the response is passed to
		// convertAuthUserDetailApiData, which needs AuthUserDetailApiData.
		return ApiRequestManager.checkResponse<AuthUserDetailApiData> {
			ServiceLocator.getObj(AuthApi::class.java).getUserDetail(LoginManager.instance.token)
		}.flatMap {
			when (it) {
				is ApiResponse.Success -> {
					// The access token stored in the view data is the current LoginManager token,
					// not a value taken from the response.
					val userViewData = convertAuthUserDetailApiData(
						LoginManager.instance.token,
						it.result)
					// A null conversion becomes an empty list, so the emitted list has either zero
					// or one element.
					val result = userViewData?.let { data ->
						listOf(data)
					} ?: emptyList()
					Single.just(result)
				}
				is ApiResponse.Failure ->
					Single.error(ApiException(it.responseCode, it.errorMessage))
			}
		}
	}


	/*-----------------------------------------------------------
	* loadUserDetail
	* --------------------------------------------------------*/
	fun loadUserDetail(): Single<LoginUserViewData?> {
		// Same request as callApiUserDetail, but it emits the single converted user instead of
		// wrapping it in a list.
		return ApiRequestManager.checkResponse<AuthUserDetailApiData> {
			ServiceLocator.getObj(AuthApi::class.java).getUserDetail(LoginManager.instance.token)
		}.flatMap {
			when (it) {
				is ApiResponse.Success -> {
					Single.just(convertAuthUserDetailApiData(
						LoginManager.instance.token,
						it.result))
				}
				is ApiResponse.Failure ->
					Single.error(ApiException(it.responseCode, it.errorMessage))
			}
		}
	}

	/*-----------------------------------------------------------
	* updateUserDevices
	* --------------------------------------------------------*/
	fun callApiUpdateDevice(): Single<String> {
		return ApiRequestManager.checkResponse {
			ServiceLocator.getObj(NotificationDeviceApi::class.java).updateUserDevices()
		}.flatMap {
			when (it) {
				is ApiResponse.Success ->
					Single.just(it.result.toString())
				is ApiResponse.Failure -> {
					// As with logout, a failure is emitted as its string form rather than as an
					// error.
					Single.just(it.toString())
				}
			}
		}
	}

	/*-----------------------------------------------------------
	* convert 유틸 [AuthUserDetailApiData -> viewData]
	* --------------------------------------------------------*/
	fun convertAuthUserDetailApiData(accessToken:String, apiData: AuthUserDetailApiData?, isSignup:Boolean = false): LoginUserViewData? {
		// A null response gives null, which the list-returning callers turn into an empty list.
		// The email is taken from the first loginMethodInfos entry whose loginMethod matches the
		// top-level loginMethod, or is empty if none matches.
		if (apiData == null) return null
		// 현재 로그인 방식과 일치하는 정보에서 이메일을 찾는다.
		val email = apiData.loginMethodInfos?.find { item ->
			item.loginMethod == apiData.loginMethod
		}?.email ?: ""
		// Missing numbers default to 0, missing booleans to false and missing lists to empty;
		// fields built with toString, such as uid and userNick, become the text "null" when
		// absent. isChangedUid is always false here, and isSignUp comes from the argument.
		return LoginUserViewData(
			uid = apiData?.userId.toString(),
			csId = apiData?.csId.toString(),
			accessToken = accessToken,
			email = email,
			created = apiData?.created.toString(),
			currentDeviceId = apiData?.currentDeviceId,
			currentDeviceName = apiData?.currentDeviceName,
			currentOs = apiData?.currentOs,
			deviceRegisterLimit = apiData?.deviceRegisterLimit ?: 0,
			deviceRemoveLimitPerMonth = apiData?.deviceRemoveLimitPerMonth ?: 0,
			deviceData = apiData.deviceData?.let{
				// Device data is copied field by field, and only when the response contains it;
				// otherwise it stays null.
				DeviceData(
					deviceRemoveDate = it.deviceRemoveDate,
					deviceRemoveCount = it.deviceRemoveCount,
					registeredDateList = it.registeredDateList,
					registeredDeviceIdList = it.registeredDeviceIdList,
					registeredDeviceNameList = it.registeredDeviceNameList,
					registeredOsList = it.registeredOsList
				)
			},
			joinMethod = apiData?.joinMethod,
			language = apiData?.language,
			loginMethod = apiData?.loginMethod,
			providerId = apiData?.providerId,
			loginMethodInfos = apiData?.loginMethodInfos?.map {
				LoginMethodInfo(
					created = it.created,
					accountId = it.accountId,
					appUserId = it.appUserId,
					email = it.email,
					imageUrl = it.imageUrl,
					loginMethod = it.loginMethod,
					name = it.name,
				)
			} ?: listOf(),
			phoneChangeAllowed = apiData?.phoneChangeAllowed ?: false,
			redeemCode = apiData?.redeemCode,
			region = apiData?.region,
			sessions = apiData?.sessions?.map {
				Session(
					clientType = it.clientType,
					created = it.created,
					deviceId = it.deviceId,
					deviceName = it.deviceName,
					expired = it.expired,
					loginMethod = it.loginMethod,
					os = it.os,
					sessionType = it.sessionType,
				)
			} ?: listOf(),
			termVersion = apiData?.termVersion ?: 0,
			userNick = apiData?.userNick.toString(),
			userProfileUrl = apiData?.userProfileUrl,
			userStatus = apiData?.userStatus.toString(),
			isAdult = apiData?.isAdult ?: false,
			isChild = apiData?.isChild ?: false,
			identityVerified = apiData?.identityVerified ?: false,
			isSignUp = isSignup,
			isChangedUid = false,
			acceptedOptionalTerms = apiData?.acceptedOptionalTerms?.map {
				AcceptedOptionalTerms(
					termVersion = it.termVersion,
					termTitle = it.termTitle,
					accepted = it.accepted
				)
			} ?: listOf(),
			roleData = apiData?.roleInfo?.let {
				// Role data is converted only when roleInfo is present, and stays null otherwise.
				convertRoleData(it)
			},
			avatarVerifyStatus = toVerifyStatus(apiData?.avatarVerifyStatus),
			nickVerifyStatus = toVerifyStatus(apiData?.nickVerifyStatus),
			verifyFailReason = apiData?.verifyFailReason,
			latestModifyNickTime = apiData?.latestModifyNickTime
		)
	}

	/**
	 * AuthApiData verify status를 ViewData verify status로 변환
	 */
	private fun toVerifyStatus(status: String?): LoginUserViewData.VerifyStatus? {
		// Only these three exact, case-sensitive strings are mapped; null or any other value gives
		// null.
		return when (status) {
			"VERIFY_PENDING" -> LoginUserViewData.VerifyStatus.VERIFY_PENDING
			"VERIFY_FAILED" -> LoginUserViewData.VerifyStatus.VERIFY_FAILED
			"VERIFY_PASSED" -> LoginUserViewData.VerifyStatus.VERIFY_PASSED
			else -> null
		}
	}

	/**
	 * Turns an auth finish response into a list of zero or one user. A null response, or a null
	 * userResponse inside it, gives an empty list. The access token and isSignUp flag come from
	 * the auth finish response itself.
	 */
	fun convertApiDataToViewData(apiData: AuthFinishApiData?): List<LoginRepository> {
		return apiData?.let {
			val userViewData = convertAuthUserDetailApiData(
				it.accessToken.toString(),
				it.userResponse,
				it.isSignUp)
			userViewData?.let { data ->
				listOf(data)
			}?: emptyList()
		}?: emptyList()
	}
}
