/*
 * Wraps the customer_activity layout, whose root FrameLayout is also the only exposed view,
 * customerContainerLayout. Both inflate overloads end in bind, which does no child lookup.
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

public final class CustomerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customerContainerLayout;

  private CustomerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customerContainerLayout) {
    this.rootView = rootView;
    this.customerContainerLayout = customerContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerActivityBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and customerContainerLayout are the same object. A root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout customerContainerLayout = (FrameLayout) rootView;

    return new CustomerActivityBinding((FrameLayout) rootView, customerContainerLayout);
  }
}
