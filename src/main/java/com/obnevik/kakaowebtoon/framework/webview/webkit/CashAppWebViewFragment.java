/*
 * Abstract base fragment that hosts a subclass-created BrowserWebView and ties it to the fragment
 * lifecycle, a JavaScript bridge, network changes and back navigation. onCreate restores or
 * creates the AppWebViewInfo and the bridge. onViewCreated creates and configures the WebView and
 * starts listening to NetworkMonitor, and onDestroyView clears the bridge and stops listening. A
 * back press goes to the WebView first and reaches the activity only when the WebView does not
 * consume it. Activity results go straight to the superclass.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface;
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor;

public abstract class CashAppWebViewFragment extends BaseWebViewFragment implements NetworkMonitor.NetworkListener, WebtoonJavascriptInterface.JsCallback {
    /**
     * Bundle key that onSaveInstanceState and onCreate use for webViewInfo.
     */
    public static final String KEY_WEBVIEW_INFO = "key.webview.info";
    private boolean pageVisible = false;
    @Nullable private WebtoonJavascriptInterface javascriptInterface;

    @Nullable protected BrowserWebView webView;
    @Nullable protected AppWebViewInfo webViewInfo;

    /**
     * The parent fragment or activity that implements JsCallback; it is set in onAttach and
     * cleared in onDetach.
     */
    private WebtoonJavascriptInterface.JsCallback jsCallbackListener;


    @NonNull
    protected WebtoonJavascriptInterface getJavascriptInterface() {
        // Created lazily once and registered with this fragment as its callback, so every later
        // call returns the same bridge.
        if (javascriptInterface == null) {
            javascriptInterface = new WebtoonJavascriptInterface(this);
            javascriptInterface.addJsCallback(this);
        }

        return javascriptInterface;
    }

    @NonNull
    protected BrowserWebView getWebView(@Nullable Context context) {
        if (webView != null) {
            return webView;
        }

        if (context == null) {
            throw new IllegalArgumentException("context param is null");
        }

        // The result is not stored here; onViewCreated assigns it to webView.
        return createWebView(context);
    }

    @NonNull
    protected abstract BrowserWebView createWebView(@NonNull Context context);


    public void dispatchEventPageHide() {
        if (pageVisible) {
            pageVisible = false;
        }
    }

    public void dispatchEventPageShow() {
        if (!pageVisible) {
            pageVisible = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment wins over the activity; if neither implements JsCallback, the
        // listener is left as it was.
        if (getParentFragment() instanceof WebtoonJavascriptInterface.JsCallback) {
            jsCallbackListener = (WebtoonJavascriptInterface.JsCallback)getParentFragment();
        } else if (getActivity() instanceof WebtoonJavascriptInterface.JsCallback) {
            jsCallbackListener = (WebtoonJavascriptInterface.JsCallback)getActivity();
        }

        // Re-enabled on each attach because handleOnBackPressed disables it; with the fragment as
        // lifecycle owner, the callback is unregistered when the fragment is destroyed.
        backPressedCallback.setEnabled(true);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        }
    }

    public boolean onBackPressed() {
        // A null webView, before onViewCreated, never consumes the press.
        return webView != null && webView.onBackPressed();
    }

    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (onBackPressed()) {
                return;
            }
            // Disabling first lets activity.onBackPressed reach the activity's default handling
            // instead of this callback again.
            backPressedCallback.setEnabled(false);

            Activity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps an info set before onCreate. Otherwise it restores the saved one, keeping the id
        // across recreation, or makes one with a new random id.
        if (webViewInfo == null) {
            if (savedInstanceState != null) {
                webViewInfo = savedInstanceState.getParcelable(KEY_WEBVIEW_INFO);
            } else {
                webViewInfo = new AppWebViewInfo();
            }
        }

        javascriptInterface = getJavascriptInterface();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reverses the bridge binding and the listener registration done in onViewCreated.
        if (javascriptInterface != null) {
            javascriptInterface.clear();
        }

        NetworkMonitor.Companion.getInstance().removeNetworkListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        jsCallbackListener = null;
    }

    @Override
    public void onJsCallbackEndOrder() {
        // Does nothing while no listener is set, such as after onDetach.
        if (jsCallbackListener != null) {
            jsCallbackListener.onJsCallbackEndOrder();
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (webView != null) {
            webView.setNetworkAvailable(isConnected);
        }
    }

    @Override
    public void onNetworkTypeChanged(boolean wifi) {
        // Ignores the wifi flag and recomputes the setting from NetworkMonitor's current Wi-Fi
        // state.
        if (webView != null) {
            WebViewSettings.updateMediaPlaybackRequiresUserGesture(webView);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_WEBVIEW_INFO, webViewInfo);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only a user-visible fragment marks its page hidden on stop.
        if (getUserVisibleHint()) {
            dispatchEventPageHide();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Configured and given its clients before the bridge binds to it.
        webView = getWebView(view.getContext());
        webView.setFitsSystemWindows(true);
        webView.initializeWebView(webViewInfo, getLifecycle());
        webView.expandWebViewSetting();
        webView.addWebViewClient(this);
        webView.addWebChromeClient(this);

        if (javascriptInterface != null) {
            javascriptInterface.add(webView, webViewInfo);
        }

        // Initial connectivity is set before listening, so the WebView starts with a value.
        webView.setNetworkAvailable(NetworkMonitor.Companion.getInstance().isConnected());
        NetworkMonitor.Companion.getInstance().addNetworkListener(this);

        SnackBarHelper.showUpdateSnackBar(getContext(), view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
