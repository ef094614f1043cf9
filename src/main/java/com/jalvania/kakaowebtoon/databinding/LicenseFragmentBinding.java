/*
 * Holds the root ConstraintLayout and four required child views of the license_fragment layout,
 * using plain view binding with no binding pass or dirty flags. inflate builds the view tree and
 * hands it to bind, which looks up each child by id. bind constructs the instance only when all
 * four are found and otherwise throws, naming the first missing id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;
import com.tencent.podoteng.R;

public final class LicenseFragmentBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final BrowserWebView webView;

  private LicenseFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton backButton, @NonNull View gradientView,
      @NonNull AppCompatTextView titleTextView, @NonNull BrowserWebView webView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.gradientView = gradientView;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterward, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found.
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new LicenseFragmentBinding((ConstraintLayout) rootView, backButton, gradientView,
          titleTextView, webView);
    }
    // The lookups run in a fixed order, so when several views are missing, only the first is
    // reported, with backButton checked first and webView last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
