/*
 * Wraps a layout whose root is a single AppCompatImageView, so the binding keeps only that view.
 * inflate inflates detached, adds the root to the parent when asked, and delegates to bind, which
 * casts the view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class LayoutItemTagImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutItemTagImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTagImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTagImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only provides layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_item_tag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTagImageBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException naming rootView; any root that is not an
    // AppCompatImageView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemTagImageBinding((AppCompatImageView) rootView);
  }
}
