/*
 * Binds the gradient variant of the browser web-view fragment layout to typed fields. The flow
 * matches the plain web-view binding, with one extra required view, gradientView, which is checked
 * first. inflate builds the tree from the layout resource without attaching it, optionally adds it
 * to the parent, and then calls bind. bind resolves all six children in a fixed order and
 * constructs the binding only when every one is present. Otherwise it throws with the resource
 * name of the first absent id.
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

public final class BrowserWebviewFragmentHasGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientView;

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

  private BrowserWebviewFragmentHasGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientView, @NonNull AppCompatImageButton idBackButton,
      @NonNull Group idTitleContainer, @NonNull AppCompatTextView idTitleTextView,
      @NonNull BrowserWebView idWebView, @NonNull ImageView idWebViewLoadingView) {
    this.rootView = rootView;
    this.gradientView = gradientView;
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
  public static BrowserWebviewFragmentHasGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The result has no parent layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserWebviewFragmentHasGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the new root rather than
    // the parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.browser_webview_fragment_has_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserWebviewFragmentHasGradientBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore carries the id of the view that was not
    // found. For example, a layout lacking gradientView stops at the first check, and the message
    // names that id without checking the rest.
    missingId: {
      id = R.id.gradientView;
      // gradientView is typed as a plain View, so any view class with this id satisfies the
      // lookup.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new BrowserWebviewFragmentHasGradientBinding((ConstraintLayout) rootView, gradientView,
          idBackButton, idTitleContainer, idTitleTextView, idWebView, idWebViewLoadingView);
    }
    // Reached only through a break. It reports the full resource name of the missing id as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
