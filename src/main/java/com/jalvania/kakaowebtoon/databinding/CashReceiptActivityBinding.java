/*
 * Wraps the cash receipt layout, whose root is a single FrameLayout exposed both as the root and
 * as the container field. Callers either inflate the layout or bind a view already inflated from
 * it, and both paths end in bind.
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

public final class CashReceiptActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout cashReceiptActivityContainer;

  private CashReceiptActivityBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout cashReceiptActivityContainer) {
    this.root = root;
    this.cashReceiptActivityContainer = cashReceiptActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cash_receipt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashReceiptActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root and the container are the same object, so a root that is not a FrameLayout fails
    // here with a ClassCastException.
    FrameLayout cashReceiptActivityContainer = (FrameLayout) rootView;
    return new CashReceiptActivityBinding((FrameLayout) rootView, cashReceiptActivityContainer);
  }
}
