/*
 * Plain view binding for my_info_activity. inflate creates the hierarchy, and bind looks up its
 * one required child, myInfoContainerLayout, throwing when that child is absent. The root is cast
 * to ConstraintLayout, so bind only accepts a root of that type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class MyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout myInfoContainerLayout;

  private MyInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout myInfoContainerLayout) {
    this.rootView = rootView;
    this.myInfoContainerLayout = myInfoContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the error path, otherwise the binding is
    // returned from inside the block.
    missingId: {
      id = R.id.myInfoContainerLayout;
      FrameLayout myInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContainerLayout == null) {
        break missingId;
      }

      return new MyInfoActivityBinding((ConstraintLayout) rootView, myInfoContainerLayout);
    }
    // Uses the id's resource name so the exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
