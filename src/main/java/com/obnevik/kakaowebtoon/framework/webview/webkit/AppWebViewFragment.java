/*
 * Abstract base fragment that hosts a BrowserWebView created by a subclass and ties it to the
 * fragment lifecycle, a JavaScript bridge, network changes and the back button, and answers page
 * file-chooser requests with the picked document. onCreate restores or creates the AppWebViewInfo
 * and the bridge. onViewCreated builds and configures the WebView and starts listening to
 * NetworkMonitor, and onDestroyView clears the bridge and stops listening. A back press goes to
 * the WebView first and falls through to the activity only when the WebView does not consume it.
 * The pending file-chooser callback is held in uploadMessage from onShowFileChooser until
 * onActivityResult answers it.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface;
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor;

public abstract class AppWebViewFragment extends BaseWebViewFragment implements NetworkMonitor.NetworkListener, WebtoonJavascriptInterface.JsCallback {
    /**
     * Bundle key under which onSaveInstanceState stores webViewInfo and onCreate reads it back.
     */
    public static final String KEY_WEBVIEW_INFO = "key.webview.info";
    private boolean pageVisible = false;
    @Nullable private WebtoonJavascriptInterface javascriptInterface;

    @Nullable protected BrowserWebView webView;
    @Nullable protected AppWebViewInfo webViewInfo;

    /**
     * Set in onAttach to the parent fragment, or else the activity, when it implements JsCallback,
     * and cleared in onDetach; onJsCallbackEndOrder forwards to it.
     */
    private WebtoonJavascriptInterface.JsCallback jsCallbackListener;

    /**
     * Callback of the file-chooser request in progress; every path that answers it also sets it
     * back to null.
     */
    public ValueCallback<Uri[]> uploadMessage;

    @NonNull
    protected WebtoonJavascriptInterface getJavascriptInterface() {
        // Created lazily and registered with this fragment as its JsCallback, so later calls
        // return the same bridge.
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
        // 10001 must match the request code passed to startActivityForResult in onShowFileChooser.
        // A result other than RESULT_OK (the picker was cancelled) is answered with null.
        if (requestCode == 10001) {
            if (uploadMessage == null) {
                return;
            }

            if (resultCode != Activity.RESULT_OK) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (intent != null) {
                // A successful pick with no data Uri still gets a one-element array, with a Uri
                // parsed from an empty string in place of a null entry.
                Uri[] result = { intent.getData() };
                if (result[0] == null) {
                    result[0] = Uri.parse("");
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            } else {
                // An OK result that carries no Intent is reported like a cancellation, with null.
                Uri[] result = null;
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

        // Reached for every request code, including 10001, so the superclass still sees the
        // result.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment takes precedence over the activity; if neither implements
        // JsCallback, the listener keeps its current value.
        if (getParentFragment() instanceof WebtoonJavascriptInterface.JsCallback) {
            jsCallbackListener = (WebtoonJavascriptInterface.JsCallback)getParentFragment();
        } else if (getActivity() instanceof WebtoonJavascriptInterface.JsCallback) {
            jsCallbackListener = (WebtoonJavascriptInterface.JsCallback)getActivity();
        }

        // Re-enabled on each attach because handleOnBackPressed disables it before passing a press
        // on; with this fragment as lifecycle owner, the dispatcher drops the callback when the
        // fragment is destroyed.
        backPressedCallback.setEnabled(true);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        }
    }

    public boolean onBackPressed() {
        Logger.INSTANCE.debug("onBackPressed redirect: " + isLoading);
        // True means the WebView consumed the press; before onViewCreated sets webView, nothing is
        // consumed.
        return webView != null && webView.onBackPressed();
    }

    /**
     * Field initializers run at construction, so this exists before onAttach enables and registers
     * it.
     */
    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (onBackPressed()) {
                return;
            }
            // Disabled first, so that activity.onBackPressed reaches the activity's default
            // handling instead of calling back into this callback.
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

        // An info already set before onCreate is kept. Otherwise the saved one is restored,
        // keeping the WebView id across recreation, or a new one with a fresh random id is made.
        if (webViewInfo == null) {
            if (savedInstanceState != null) {
                webViewInfo = savedInstanceState.getParcelable(KEY_WEBVIEW_INFO);
            } else {
                webViewInfo = new AppWebViewInfo();
            }
        }

        // Built now so that onViewCreated can attach the bridge to the WebView.
        javascriptInterface = getJavascriptInterface();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reverses the bridge binding and the listener registration that onViewCreated performs.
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
        // Does nothing while no listener is set, for example between onDetach and the next
        // onAttach.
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
        // The wifi flag is not used; the setting is recomputed from NetworkMonitor's current Wi-Fi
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
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // A request still waiting is answered with null before being replaced, so its page is not
        // left waiting.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        uploadMessage = filePathCallback;

        try {
            final Intent intent = fileChooserParams.createIntent();
            if (intent != null) {
                // onActivityResult matches 10001 to route the result back to uploadMessage.
                startActivityForResult(intent, 10001);
            }

            return true;
        } catch (ActivityNotFoundException e) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessage = null;

            return false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only a fragment marked visible to the user reports its page hidden when it stops.
        if (getUserVisibleHint()) {
            dispatchEventPageHide();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The WebView is configured and given its clients before the bridge binds to it and
        // network state is pushed.
        webView = getWebView(view.getContext());
        webView.setFitsSystemWindows(true);
        webView.initializeWebView(webViewInfo, getLifecycle());
        webView.expandWebViewSetting();
        webView.addWebViewClient(this);
        webView.addWebChromeClient(this);

        if (javascriptInterface != null) {
            javascriptInterface.add(webView, webViewInfo);
        }

        // Connectivity is set before the listener is registered, so the WebView has a value even
        // if no change event ever arrives.
        webView.setNetworkAvailable(NetworkMonitor.Companion.getInstance().isConnected());
        NetworkMonitor.Companion.getInstance().addNetworkListener(this);

        SnackBarHelper.showUpdateSnackBar(getContext(), view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
