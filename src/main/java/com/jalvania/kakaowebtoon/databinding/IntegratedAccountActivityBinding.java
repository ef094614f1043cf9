/*
 * Wraps the integrated_account_activity layout with view binding, with no data variables; the root
 * FrameLayout is also exposed as the container.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.util.Objects;

public final class IntegratedAccountActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  private IntegratedAccountActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegratedAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegratedAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.integrated_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegratedAccountActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The root is the container itself, so both fields hold the same FrameLayout; a root of
    // another type fails this cast.
    FrameLayout containerLayout = (FrameLayout) rootView;

    return new IntegratedAccountActivityBinding((FrameLayout) rootView, containerLayout);
  }
}
