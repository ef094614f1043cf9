package com.obnevik.kakaowebtoon.framework.viewmodel.web

import androidx.annotation.Keep

/**
 * Each result stays null unless that kind of result is supplied.
 */
data class WebViewViewState(
        val uiState: WebViewUiState,
        val httpResult: HttpResult? = null,
        val subscribeResult: SubscribeResult? = null,
        val storageResult: List<StorageResult>? = null
) {
    enum class WebViewUiState {
        UI_WEB_LOGIN_NEED,
        UI_WEB_LOGIN_HAS,
        UI_WEB_SHARE_ON,
        UI_WEB_SHARE_CANCEL,
        UI_WEB_SUBSCRIBE_SUB,
        UI_WEB_SUBSCRIBE_DEL,
        UI_WEB_STORAGE_GET,
        UI_WEB_STORAGE_PUT,
        UI_WEB_HTTP
    }

    @Keep
    open class CommonJsResult(
            var code: Int = 200,
            var msg: String = "successful"
    )

    /**
     * Only refer, key, value and ext take part in equals, hashCode and toString. The inherited
     * code and msg are left out, so two results that differ only in code compare equal.
     */
    @Keep
    data class StorageResult(
            val refer: String,
            val key: String = "",
            val value: String = "",
            val ext: String = ""
    ) : CommonJsResult()

    @Keep
    data class HttpResult(
            val data: Any
    ) : CommonJsResult()

    @Keep
    data class SubscribeResult(
            val data: String
    ) : CommonJsResult()

    /**
     * Any section can be left null when its details are not available.
     */
    @Keep
    open class PodoInfo(
        val auth: Auth? = null,    //로그인 사용자 기본 정보
        val style: Style? = null,  //레이아웃 관련 정보
        val system: ISystem? = null, //디바이스 및 시스템 관련 정보
        val version: IVersion? = null //버전 관련 정보
    ) : CommonJsResult() {

        @Keep
        data class Auth(
            //로그인 사용자 기본 정보
            val userNick: String,   //사용자 이름
            val userid: String          //사용자의 고유 아이디
        )

        @Keep
        data class Style(
            //레이아웃 관련 정보
            val statusBar: Int,     //Status Bar 높이
            val titleBar: Int,      //Title Bar 높이
            val homeBar: Int,       //Home(하단) Bar 높이
            val appTop: Int,
            val appBottom: Int,
            val appLeft: Int,
            val appRight: Int,
            val theme: String,
        )

        @Keep
        data class ISystem(
            //디바이스 및 시스템 관련 정보
            val deviceName: String,         //사용자 디바이스 모델명
            val deviceId: String,          //해당 device 고유 아이디
            val clientWidth: Int,       //해당 device 화면의 가로 사이즈
            val clientHeight: Int,      //해당 device 화면의 세로 사이즈
            val saDeviceId: String,
            val os: String = "Android"
        )

        @Keep
        data class IVersion(
            //버전 관련 정보
            val code: String,          //App 버전 번호
            val build: Int             //Build 버전 번호
        )
    }

    /**
     * Every permission defaults to false unless it is set explicitly.
     */
    @Keep
    data class PodoPermission(
            val notify: Boolean = false,
            val camera: Boolean = false,
            val album: Boolean = false,
            val microphone: Boolean = false,
    ) : CommonJsResult()

}
