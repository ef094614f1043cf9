/*
 * Binds the footer layout's views without data binding. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up the one required text view and wraps the root
 * and that view in a holder whose fields never change. Callers reach the text through footerText
 * and the whole footer through getRoot.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding for news_horizontal_footer_layout. The footer at the end of a horizontal news list: "see more", then "release".
 */
public final class NewsHorizontalFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView footerText;

  private NewsHorizontalFooterLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHorizontalFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHorizontalFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does that, so the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.news_horizontal_footer_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHorizontalFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a FrameLayout.
      return new NewsHorizontalFooterLayoutBinding((FrameLayout) rootView, footerText);
    }
    // The resource name turns the numeric id into a readable one for the message, ending in
    // footerText when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
