/*
 * Wraps three teenager-password calls on TeenagerAuthApi as Single<Boolean> results. The network
 * work runs on the io scheduler and results arrive on the Android main thread. Each call yields
 * true only when the HTTP response succeeds and its body's data equals "1". An error status, a
 * null body, any other data value or a thrown error all become false, so callers cannot tell a
 * refusal from a failure.
 */
package com.obnevik.kakaowebtoon.framework.young

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import app.api.TeenagerAuthApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class PasswordRepository {
    /**
     * The ServiceLocator lookup is deferred until the first call on this repository.
     */
    private val serviceApi: TeenagerAuthApi by lazy {
        ServiceLocator.getObj(TeenagerAuthApi::class.java)
    }

    fun checkPwd(accessToken: String, pwd: String): Single<Boolean> {
        return serviceApi.checkHasPwd(accessToken, pwd)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // the server reports success with data == "1"
                if (it.isSuccessful) {
                    Single.just(it.body() ?.data == "1")
                } else {
                    Single.just(false)
                }
            }.onErrorReturn {
                // Network and parsing errors are swallowed here, so the Single never signals
                // onError.
                false
            }
    }

    fun hasPwd(accessToken: String): Single<Boolean> {
        return serviceApi.hasPwd(accessToken)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.isSuccessful) {
                    Single.just(it.body() ?.data == "1")
                } else {
                    Single.just(false)
                }
            }.onErrorReturn {
                false
            }
    }

    /**
     * The parameters run pwd first, then accessToken, the reverse of checkPwd, and are passed to
     * the API in that same order.
     */
    fun setPwd(pwd: String, accessToken: String): Single<Boolean> {
        return serviceApi.setPwd(pwd, accessToken).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.isSuccessful) {
                    Single.just(it.body() ?.data == "1")
                } else {
                    Single.just(false)
                }
            }.onErrorReturn {
                false
            }
    }

}
