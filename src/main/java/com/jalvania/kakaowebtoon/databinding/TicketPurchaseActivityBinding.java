/*
 * Binds the ticket purchase activity layout, whose root is a single FrameLayout that also serves
 * as the container, so getRoot() and ticketPurchaseContainerLayout return the same view. Callers
 * inflate or bind once and then reach the container through either accessor.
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

public final class TicketPurchaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ticketPurchaseContainerLayout;

  private TicketPurchaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ticketPurchaseContainerLayout) {
    this.rootView = rootView;
    this.ticketPurchaseContainerLayout = ticketPurchaseContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.ticket_purchase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPurchaseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container layout
    FrameLayout ticketPurchaseContainerLayout = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new TicketPurchaseActivityBinding((FrameLayout) rootView, ticketPurchaseContainerLayout);
  }
}
