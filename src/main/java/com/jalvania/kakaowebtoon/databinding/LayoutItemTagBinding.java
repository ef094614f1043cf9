/*
 * Wraps a layout whose root view is itself a TagView, so the binding holds only that root. inflate
 * creates it detached, optionally adds it to the parent, then calls bind, which casts the given
 * view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

public final class LayoutItemTagBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private LayoutItemTagBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTagBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView; a root that is not a
    // TagView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemTagBinding((TagView) rootView);
  }
}
