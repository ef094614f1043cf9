/*
 * Binds the more_loading_view_holder layout, whose root is a MaxWidthFrameLayout with no children
 * looked up by id, so the binding is just the typed root. inflate creates the view unattached and
 * passes it to bind, which checks for null and casts.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnevik.kakaowebtoon.customview.layout.MaxWidthFrameLayout;
import com.tencent.podoteng.R;

import java.util.Objects;

public final class MoreLoadingViewHolderBinding implements ViewBinding {
  @NonNull
  private final MaxWidthFrameLayout rootView;

  private MoreLoadingViewHolderBinding(@NonNull MaxWidthFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaxWidthFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_loading_view_holder, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLoadingViewHolderBinding bind(@NonNull View rootView) {
    // Fails with a message naming rootView instead of going on to the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException.
    return new MoreLoadingViewHolderBinding((MaxWidthFrameLayout) rootView);
  }
}
