/*
 * Binds the cash-add activity layout, whose root view is also its only container. bind does no
 * child lookup. It casts the root to FrameLayout and stores that same view in both rootView and
 * CashAddContainerLayout. The inflate overloads follow the usual pattern: inflate detached,
 * optionally add the root to the parent, then bind it.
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

public final class CashAddActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout CashAddContainerLayout;

  private CashAddActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout CashAddContainerLayout) {
    this.rootView = rootView;
    this.CashAddContainerLayout = CashAddContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.cash_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAddActivityBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. The field is the root itself,
    // not a child.
    FrameLayout CashAddContainerLayout = (FrameLayout) rootView;

    return new CashAddActivityBinding((FrameLayout) rootView, CashAddContainerLayout);
  }
}
