/*
 * Converts the stored login user between database rows and LoginUserViewData. getData copies each
 * stored record into a LoginUserViewData and parses the JSON text kept for login methods and
 * sessions back into lists. saveLoginUserDate builds a DbUser and encodes those lists with Gson.
 * Each toJson helper and its parse helper must name the same list type, so that a saved value
 * reads back. saveDataList and removeDataList subscribe to their database work and return without
 * waiting for it.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import com.obnevik.kakaowebtoon.framework.repository.LocalDataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import io.reactivex.Single
/**
 * Persists the logged-in user through LocalDbManager. List-valued fields are stored as JSON
 * strings.
 */
class LoginLocalDataSource : LocalDataSource<LoginRepository, Unit> {
    /**
     * repoKey, dataLoadType and extras are ignored; the result comes only from LocalDbManager's
     * login user query, with one view item per stored record.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: Unit
    ): Single<List<LoginRepository>> {
        return LocalDbManager.getInstance()
            .getLoginUser()
            .map {
                // The inner map converts each stored record. isChangedUid is always false on items
                // read here, because saveLoginUserDate does not write it.
                it.map {
                    LoginUserViewData(
                        uid = it.uid,
                        csId = it.csId,
                        accessToken = it.accessToken,
                        email = it.email,
                        created = it.created,
                        deviceRegisterLimit = it.deviceRegisterLimit,
                        deviceRemoveLimitPerMonth = it.deviceRemoveLimitPerMonth,
                        joinMethod = it.joinMethod,
                        language = it.language,
                        loginMethod = it.loginMethod,
                        providerId = it.providerId,
                        loginMethodInfos = parseLoginMethodInfos(it.loginMethodInfos),
                        phoneChangeAllowed = it.phoneChangeAllowed,
                        redeemCode = it.redeemCode,
                        region = it.region,
                        sessions = parseSessions(it.sessions),
                        termVersion = it.termVersion,
                        userNick = it.userNick,
                        userProfileUrl = it.userProfileUrl,
                        userStatus = it.userStatus,
                        isAdult = it.isAdult,
                        isChild = it.isChild,
                        identityVerified = it.identityVerified,
                        isChangedUid = false
                    )
                }

            }
    }

    /**
     * Only the first LoginUserViewData in the list is saved. Other entries and other
     * LoginRepository kinds are skipped, and an empty list saves nothing.
     */
    override fun saveDataList(repoKey: String, dataList: List<LoginRepository>) {
        dataList.filterIsInstance<LoginUserViewData>().firstOrNull()?.let {
            saveLoginUserDate(it).subscribe()
        }
    }

    /**
     * Returns the database write as a Single, so a caller that needs to know when the user is
     * stored can subscribe itself instead of going through saveDataList.
     */
    fun saveLoginUserDate(data: LoginUserViewData) : Single<Long> {
        return LocalDbManager.getInstance().updateLoginUser(
             DbUser(
                 1,
                 data.uid,
                 data.csId,
                 data.accessToken,
                 data.email,
                 data.created,
                 data.deviceRegisterLimit,
                 data.deviceRemoveLimitPerMonth,
                 data.joinMethod,
                 data.language,
                 data.loginMethod,
                 data.providerId,
                 data.loginMethodInfos.toJsonLoginMethodInfos(),
                 data.phoneChangeAllowed,
                 data.redeemCode,
                 data.region,
                 data.sessions.toJsonSessions(),
                 data.termVersion,
                 data.userNick,
                 data.userProfileUrl,
                 data.userStatus,
                 isAdult = data.isAdult,
                 isChild = data.isChild,
                 identityVerified = data.identityVerified,
             )
        )
    }

    /**
     * repoKey is ignored; the call delegates to userLogout and does not wait for it.
     */
    override fun removeDataList(repoKey: String) {
        LocalDbManager.getInstance().userLogout().subscribe()
    }

    /**
     * Gson encodes a null list as the JSON text null, which the parse helpers turn back into null,
     * so a missing list survives a save and load.
     */
    private fun List<LoginMethodInfo>?.toJsonLoginMethodInfos(): String = this.let {
        val loginMethodInfoListType = object : TypeToken<List<LoginMethodInfo>>() {}.type
        val jsonStr =  Gson().toJson(it, loginMethodInfoListType)

        jsonStr

    }
    private fun List<Session>?.toJsonSessions(): String = this.let {
        val loginMethodInfoListType = object : TypeToken<List<Session>>() {}.type
        val jsonStr =  Gson().toJson(it, loginMethodInfoListType)

        jsonStr
    }

    /**
     * A null column gives null without calling Gson. The TypeToken keeps the element type, so
     * entries come back as LoginMethodInfo objects rather than generic maps.
     */
    private fun parseLoginMethodInfos(json: String?) : List<LoginMethodInfo>? {
        if(json == null) return null;
        val loginMethodInfoListType = object : TypeToken<List<LoginMethodInfo>>() {}.type
        val loginMethodInfos =  Gson().fromJson<List<LoginMethodInfo>>(json, loginMethodInfoListType)

        return loginMethodInfos
    }

    /**
     * Follows the same scheme as parseLoginMethodInfos, but for Session lists written by
     * toJsonSessions.
     */
    private fun parseSessions(json: String?) : List<Session>? {
        if(json == null) return null;
        val loginMethodInfoListType = object : TypeToken<List<Session>>() {}.type
        val loginMethodInfos =  Gson().fromJson<List<Session>>(json, loginMethodInfoListType)

        return loginMethodInfos
    }
}
