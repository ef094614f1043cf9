/*
 * Binds the ticket history activity layout, whose root FrameLayout is also exposed as
 * ticketHistoryActivityContainer, so both accessors return one view. inflate without a parent
 * yields a detached tree. The three-argument form inflates detached, calls addView itself when
 * attachToParent is true, and then lets bind cast the root.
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

public final class HomeTicketHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ticketHistoryActivityContainer;

  private HomeTicketHistoryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ticketHistoryActivityContainer) {
    this.rootView = rootView;
    this.ticketHistoryActivityContainer = ticketHistoryActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException at addView, after
    // inflation has already run.
    View root = inflater.inflate(R.layout.home_ticket_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTicketHistoryActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root of another view type throws ClassCastException
    // here.
    FrameLayout ticketHistoryActivityContainer = (FrameLayout) rootView;

    return new HomeTicketHistoryActivityBinding((FrameLayout) rootView,
        ticketHistoryActivityContainer);
  }
}
