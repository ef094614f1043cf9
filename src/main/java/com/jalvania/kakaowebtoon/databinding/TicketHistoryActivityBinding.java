/*
 * Holds references to the ticket history screen's root CoordinatorLayout and two required
 * children, previewContainer and ticketHistoryActivityContainer. inflate creates the layout
 * detached, attaches it itself when asked and then calls bind. bind looks both children up by id
 * in that order and throws NullPointerException naming the first one missing.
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

public final class TicketHistoryActivityBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StatusBarFrameLayout previewContainer;

  @NonNull
  public final CoordinatorLayout ticketHistoryActivityContainer;

  private TicketHistoryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StatusBarFrameLayout previewContainer,
      @NonNull CoordinatorLayout ticketHistoryActivityContainer) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.ticketHistoryActivityContainer = ticketHistoryActivityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ticket_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Kept in id so the exception below names whichever lookup failed.
      id = R.id.previewContainer;
      StatusBarFrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.ticketHistoryActivityContainer;
      CoordinatorLayout ticketHistoryActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryActivityContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new TicketHistoryActivityBinding((CoordinatorLayout) rootView, previewContainer,
          ticketHistoryActivityContainer);
    }
    // Example: if previewContainer is found but ticketHistoryActivityContainer is not, the message
    // names R.id.ticketHistoryActivityContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
