/*
 * Typed handle for the browser web view fragment layout. It holds eight public views: a web view,
 * a title group with a back button and title text, a progress image, a gradient view and two
 * auto-cash text views. It declares no variables, so there are no setters or getters, only static
 * factories that inflate or attach the layout by resource id. The factories without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one, which
 * call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class CashAddBrowserWebviewFragmentBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView autoCashPopTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView autoCashTextView;
    @NonNull
    public final android.view.View gradientView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton idBackButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this field's visibility affects the whole title container at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group idTitleContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idTitleTextView;
    /**
     * The view with this id must inflate as BrowserWebView, or the subclass's cast fails with
     * ClassCastException.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.framework.webview.BrowserWebView idWebView;
    @NonNull
    public final android.widget.ImageView progressView;


    /**
     * Parameters arrive in field order, not slot order; the subclass picks the matching slot for
     * each one.
     */
    protected CashAddBrowserWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView autoCashPopTextView
        , androidx.appcompat.widget.AppCompatTextView autoCashTextView
        , android.view.View gradientView
        , androidx.appcompat.widget.AppCompatImageButton idBackButton
        , androidx.constraintlayout.widget.Group idTitleContainer
        , androidx.appcompat.widget.AppCompatTextView idTitleTextView
        , com.obnevik.kakaowebtoon.framework.webview.BrowserWebView idWebView
        , android.widget.ImageView progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCashPopTextView = autoCashPopTextView;
        this.autoCashTextView = autoCashTextView;
        this.gradientView = gradientView;
        this.idBackButton = idBackButton;
        this.idTitleContainer = idTitleContainer;
        this.idTitleTextView = idTitleTextView;
        this.idWebView = idWebView;
        this.progressView = progressView;
    }



    @NonNull
    public static CashAddBrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, LayoutInflater adds the fragment view to
        // root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashAddBrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CashAddBrowserWebviewFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashAddBrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBrowserWebviewFragmentBinding>inflateInternal(inflater, R.layout.cash_add_browser_webview_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CashAddBrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBrowserWebviewFragmentBinding>inflateInternal(inflater, R.layout.cash_add_browser_webview_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static CashAddBrowserWebviewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding that bind returns for this layout id.
        return (CashAddBrowserWebviewFragmentBinding)bind(bindingComponent, view, R.layout.cash_add_browser_webview_fragment);
    }
}
