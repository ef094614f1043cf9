/*
 * Reports login-flow analytics events, each by building a BiParams through BiParams.obtain and
 * passing it with its own EventType to BiTracker.track. The channel is recorded as the
 * LoginChannelType string value, and the error fields default to null when not supplied.
 */
package com.obnevik.kakaowebtoon.framework.bi

object LoginBiTracker {
	fun trackLoginClose(pageId: String?) {
		BiTracker.track(EventType.TYPE_LOGIN_CLOSE, BiParams.obtain {
			it.pageId = pageId
		})
	}

	fun trackLoginView(pageId: String?) {
		val params = BiParams.obtain {
			it.pageId = pageId
		}
		BiTracker.track(EventType.TYPE_LOGIN_VIEW, params)
	}

	fun trackLoginClick(type: LoginChannelType) {
		BiTracker.track(EventType.TYPE_LOGIN, BiParams.obtain {
			it.loginType = type.value
		})
	}

	fun trackLoginAuthorization(
		pageId: String?,
		state: PurchaseResult,
		type: LoginChannelType,
		errorCode: String? = null,
		errorMsg: String? = null
	) {
		val params = BiParams.obtain {
			it.pageId = pageId
			// The authorization outcome is recorded with PurchaseResult's value codes.
			it.state = state.value
			it.loginType = type.value
			it.errorcode = errorCode
			it.errormsg = errorMsg
		}
		BiTracker.track(EventType.TYPE_LOGIN_CREDIT, params)
	}

	/**
	 * Logout records no page or channel, only the state and an optional error code.
	 */
	fun trackLoginOut(state: LogType, errorCode: String? = null) {
		val params = BiParams.obtain {
			it.state = state.value
			it.errorcode = errorCode
		}
		BiTracker.track(EventType.TYPE_LOGIN_OUT, params)
	}

	fun trackLoginSuccess(type: LoginChannelType) {
		val params = BiParams.obtain {
			// auto is fixed to "0" here and is not set by any other method in this file.
			it.auto = "0"
			it.loginType = type.value
		}
		BiTracker.track(EventType.TYPE_LOGIN_SUCCESS, params)
	}

	fun trackLoginFail(
		pageId: String?,
		type: LoginChannelType,
		errorCode: String? = null,
		errorMsg: String? = null
	) {
		val params = BiParams.obtain {
			it.pageId = pageId
			it.loginType = type.value
			it.errorcode = errorCode
			it.errormsg = errorMsg
		}
		BiTracker.track(EventType.TYPE_LOGIN_FAIL, params)
	}
}
