/*
 * Wraps the inflated common filter item layout, whose root is itself a radio button, so callers
 * reach that button through getRoot(). Both inflate overloads end in bind, which only checks for
 * null and casts, because there are no child views to look up.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class CommonFilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private CommonFilterItemLayoutBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent supplies layout params while the
    // view is added once, by addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterItemLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here. A root that is
    // not an AppCompatRadioButton fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFilterItemLayoutBinding((AppCompatRadioButton) rootView);
  }
}
