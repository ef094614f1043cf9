/*
 * Binds the subscription-management activity layout with plain view binding: there are no
 * variables or dirty flags. Its two fields, rootView and containerLayout, both point to the same
 * CoordinatorLayout. inflate inflates the layout and hands the result to bind, which wraps it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.util.Objects;

public final class SubscribeManageActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  private SubscribeManageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root by hand. The parent still
    // supplies layout params whether or not the root is attached.
    View root = inflater.inflate(R.layout.subscribe_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeManageActivityBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException whose message names rootView, before the cast
    // is reached.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is the container layout itself.
    CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;
    // A root of any other view type fails at the cast above with a ClassCastException. The same
    // instance fills both fields.
    return new SubscribeManageActivityBinding(containerLayout, containerLayout);
  }
}
