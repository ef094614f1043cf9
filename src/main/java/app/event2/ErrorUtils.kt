/*
 * Turns any error thrown by a request into a UI event posted on RxBus, picking the event by the
 * exception's type. API errors are matched further by their errorType name against LoginManager
 * login error codes, and each code selects a login, logout or server-error popup. While a token
 * refresh is running, API errors are only logged. An invalid token starts a token refresh instead
 * of showing a popup. A successful refresh then signals the retry subject of ErrorPopupHandler.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.RefreshListener
import app.log.Logger
import app.common.model.ErrorCode
import network.error.AirplaneModeException
import network.error.ApiErrorException
import network.error.CodedException
import network.error.DialogException
import network.error.SimpleException
import network.error.UnknownApiException

object ErrorUtils {
    /**
     * Gives null for a 401 and otherwise the given text, with null replaced by an empty string:
     * filterType(401, "x") is null, filterType(500, null) is "".
     */
    fun filterType(integer: Int?, s: String?): String? {
        if (integer == 401) {
            return null
        }
        return s ?: ""
    }

    var catchError: ((Throwable) -> Unit)? = null
    fun showErrorPopup(exception: Throwable?) {
        Logger.d("ErrorUtils", exception.toString())
        // Kotlin takes the first matching `is` branch, so if one of these exception types extends
        // another, the one listed earlier wins.
        when (exception) {
            is UnknownApiException -> {
                RxBus.post(ErrorPopupEvent(ErrorCode.NOT_FOUND_NETWORK))
            }
            is AirplaneModeException -> {
                RxBus.post(ErrorPopupEvent(ErrorCode.AIRPLANE_MODE))
            }
            is ApiErrorException -> {
                // Nothing is posted while a refresh is in flight, so requests failing with the
                // stale token don't raise popups.
                if (LoginManager.instance.tokenRefreshHelper?.isDoRefresh() == true) {
                    LoginManager.instance.tokenRefreshHelper?.log(
                        "", "当前正在刷新Token:" +
                                "$exception"
                    )
                    return
                }
                val errorType = exception.errorType
                // The errorType is compared with enum names as plain strings, so a null or
                // unrecognised errorType falls through to the generic SERVER_ERROR popup.
                when  {
                    errorType == LoginManager.LoginErrorCode.EMPTY_ACCESS_TOKEN.name -> {
                        RxBus.post(ErrorPopupEvent(ErrorCode.USER_NEED_LOGIN, errorType))
                    }
                    errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_EVICTED.name -> {
                        RxBus.post(ErrorPopupEvent(ErrorCode.OTHER_DEVICE_LOGIN, errorType))
                    }
                    errorType == LoginManager.LoginErrorCode.INVALID_ACCESS_TOKEN.name -> {
                        RxBus.post(ErrorPopupEvent(ErrorCode.USER_LOG_OUT_NEED_LOGIN, errorType))
                    }
                    // These eight token states all end the session the same way, with a
                    // USER_LOG_OUT popup carrying the original errorType.
                    errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_EXPIRED.name || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_REVOKED.name
                        || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_LOGOUT.name || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_UNREGISTERED.name
                        || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_BLOCKED.name || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_SECURITY_FAKED.name
                        || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_INVALID_PHONE_NUMBER.name
                        || errorType == LoginManager.LoginErrorCode.ACCESS_TOKEN_NONCE_EXPIRED.name -> {
                        RxBus.post(ErrorPopupEvent(ErrorCode.USER_LOG_OUT, errorType))
                    }
                    errorType == LoginManager.LoginErrorCode.INVALID_OTHER_TOKEN.name -> {
                        // If no refresh helper exists, this branch does nothing and no popup is
                        // shown.
                        LoginManager.instance.tokenRefreshHelper?.let {
                            // The listener removes itself on success and on failure, so it handles
                            // only this refresh. It is registered before doRefreshNow, so a result
                            // reported during that call still reaches it.
                            it?.addOnRefreshListener(object  : RefreshListener {
                                override fun onRefreshFail(code: Int) {
                                    it.removeOnRefreshListener(this)
                                }

                                override fun onRefreshOk() {
                                    it.log("", "刷新AccessToken完成,重新请求数据")
                                    it.removeOnRefreshListener(this)
                                    // Emitting Unit tells subscribers of the retry subject to
                                    // repeat their requests with the new token.
                                    ErrorPopupHandler.provideRetrySubject().onNext(Unit)
                                }
                            })
                            it?.log("", "传递给后端过期的AccessToken")
                            it?.doRefreshNow()
                        }
                    }
                    else -> {
                        RxBus.post(ErrorPopupEvent(ErrorCode.SERVER_ERROR))
                    }
                }
            }
            is DialogException -> {
                RxBus.post(MaintenancePopupEvent(exception))
            }
            is SimpleException -> {
                RxBus.post(IpBlockedPopup(exception))
            }
            is CodedException -> {
                RxBus.post(RequestError(exception))
            }
            else -> {
                RxBus.post(ErrorPopupEvent(ErrorCode.SERVER_ERROR))
            }
        }
    }
}
