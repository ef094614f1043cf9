/*
 * Declares the data-binding class for the X5 browser fragment layout. It exposes ten views as
 * public final fields and leaves rebinding to a concrete subclass. Every static inflate and bind
 * overload names the same layout resource and delegates to ViewDataBinding helpers. The overloads
 * without a component argument pass the default component from DataBindingUtil. The deprecated
 * overloads accept an explicit component object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tencent.podoteng.R;

public abstract class BrowserWebviewX5FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmWebRoot;

  @NonNull
  public final ConstraintLayout fmX5Root;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Group idTitleContainer;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final AppCompatImageButton imgX5Back;

  @NonNull
  public final AppCompatImageView imgX5Share;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearProgressIndicator progressWeb;

  @NonNull
  public final AppCompatTextView tvX5Title;

  /**
   * The subclass passes the argument views already cast to their field types. _localFieldCount is
   * the number of observable fields this binding tracks.
   */
  protected BrowserWebviewX5FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmWebRoot, ConstraintLayout fmX5Root, View gradientView,
      Group idTitleContainer, AppCompatImageView imgLoading, AppCompatImageButton imgX5Back,
      AppCompatImageView imgX5Share, RelativeLayout loadingLayout,
      LinearProgressIndicator progressWeb, AppCompatTextView tvX5Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmWebRoot = fmWebRoot;
    this.fmX5Root = fmX5Root;
    this.gradientView = gradientView;
    this.idTitleContainer = idTitleContainer;
    this.imgLoading = imgLoading;
    this.imgX5Back = imgX5Back;
    this.imgX5Share = imgX5Share;
    this.loadingLayout = loadingLayout;
    this.progressWeb = progressWeb;
    this.tvX5Title = tvX5Title;
  }

  @NonNull
  public static BrowserWebviewX5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil. The view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserWebviewX5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding mapped to it. The generic cast
    // means that binding must be this class or a subclass.
    return ViewDataBinding.<BrowserWebviewX5FragmentBinding>inflateInternal(inflater, R.layout.browser_webview_x5_fragment, null, false, component);
  }

  @NonNull
  public static BrowserWebviewX5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, root and attachToRoot are passed through
    // unchanged to the library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserWebviewX5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserWebviewX5FragmentBinding>inflateInternal(inflater, R.layout.browser_webview_x5_fragment, root, attachToRoot, component);
  }

  public static BrowserWebviewX5FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserWebviewX5FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class from the layout id and the view. The cast
    // assumes that class is this one or a subclass.
    return (BrowserWebviewX5FragmentBinding)bind(component, view, R.layout.browser_webview_x5_fragment);
  }
}
