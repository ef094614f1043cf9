/*
 * Holds typed references to the views of category_free_pop_window: a ConstraintLayout root, two
 * RadioButtons, the RadioGroup and a View named windowMask. Both inflate overloads end in bind,
 * which looks the four children up by id and throws before any instance exists if one is missing,
 * so every field is non-null once built.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * Class CategoryFreePopWindowBinding.
 */

public final class CategoryFreePopWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAllCategory;

  @NonNull
  public final RadioButton rbFreeCategory;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final View windowMask;

  private CategoryFreePopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAllCategory, @NonNull RadioButton rbFreeCategory,
      @NonNull RadioGroup rgCategory, @NonNull View windowMask) {
    this.rootView = rootView;
    this.rbAllCategory = rbAllCategory;
    this.rbFreeCategory = rbFreeCategory;
    this.rgCategory = rgCategory;
    this.windowMask = windowMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFreePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFreePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing attachToParent as true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.category_free_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFreePopWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. With
    // rbAllCategory and rbFreeCategory present but rgCategory absent, id ends as R.id.rgCategory.
    missingId: {
      id = R.id.rbAllCategory;
      RadioButton rbAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbAllCategory == null) {
        break missingId;
      }

      id = R.id.rbFreeCategory;
      RadioButton rbFreeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeCategory == null) {
        break missingId;
      }

      id = R.id.rgCategory;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.windowMask;
      View windowMask = ViewBindings.findChildViewById(rootView, id);
      if (windowMask == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so the message names only one
      // missing view even when several are absent; the cast requires a ConstraintLayout root.
      return new CategoryFreePopWindowBinding((ConstraintLayout) rootView, rbAllCategory,
          rbFreeCategory, rgCategory, windowMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
