/*
 * Binds the browser web-view fragment layout to typed fields so callers can use its views without
 * looking them up. Both inflate overloads build the view tree from the layout resource and then
 * pass it to bind. bind finds each required child by id and gives the five views and the root to
 * the private constructor. Because every path ends in bind, a tree inflated here and a tree
 * supplied by the caller get the same checks. After construction the binding only holds these
 * references and does no further lookups.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;
import com.tencent.podoteng.R;

public final class BrowserWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton idBackButton;

  @NonNull
  public final Group idTitleContainer;

  @NonNull
  public final AppCompatTextView idTitleTextView;

  @NonNull
  public final BrowserWebView idWebView;

  @NonNull
  public final ImageView idWebViewLoadingView;

  private BrowserWebviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton idBackButton, @NonNull Group idTitleContainer,
      @NonNull AppCompatTextView idTitleTextView, @NonNull BrowserWebView idWebView,
      @NonNull ImageView idWebViewLoadingView) {
    this.rootView = rootView;
    this.idBackButton = idBackButton;
    this.idTitleContainer = idTitleContainer;
    this.idTitleTextView = idTitleTextView;
    this.idWebView = idWebView;
    this.idWebViewLoadingView = idWebViewLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached root that gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the inflated root itself rather than the parent. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.browser_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a child is missing, the break leaves id
    // holding that child's id for the message after the block. Lookups run in a fixed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.id_back_button;
      AppCompatImageButton idBackButton = ViewBindings.findChildViewById(rootView, id);
      if (idBackButton == null) {
        break missingId;
      }

      id = R.id.id_title_container;
      Group idTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (idTitleContainer == null) {
        break missingId;
      }

      id = R.id.id_title_text_view;
      AppCompatTextView idTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTextView == null) {
        break missingId;
      }

      id = R.id.id_web_view;
      BrowserWebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      id = R.id.id_web_view_loading_view;
      ImageView idWebViewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (idWebViewLoadingView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new BrowserWebviewFragmentBinding((ConstraintLayout) rootView, idBackButton,
          idTitleContainer, idTitleTextView, idWebView, idWebViewLoadingView);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
