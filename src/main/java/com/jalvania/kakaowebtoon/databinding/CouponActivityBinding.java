/*
 * View binding for coupon_activity, whose only bound view is the root FrameLayout. It serves both
 * as getRoot() and as couponContainerLayout, so bind does no child lookups. inflate adds the root
 * to the parent itself only when asked.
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

public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout couponContainerLayout;

  private CouponActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout couponContainerLayout) {
    this.rootView = rootView;
    this.couponContainerLayout = couponContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // Without this check a null view would be cast without error and stored, giving a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException.
    FrameLayout couponContainerLayout = (FrameLayout) rootView;

    return new CouponActivityBinding((FrameLayout) rootView, couponContainerLayout);
  }
}
