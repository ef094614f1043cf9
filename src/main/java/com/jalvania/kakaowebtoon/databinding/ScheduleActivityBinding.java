/*
 * Binds the schedule activity layout: a CoordinatorLayout root holding a nested CoordinatorLayout
 * and a StatusBarFrameLayout. inflate creates the tree without attaching it, attaches it by hand
 * when asked, then passes it to bind. bind finds both children by id and throws when either is
 * absent.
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

public final class ScheduleActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final StatusBarFrameLayout previewContainer;

  private ScheduleActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleActivityBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, so the exception names the first missing view; the
    // container layout is checked before the preview container.
    missingId: {
      id = R.id.containerLayout;
      // The match is searched below the root and the root's own id is not compared, so
      // containerLayout is a separate nested view.
      CoordinatorLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      StatusBarFrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ScheduleActivityBinding((CoordinatorLayout) rootView, containerLayout,
          previewContainer);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
