/*
 * Holds eight views of the dialog_viewer_ticket_2 layout as non-null final fields, including an
 * OverlapLayout for ticket content and a TintedSwitch. Static factories either inflate that layout
 * or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in a ViewDataBinding call keyed by
 * the layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.OverlapLayout;
import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_viewer_ticket_2. The viewer's ticket choice: the tickets, quick
 * unlock and the unlock button.
 */
public abstract class DialogViewerTicket2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView imgDialogViewerHelp;

  @NonNull
  public final AppCompatImageView imgOverlapOpen;

  @NonNull
  public final ConstraintLayout quickUnlockLayout;

  @NonNull
  public final TintedSwitch switchViewerQuickUnlock;

  @NonNull
  public final OverlapLayout ticketContentLayout;

  @NonNull
  public final AppCompatTextView tvQuickUnlockDes;

  @NonNull
  public final AppCompatTextView unLockButton;

  /**
   * Stores the eight views unchanged in the parameter order shown, which is the order a subclass
   * must follow. The superclass gets the component, root and observable field count.
   */
  protected DialogViewerTicket2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, AppCompatImageView imgDialogViewerHelp,
      AppCompatImageView imgOverlapOpen, ConstraintLayout quickUnlockLayout,
      TintedSwitch switchViewerQuickUnlock, OverlapLayout ticketContentLayout,
      AppCompatTextView tvQuickUnlockDes, AppCompatTextView unLockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.imgDialogViewerHelp = imgDialogViewerHelp;
    this.imgOverlapOpen = imgOverlapOpen;
    this.quickUnlockLayout = quickUnlockLayout;
    this.switchViewerQuickUnlock = switchViewerQuickUnlock;
    this.ticketContentLayout = ticketContentLayout;
    this.tvQuickUnlockDes = tvQuickUnlockDes;
    this.unLockButton = unLockButton;
  }

  /**
   * Attaches to root only when root is not null and attachToRoot is true.
   */
  @NonNull
  public static DialogViewerTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent, through the two-argument overload.
   */
  @NonNull
  public static DialogViewerTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only place the class names its layout for inflation, and the cast comes from the
    // generic type argument.
    return ViewDataBinding.<DialogViewerTicket2Binding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewerTicket2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerTicket2Binding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_2, null, false, component);
  }

  /**
   * Binds an existing view from dialog_viewer_ticket_2 without inflating it again.
   */
  public static DialogViewerTicket2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerTicket2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the matching binding class.
    return (DialogViewerTicket2Binding)bind(component, view, R.layout.dialog_viewer_ticket_2);
  }
}
