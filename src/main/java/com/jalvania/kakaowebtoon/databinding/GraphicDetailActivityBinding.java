/*
 * View binding for an activity layout whose root is itself the container exposed as
 * fragmentContainerLayout, so both fields refer to one CoordinatorLayout. The inflate factories
 * load the layout and hand the root to bind, which casts it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.util.Objects;

public final class GraphicDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  private GraphicDetailActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout fragmentContainerLayout) {
    this.root = root;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static GraphicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand; passing a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.graphic_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicDetailActivityBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView", and a root that is not a
    // CoordinatorLayout fails with ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");
    CoordinatorLayout fragmentContainerLayout = (CoordinatorLayout) rootView;

    return new GraphicDetailActivityBinding((CoordinatorLayout) rootView, fragmentContainerLayout);
  }
}
