/*
 * Holds typed references to the thirteen views of the layout_viewer_ticket_2 layout and offers
 * static entry points that create or attach such a binding. The public inflate and bind overloads
 * add DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * constructor only stores views that a subclass has already found, so each field is fixed once
 * construction ends, and no method here reads or changes them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class LayoutViewerTicket2Binding extends ViewDataBinding {
  @NonNull
  public final Group groupTicketU;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView imgTicketU;

  @NonNull
  public final AppCompatImageView imgViewerTicket2;

  @NonNull
  public final LinearLayoutCompat linearBtn;

  @NonNull
  public final AppCompatRadioButton radioViewerTicket;

  @NonNull
  public final ConstraintLayout rootViewerTicket2;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvTicketCount;

  @NonNull
  public final AppCompatTextView tvTicketDes;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final AppCompatTextView tvTicketU;

  @NonNull
  public final View viewClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already cast and are
   * matched by position alone, so several views of the same type (four AppCompatTextViews, three
   * AppCompatImageViews) would swap silently if this parameter order and the caller's argument
   * order ever diverged.
   */
  protected LayoutViewerTicket2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTicketU, AppCompatImageView imgBtn, AppCompatImageView imgTicketU,
      AppCompatImageView imgViewerTicket2, LinearLayoutCompat linearBtn,
      AppCompatRadioButton radioViewerTicket, ConstraintLayout rootViewerTicket2,
      AppCompatTextView tvBtn, AppCompatTextView tvTicketCount, AppCompatTextView tvTicketDes,
      AppCompatTextView tvTicketName, AppCompatTextView tvTicketU, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTicketU = groupTicketU;
    this.imgBtn = imgBtn;
    this.imgTicketU = imgTicketU;
    this.imgViewerTicket2 = imgViewerTicket2;
    this.linearBtn = linearBtn;
    this.radioViewerTicket = radioViewerTicket;
    this.rootViewerTicket2 = rootViewerTicket2;
    this.tvBtn = tvBtn;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketDes = tvTicketDes;
    this.tvTicketName = tvTicketName;
    this.tvTicketU = tvTicketU;
    this.viewClick = viewClick;
  }

  @NonNull
  public static LayoutViewerTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewerTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload it reaches passes a null parent and attachToRoot false, so
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewerTicket2Binding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which casts the result of ViewDataBinding.bind to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewerTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and the layout id given here ties this
    // class to layout_viewer_ticket_2.
    return ViewDataBinding.<LayoutViewerTicket2Binding>inflateInternal(inflater, R.layout.layout_viewer_ticket_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutViewerTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewerTicket2Binding>inflateInternal(inflater, R.layout.layout_viewer_ticket_2, null, false, component);
  }

  @Deprecated
  public static LayoutViewerTicket2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an instance of this class.
    return (LayoutViewerTicket2Binding)bind(component, view, R.layout.layout_viewer_ticket_2);
  }
}
