/*
 * Holds the ten view fields of the dialog_viewer_ticket_purcharse layout and the static inflate
 * and bind helpers for it. A subclass locates the views and passes them to the protected
 * constructor in the order it declares. The helpers ask ViewDataBinding to inflate or bind that
 * layout, filling in DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class DialogViewerTicketPurcharseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnTicketHint;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * checkTicket is the one field typed as a checkbox; every other view here is an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatCheckBox checkTicket;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvBtnDialogTicketOnce;

  @NonNull
  public final AppCompatTextView tvBtnDialogTicketPossession;

  @NonNull
  public final AppCompatTextView tvDialogViewerCash;

  @NonNull
  public final AppCompatTextView tvDialogViewerHint;

  @NonNull
  public final AppCompatTextView tvDialogViewerTicket;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Stores each view as given. _localFieldCount goes straight to ViewDataBinding and sets how many
   * observable fields the binding can track.
   */
  protected DialogViewerTicketPurcharseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnTicketHint, AppCompatTextView cancelButton,
      AppCompatCheckBox checkTicket, AppCompatTextView titleTextView,
      AppCompatTextView tvBtnDialogTicketOnce,
      AppCompatTextView tvBtnDialogTicketPossession, AppCompatTextView tvDialogViewerCash,
      AppCompatTextView tvDialogViewerHint, AppCompatTextView tvDialogViewerTicket,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTicketHint = btnTicketHint;
    this.cancelButton = cancelButton;
    this.checkTicket = checkTicket;
    this.titleTextView = titleTextView;
    this.tvBtnDialogTicketOnce = tvBtnDialogTicketOnce;
    this.tvBtnDialogTicketPossession = tvBtnDialogTicketPossession;
    this.tvDialogViewerCash = tvDialogViewerCash;
    this.tvDialogViewerHint = tvDialogViewerHint;
    this.tvDialogViewerTicket = tvDialogViewerTicket;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogViewerTicketPurcharseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the deprecated overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerTicketPurcharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewerTicketPurcharseBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_purcharse, null, false, component);
  }

  @NonNull
  public static DialogViewerTicketPurcharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerTicketPurcharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<DialogViewerTicketPurcharseBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_purcharse, root, attachToRoot, component);
  }

  public static DialogViewerTicketPurcharseBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_viewer_ticket_purcharse, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerTicketPurcharseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes it is this class.
    return (DialogViewerTicketPurcharseBinding)bind(component, view, R.layout.dialog_viewer_ticket_purcharse);
  }
}
