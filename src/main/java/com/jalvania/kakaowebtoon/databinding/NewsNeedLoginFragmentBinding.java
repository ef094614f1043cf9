/*
 * Wraps the news_need_login_fragment layout, a ConstraintLayout root with a login button and a
 * title text, in a view-binding object. Both inflate overloads end in bind, which looks up each
 * required child by id. If a child is absent, bind throws a NullPointerException that names the
 * first missing id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class NewsNeedLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatTextView loginTitleTextView;

  private NewsNeedLoginFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView loginButton, @NonNull AppCompatTextView loginTitleTextView) {
    this.root = root;
    this.loginButton = loginButton;
    this.loginTitleTextView = loginTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsNeedLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNeedLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_need_login_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Inflating unattached first keeps root
      // as the layout's own root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNeedLoginFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error after the block names the view that was
    // missing.
    int id;
    // A break leaves the labeled block and falls through to the throw; only a lookup that finds
    // both views returns.
    missingId: {
      id = R.id.loginButton;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTitleTextView;
      AppCompatTextView loginTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new NewsNeedLoginFragmentBinding((ConstraintLayout) rootView, loginButton,
          loginTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
