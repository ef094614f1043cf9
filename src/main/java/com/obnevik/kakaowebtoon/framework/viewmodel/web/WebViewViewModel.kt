/*
 * Exposes web-view bridge calls as direct pass-throughs to a use case: key-value storage scoped by
 * a refer, app info, permissions, HTTP requests and subscription changes. Intent processing does
 * not reach the use case at all and answers every intent with one storage-put state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.web

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.usecase.web.WebViewUseCase
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import org.json.JSONObject
import io.reactivex.Flowable
import io.reactivex.Single

class WebViewViewModel : BaseViewModel<Any, WebViewIntent, WebViewViewState>() {

    private val useCaseLazy: Lazy<WebViewUseCase> = ServiceLocator.inject(WebViewUseCase::class.java)
    /**
     * Delegating by the Lazy resolves the use case only on first access, shared by every method
     * below.
     */
    private val getUseCase by useCaseLazy

    //region API 함수
    fun setStorage(refer: String, key: String, value: String) = getUseCase.setStorage(refer, key, value)
    fun getStorageByKey(refer: String, key: String) = getUseCase.getStorageByKey(refer, key)
    fun getStorageByRefer(refer: String) = getUseCase.getStorageByRefer(refer)
    fun deleteStorageByKey(refer: String, key: String) = getUseCase.deleteStorageByKey(refer, key)

    /**
     * height defaults to 0 and is forwarded unchanged.
     */
    fun getAppInfo(height: Int = 0) = getUseCase.getAppInfo(height)
    /**
     * Forwards to getPodoPermission on the use case.
     */
    fun getAppPermission() = getUseCase.getPodoPermission()
    fun doHttp(
        url: String,
        method: String,
        params: JSONObject?,
        headers: Map<String, String>?
    ) = getUseCase.doHttp(url, method, params, headers)

    fun doSubscribe(
        contentIds: List<Long>,
        isSubscribe: Boolean
    ) = getUseCase.doSubscribe(contentIds, isSubscribe)
    //endregion

    override fun processUseCase(intent: WebViewIntent): Flowable<WebViewViewState> {
        // The intent is ignored; every call yields a stream that emits one UI_WEB_STORAGE_PUT
        // state and then completes.
        return Single.just(WebViewViewState(WebViewViewState.WebViewUiState.UI_WEB_STORAGE_PUT)).toFlowable()
    }
}
