/*
 * Runs a full-screen WebView dialog that either posts an OAuth login form or opens an
 * identity-verification page on the auth server, then turns the final redirect back to the app
 * into a result Intent. The companion's show functions put the mode flags into arguments, and
 * onCreate reads them back. onCreateView builds the WebView, and onViewCreated configures it and
 * starts the chosen flow. shouldOverrideUrlLoading watches every navigation for the app redirect,
 * sends the parsed result to loginListener or the parent fragment, and dismisses the dialog. The
 * back key reaches onBackPressed through the key listener set in onStart.
 */
package com.obnevik.kakaowebtoon.framework.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebResourceRequest
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.provider.BaseLoginProvider
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.obnevik.kakaowebtoon.framework.webview.webkit.SnackBarHelper
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientAdapter
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewSettings
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.config.ServerConfig
import app.util.DeviceInfo

import java.net.URLEncoder

class OAuthLoginDialogFragment : DialogFragment(), WebViewClientAdapter, WebtoonJavascriptInterface.JsCallback,
  NetworkMonitor.NetworkListener {
  /**
   * Only show() sets this listener. When it is null, the redirect result goes to the parent
   * fragment through deliverResult instead.
   */
  private var loginListener: BaseLoginProvider? = null

  private var webView: BrowserWebView? = null
  private var webViewInfo: AppWebViewInfo? = null

  private var jsInterface: WebtoonJavascriptInterface? = null

  /**
   * isVerify chooses the verification GET flow over the OAuth POST. sessionId, when present,
   * replaces the access token in the verification URL.
   */
  private var isVerify: Boolean = false
  private var isVerifyParent: Boolean = false
  private var sessionId: String? = null
  private var verificationSessionId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NO_TITLE, 0)

    // A missing boolean argument keeps the field's current value.
    arguments?.let {
      isVerify = it.getBoolean("KEY_IS_VERIFY", isVerify)
      isVerifyParent = it.getBoolean("KEY_IS_VERIFY_PARENT", isVerifyParent)
      sessionId = it.getString("KEY_SESSION_ID")
      verificationSessionId = it.getString("KEY_VERIFICATION_SESSION_ID")
    }

    // When state was saved, the info is restored from the key that onSaveInstanceState writes.
    if (webViewInfo == null) {
      webViewInfo = if (savedInstanceState != null) {
        savedInstanceState.getParcelable("key.webview.info")
      } else {
        AppWebViewInfo()
      }
    }

    // Created here and cleared in onDestroyView. onViewCreated attaches it to the WebView.
    jsInterface = WebtoonJavascriptInterface(this)
    jsInterface?.addJsCallback(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // With no context, no view is created and onViewCreated is not called.
    val context = context ?: return null

    val rootLayout = FrameLayout(context).apply {
      layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    BrowserWebView(context).apply {
      layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      // Kept in a field so that onViewCreated, the network callbacks and onBackPressed can reach
      // this WebView.
      webView = this
      rootLayout.addView(this)
    }

    return rootLayout
  }

  override fun onDestroyView() {
    super.onDestroyView()

    jsInterface?.clear()

    // Pairs with the addNetworkListener call in onViewCreated, so no callbacks arrive after the
    // view is gone.
    NetworkMonitor.getInstance().removeNetworkListener(this)
  }

  override fun onNetworkChanged(connected: Boolean) {
    webView?.setNetworkAvailable(connected)
  }

  override fun onNetworkTypeChanged(isWifi: Boolean) {
    webView?.let {
      WebViewSettings.updateMediaPlaybackRequiresUserGesture(it)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("key.webview.info", getWebViewInfo())
  }

  override fun onStart() {
    super.onStart()

    dialog?.run {
      // Back is forwarded only on ACTION_UP, and its result decides whether the event is consumed.
      // The down event and all other keys return false.
      setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
        when (keyCode) {
          KeyEvent.KEYCODE_BACK -> {
            if (event.action == KeyEvent.ACTION_UP) {
              return@OnKeyListener this@OAuthLoginDialogFragment.onBackPressed()
            }
          }
        }
        return@OnKeyListener false
      })

      window?.run {
        attributes?.run {
          width = ViewGroup.LayoutParams.MATCH_PARENT
          height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Assigning the attributes back makes the window apply the MATCH_PARENT size changed
        // above.
        attributes = attributes
        setBackgroundDrawableResource(R.color.any_black)
      }
    }
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    webView?.apply {
      fitsSystemWindows = true

      // The WebView is initialized first, and only then are the client and the JS interface added.
      initializeWebView(getWebViewInfo(), lifecycle)
      expandWebViewSetting()

      addWebViewClient(this@OAuthLoginDialogFragment)

      jsInterface?.add(this, getWebViewInfo())

      setNetworkAvailable(NetworkMonitor.getInstance().isConnected())
      NetworkMonitor.getInstance().addNetworkListener(this@OAuthLoginDialogFragment)

      SnackBarHelper.showUpdateSnackBar(context, view)
    }?.let { webView ->
      webView.clearCache(true)
      webView.clearFormData()

      // Example: if sessionId is null and isVerifyParent is false, the URL is authServer +
      // "/auth/v1/auth/id/verify/start?access_token=<encoded
      // token>&redirect_url=kakaowebtoon_android". If sessionId is "abc", the query begins
      // "?signup_session_id=abc".
      if (isVerify) {
        val uri = StringBuilder().apply {
          append(ServerConfig.authServer)
          append("/")
          append("auth")

          if (isVerifyParent) {
            append("/v1/auth/id/verify/parent/start")
          } else {
            append("/v1/auth/id/verify/start")
          }

          if (sessionId.isNullOrEmpty()) {
            append("?access_token=")
            append(URLEncoder.encode(LoginManager.getInstance().getToken(), "UTF-8"))
          } else {
            append("?signup_session_id=")
            append(URLEncoder.encode(sessionId, "UTF-8"))
          }

          if (verificationSessionId.isNullOrEmpty().not()) {
            append("&verification_session_id=")
            append(URLEncoder.encode(verificationSessionId, "UTF-8"))
          }

          // The test flag is added only when the stored preference is exactly "on".
          if (ServiceLocator.getObj(CommonPref::class.java).verificationTestMode == "on") {
            append("&test=true")
          }

          append("&redirect_url=")
          append("kakaowebtoon_android")
        }.toString()

        webView.loadUrl(uri)
        JSHookAop.loadUrl(webView, uri)
      } else {
        // In the non-verify mode, the form fields from buildQueryString are sent as the POST body
        // to the OAuth endpoint.
        val uri = "${ServerConfig.authServer}/auth/v1/auth/web/oauth"
        val postData = buildQueryString().toByteArray()

        webView.postUrl(uri, postData)
        JSHookAop.postUrl(webView, uri, postData)
      }
    }

    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  /**
   * Builds an application/x-www-form-urlencoded body in a fixed order. Device and region values
   * are URL-encoded, while the literals are left as they are. The empty login_method comes out as
   * "login_method=".
   */
  private fun buildQueryString(): String {
    val region = RegionSettings.getRegion()
    val language = RegionSettings.getMainLanguage()

    val encodedRegion = URLEncoder.encode(region, "UTF-8")
    val encodedLanguage = URLEncoder.encode(language, "UTF-8")

    val params = listOf(
      "region" to encodedRegion,
      "locale" to encodedLanguage,
      "client_type" to "AA",
      "session_type" to "AA",
      "login_method" to "",
      "device_name" to URLEncoder.encode(DeviceInfo.getDeviceModelName(), "UTF-8"),
      "device_id" to URLEncoder.encode(AppVersionInfo.getAppId(), "UTF-8"),
      "os" to URLEncoder.encode(DeviceInfo.getOsName(), "UTF-8"),
      "on_success_url" to "kakaowebtoon_android",
      "on_fail_url" to "kakaowebtoon_android"
    )

    return params.joinToString("&") { (k, v) -> "$k=$v" }
  }

  /**
   * Creates and stores the info on first use, so callers never get null.
   */
  private fun getWebViewInfo() = webViewInfo
    ?: AppWebViewInfo().also {
      webViewInfo = it
    }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    return shouldOverrideUrlLoading(view, request?.url.toString())
  }

  /**
   * Always returns true, so the WebView never navigates by itself. Any URL that is not the app
   * redirect is loaded here explicitly.
   */
  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    if (url == null) {
      return true
    }

    val uri = Uri.parse(url)

    // Any redirect whose path contains the marker ends the flow. A status_code of "200" maps to
    // RESULT_OK, and anything else, including a missing code, maps to 99.
    if (uri.path?.contains("kakaowebtoon_android") == true) {
      val statusCode = uri.getQueryParameter("status_code")

      loginListener?.onActivityResult(0,
        if (statusCode == "200") {
          Activity.RESULT_OK
        } else {
          99
        }, buildResultIntent(url)
      )
        ?: run {
          deliverResult(Activity.RESULT_OK, buildResultIntent(url))
        }

      // The result can arrive after the state has been saved, so the dismissal must not throw in
      // that case.
      dismissAllowingStateLoss()
    } else if (view != null) {
      view.loadUrl(url)
      JSHookAop.loadUrl(view, url)
    }

    return true
  }

  /**
   * Copies only the listed query parameters into the map, renaming signup_status to current_status
   * and leaving out absent ones. For example,
   * "...kakaowebtoon_android?status_code=200&access_token=t" gives {status_code=200,
   * access_token=t}.
   */
  private fun buildResultIntent(url: String): Intent {
    return Intent().apply {
      val uri = Uri.parse(url)
      setData(uri)

      val data = HashMap<String?, String?>()

      uri.getQueryParameter("status_code")?.run {
        data["status_code"] = this
      }

      uri.getQueryParameter("verification_session_id")?.run {
        data["verification_session_id"] = this
      }

      uri.getQueryParameter("session_id")?.run {
        data["session_id"] = this
      }

      uri.getQueryParameter("signup_status")?.run {
        data["current_status"] = this
      }
      uri.getQueryParameter("signup_type")?.run {
        data["signup_type"] = this
      }

      uri.getQueryParameter("entry_method")?.run {
        data["entry_method"] = this
      }

      uri.getQueryParameter("auth_status")?.run {
        data["auth_status"] = this
      }

      uri.getQueryParameter("access_token")?.run {
        data["access_token"] = this
      }

      uri.getQueryParameter("error_type")?.run {
        data["error_type"] = this
      }

      uri.getQueryParameter("error_message")?.run {
        data["error_message"] = this
      }

      putExtra(KEY_RESULT_DATA, data)
    }
  }

  private fun deliverResult(resultCode: Int, data: Intent?) {
    // Uses the companion's requestCode. Nothing is delivered when the dialog has no parent
    // fragment.
    parentFragment?.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * The WebView gets the first chance at back. If it does not consume it in verify mode, the
   * parent is told RESULT_CANCELED. Returning false then lets the dialog handle back itself.
   */
  fun onBackPressed(): Boolean {
    val onBackProcessed = webView?.onBackPressed() ?: false

    if (isVerify && onBackProcessed.not()) {
      deliverResult(Activity.RESULT_CANCELED, null)
    }

    return onBackProcessed
  }

  /**
   * This override and the ones below it pass lifecycle and visibility changes on to the analytics
   * helper after calling super.
   */
  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  @SensorsDataInstrumented
  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  @SensorsDataInstrumented
  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

  companion object {
    const val DEBUG = false
    const val KEY_RESULT_DATA = "login_session_data"
    const val TAG = "OAuthLogin"

    /**
     * This is the request code the parent fragment receives through deliverResult.
     */
    const val requestCode = 34561

    /**
     * This is the only entry point that sets loginListener. showIntegrated starts the same OAuth
     * flow without one.
     */
    fun show(fr: FragmentManager, listener: BaseLoginProvider? = null) {
      createFragment(false, false, null, null).apply {
        loginListener = listener
      }.show(fr, TAG)
    }

    fun showIntegrated(fr: FragmentManager) {
      createFragment(false, false, null, null).show(fr, TAG)
    }

    fun showVerify(
      fr: FragmentManager,
      isVerifyParent: Boolean,
      sessionId: String?,
      verificationSessionId: String?
    ) {
      createFragment(true, isVerifyParent, sessionId, verificationSessionId).show(fr, TAG)
    }

    /**
     * The argument keys written here must match the ones read in onCreate.
     */
    private fun createFragment(
      isVerify: Boolean,
      isVerifyParent: Boolean,
      sessionId: String?,
      verificationSessionId: String?
    ): OAuthLoginDialogFragment {
      return OAuthLoginDialogFragment().apply {
        arguments = Bundle().apply {
          putBoolean("KEY_IS_VERIFY", isVerify)
          putBoolean("KEY_IS_VERIFY_PARENT", isVerifyParent)
          putString("KEY_SESSION_ID", sessionId)
          putString("KEY_VERIFICATION_SESSION_ID", verificationSessionId)
        }
      }
    }
  }

}
