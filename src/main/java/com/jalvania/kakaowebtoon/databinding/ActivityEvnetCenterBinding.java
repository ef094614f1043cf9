/*
 * Wraps the activity_evnet_center layout with plain view binding, with no variables and no refresh
 * cycle. inflate loads the layout and passes it to bind. bind casts the root to FrameLayout and
 * keeps that one object both as rootView, returned by getRoot, and as fmEventCenterRoot.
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

/**
 * View binding of activity_evnet_center. The event centre's container.
 */
public final class ActivityEvnetCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout fmEventCenterRoot;

  private ActivityEvnetCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmEventCenterRoot) {
    this.rootView = rootView;
    this.fmEventCenterRoot = fmEventCenterRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvnetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvnetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evnet_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvnetCenterBinding bind(@NonNull View rootView) {
    // An explicit null check, since the annotation alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout, which ties the view to this
    // layout.
    FrameLayout fmEventCenterRoot = (FrameLayout) rootView;
    return new ActivityEvnetCenterBinding((FrameLayout) rootView, fmEventCenterRoot);
  }
}
