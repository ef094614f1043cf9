/*
 * Keeps the signed-in user's data, using LoginRepository2 as the remote source and a local source
 * plus in-memory cache under the repository key. Several calls (auth finish, user detail, token
 * refresh, user info, nickname change) save the resulting LoginUserViewData through
 * putLoginUserDataAsync. Some of them also pass it to LoginManager to sign in. Reads use
 * loadLocalMap with the "login" prefix and return the stored values as a list.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
class LoginRepository3 constructor(
  remoteDataSource: LoginRepository2
) : CachedRepository<LoginRepository, Unit>(
  localDataSource = LoginLocalDataSource(), remoteDataSource = remoteDataSource
) {

	/**
	 * Returns the locally stored entries as a list without signing anyone in, unlike
	 * loadLoginUserData.
	 */
	fun getLoginUserData(): Single<List<LoginRepository>> {
    return loadLocalMap(getKeyPrefix(), Unit)
        .map { it.values.toList() }
	}

  fun callAuthFinishApi(map: HashMap<String, String>): Single<List<LoginRepository>> {
    return (remoteDataSource as LoginRepository2).callApiAuthFinish(map)
        .zipWith(LocalDbManager.getInstance().getLoginUser()) { loginUserList, loginDbUserList ->

          val result = mutableListOf<LoginRepository>()
          // An empty DB list gives an empty uid, so any server user with a non-empty uid is
          // flagged as changed.
          val dbLoginUserUid = loginDbUserList.firstOrNull()?.uid ?: ""
          val loginUser = loginUserList.firstOrNull()
          when (loginUser) {
            null -> {
            }
            is LoginUserViewData -> {
              // If the server uid differs from the DB one, the user is copied with isChangedUid
              // set. For example, DB "a" and server "b" give isChangedUid = true. Either version
              // is then saved and passed to login with false as the second argument.
              val savedUser = if (dbLoginUserUid != loginUser.uid) {
                val changeUser = loginUser.copy(isChangedUid = true)
                result.add(changeUser)
                changeUser
              } else {
                result.add(loginUser)
                loginUser
              }
              putLoginUserDataAsync(savedUser)
              LoginManager.getInstance().login(savedUser, false)
            }
            else -> {
              // Entries that are not LoginUserViewData are returned but neither saved nor logged
              // in. An empty server list yields an empty result.
              result.add(loginUser)
            }
          }

          val first = loginUserList.firstOrNull() as? LoginUserViewData
          first?.isChangedUid
          result
        }
  }

	fun loadLoginUserData(): Single<List<LoginRepository>> {
    return loadLocalMap(getKeyPrefix(), Unit)
        .map { it.values.toList() }
        .doOnSuccess { list ->
          val firstUserData = list.firstOrNull()
          when(firstUserData) {
            is LoginUserViewData -> {
              // Signs in only when the first stored entry is a LoginUserViewData. An empty store
              // does nothing.
              LoginManager.getInstance().login(firstUserData)
            }
            else -> {}
          }
        }

	}

  /**
   * Both the local source and the cache receive a list holding only this one user.
   */
  fun putLoginUserDataAsync(loginViewData: LoginUserViewData) {
    val list = listOf(loginViewData)
    localDataSource.saveDataList(getRepoKey(), list)
    cacheList(repoKey = getRepoKey(), datas = list)
  }

  /**
   * Cached data is cleared even when no remote call follows. A null or empty deviceId returns null
   * instead of a Single.
   */
  fun logout(deviceId: String?) : Single<String>? {
    refreshData()
    clearCacheData(getRepoKey())
    return when {
        deviceId.isNullOrEmpty() -> null
        else -> (remoteDataSource as LoginRepository2).callApiLogout(deviceId)
    }
  }

  fun callLoginApi(
    loginMethod: String,
    jsonData: Map<String, String>?
  ): Single<HashMap<String, String>> {
    // The !! makes a null response map fail the Single with a NullPointerException.
    return (remoteDataSource as LoginRepository2).callApiOauthApp(loginMethod, jsonData).map { it!! }
  }

  fun callUpdateDevice(): Single<String> {
    return (remoteDataSource as LoginRepository2).callApiUpdateDevice()
  }

  fun callUserDetailApi(): Single<List<LoginRepository>> {
    return (remoteDataSource as LoginRepository2).callApiUserDetail()
        .doOnSuccess { loginUserList ->
          val loginUser = loginUserList.firstOrNull()
          if(loginUser is LoginUserViewData) {
            putLoginUserDataAsync(loginUser)
            LoginManager.getInstance().login(loginUser)
          }
        }
  }

  fun callRefreshToken(): Single<String> {
    return (remoteDataSource as LoginRepository2).callApiRefreshToken()
        .flatMap { newToken ->
          if (newToken.isNotEmpty()) {
            // Only a non-empty token triggers a reload of stored data. An empty token is emitted
            // unchanged.
            loadLocalMap(getKeyPrefix(), Unit)
                .map { savedData ->
                  val loginUserList = mutableListOf<LoginUserViewData>()
                  savedData.values.forEach { item ->
                    if (item is LoginUserViewData) {
                      loginUserList.add(item)
                    }
                  }

                  loginUserList.firstOrNull()?.let { loginUser ->
                    if (loginUser.accessToken != newToken) {
                      val loginUserCopy = loginUser.copy(accessToken = newToken)
                      savedData[loginUser.dataSourceKey] = loginUserCopy
                      putLoginUserDataAsync(loginUserCopy)
                    }
                  }
                  newToken
                }
          } else {
            Single.just(newToken)
          }
        }
  }

  fun callUserDelete(): Single<String> {
    return (remoteDataSource as LoginRepository2).callApiUserDelete()
        .map {
            // 계정 삭제 후 데이터 정리
          LoginManager.getInstance().logout(false)
          it
        }
  }

  /**
   *   M O R E  - 캐쉬 정보 조회 API
   */
  fun loadUserCash(): Single<CashBalancesData> {
    // Balances come from the CashAddRepository2 instance held by ServiceLocator and are delivered
    // on the computation scheduler.
    return ServiceLocator.getObj(CashAddRepository2::class.java)
        .callApiBalancesDetails()
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())
  }

  /**
   *  M O R E  - 유저 상세 정보 조회 API
   */
  fun loadUserInfo(): Single<LoginUserViewData> {
    // A null detail fails through !!. The user is stored but not passed to LoginManager, unlike in
    // callUserDetailApi.
    return (remoteDataSource as LoginRepository2).loadUserDetail()
        .map { it!! }
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        .doOnSuccess { loginUser ->
          putLoginUserDataAsync(loginUser)
        }
  }

  /**
   * Stores the changed user locally only. No remote call is made.
   */
  fun modifyNickName(loginViewData: LoginUserViewData) {
    putLoginUserDataAsync(loginViewData)
  }

  override fun getKeyPrefix(): String =
    "login"

}
