/*
 * Wraps the schedule content layout's root ConstraintLayout and its two required children, the
 * navigation tab view and the schedule container frame, which bind finds by id after inflate.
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

import com.obnevik.kakaowebtoon.customview.widget.ScheduleNavigationTabView;
import com.tencent.podoteng.R;

public final class MainScheduleContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScheduleNavigationTabView navigationTabView;

  @NonNull
  public final FrameLayout scheduleContainer;

  private MainScheduleContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScheduleNavigationTabView navigationTabView,
      @NonNull FrameLayout scheduleContainer) {
    this.rootView = rootView;
    this.navigationTabView = navigationTabView;
    this.scheduleContainer = scheduleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScheduleContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScheduleContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.main_schedule_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScheduleContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of whichever child was
    // missing first, checking navigationTabView before scheduleContainer.
    missingId: {
      id = R.id.navigationTabView;
      ScheduleNavigationTabView navigationTabView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabView == null) {
        break missingId;
      }

      id = R.id.scheduleContainer;
      FrameLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new MainScheduleContentFragmentBinding((ConstraintLayout) rootView, navigationTabView,
          scheduleContainer);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
