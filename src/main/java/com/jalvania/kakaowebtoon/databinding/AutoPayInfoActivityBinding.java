/*
 * Wraps the auto-pay screen's layout, whose root is a single FrameLayout exposed both as the root
 * and as the container field. Both inflate overloads end in bind, which casts the root. The
 * one-argument form inflates with no parent and does not attach.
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

/**
 * View binding of auto_pay_info_activity. The auto-pay screen's container.
 */
public final class AutoPayInfoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoPayInfoActivityContainer;

  private AutoPayInfoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoPayInfoActivityContainer) {
    this.rootView = rootView;
    this.autoPayInfoActivityContainer = autoPayInfoActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPayInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and adds the view itself afterwards, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.auto_pay_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPayInfoActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so a layout whose root is not a FrameLayout fails
    // here with ClassCastException.
    FrameLayout autoPayInfoActivityContainer = (FrameLayout) rootView;
    return new AutoPayInfoActivityBinding((FrameLayout) rootView, autoPayInfoActivityContainer);
  }
}
