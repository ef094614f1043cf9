/*
 * Emits true when checkConnect returns null for the app context; otherwise fails the Single with
 * the Throwable it returns.
 */
package app.api.request

import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object ConnectivityCheck : SingleOnSubscribe<Boolean> {
	override fun subscribe(e: SingleEmitter<Boolean>) {
		NetworkMonitor.getInstance().checkConnect(AppContextHolder.context)?.let {
			e.onError(it)
		} ?: e.onSuccess(true)
	}
}
