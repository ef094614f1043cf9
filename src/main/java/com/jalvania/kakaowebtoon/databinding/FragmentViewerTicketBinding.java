/*
 * Holds the list and two text views of the fragment_viewer_ticket layout and gives static ways to
 * get a binding for it. The inflate overloads without a component add DataBindingUtil's default
 * and pass on to overloads that call ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads do the same through ViewDataBinding.bind. FragmentViewerTicketBindingImpl calls the
 * protected constructor with the views it mapped, button first, then list, then text.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_viewer_ticket. Tickets to buy from the viewer.
 */
public abstract class FragmentViewerTicketBinding extends ViewDataBinding {
  /**
   * Mapped from id slot 3 by the subclass.
   */
  @NonNull
  public final AppCompatTextView btnViewerTicket;

  /**
   * Mapped from id slot 1.
   */
  @NonNull
  public final RecyclerView rvViewerTicket;

  /**
   * Mapped from id slot 2.
   */
  @NonNull
  public final AppCompatTextView tvViewerTicket;

  /**
   * The parameter order here decides which mapped slot lands in which field; the subclass must
   * pass the views in this same order.
   */
  protected FragmentViewerTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewerTicket, RecyclerView rvViewerTicket,
      AppCompatTextView tvViewerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewerTicket = btnViewerTicket;
    this.rvViewerTicket = rvViewerTicket;
    this.tvViewerTicket = tvViewerTicket;
  }

  @NonNull
  public static FragmentViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and is the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentViewerTicketBinding>inflateInternal(inflater, R.layout.fragment_viewer_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewerTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentViewerTicketBinding>inflateInternal(inflater, R.layout.fragment_viewer_ticket, null, false, component);
  }

  public static FragmentViewerTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewerTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast fails if another binding type comes back.
    return (FragmentViewerTicketBinding)bind(component, view, R.layout.fragment_viewer_ticket);
  }
}
