/*
 * Holds typed references to the views of the category_free_activity layout: a CoordinatorLayout
 * root, a nested CoordinatorLayout and a StatusBarFrameLayout. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance through the private constructor, so
 * every instance has all three references filled.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.tencent.podoteng.R;

/**
 * Class CategoryFreeActivityBinding.
 */
public final class CategoryFreeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final StatusBarFrameLayout previewContainer;

  private CategoryFreeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull StatusBarFrameLayout previewContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The view is
    // then added by hand when attachToParent is true, which needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.category_free_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFreeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first view not found. For example, a layout without previewContainer ends with id
    // = R.id.previewContainer, and the message below names that resource.
    missingId: {
      id = R.id.containerLayout;
      CoordinatorLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      StatusBarFrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a CoordinatorLayout.
      return new CategoryFreeActivityBinding((CoordinatorLayout) rootView, containerLayout,
          previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
