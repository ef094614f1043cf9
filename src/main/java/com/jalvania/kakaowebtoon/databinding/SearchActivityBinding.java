/*
 * Binds the search activity layout: a CoordinatorLayout root containing a nested CoordinatorLayout
 * for fragments and a StatusBarFrameLayout preview area. inflate never lets the inflater attach
 * the root; it adds the root to parent itself when asked and hands it to bind. bind looks up both
 * children and fails with a NullPointerException naming the first absent one.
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

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  @NonNull
  public final StatusBarFrameLayout previewContainer;

  private SearchActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainerLayout,
      @NonNull StatusBarFrameLayout previewContainer) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run the fragment container first, then the preview container; breaking out leaves id
    // on the one that failed.
    missingId: {
      id = R.id.fragmentContainerLayout;
      CoordinatorLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      // The result is assigned to the declared StatusBarFrameLayout type, so a view of another
      // class with this id throws ClassCastException at assignment.
      StatusBarFrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for the cast to succeed.
      return new SearchActivityBinding((CoordinatorLayout) rootView, fragmentContainerLayout,
          previewContainer);
    }
    // Example: with no previewContainer child, id is R.id.previewContainer and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
