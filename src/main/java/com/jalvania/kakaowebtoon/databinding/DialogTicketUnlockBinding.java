/*
 * Holds the eight views of the dialog_ticket_unlock layout as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * ends in a ViewDataBinding call that takes the layout id, and the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_ticket_unlock. The episodes to unlock with tickets.
 */
public abstract class DialogTicketUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnTicketUnlock;

  @NonNull
  public final AppCompatImageView btnTicketUnlockClose;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final FrameLayout fmRootLoading;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final RecyclerView rvTicketUnlock;

  @NonNull
  public final AppCompatTextView tvTicketCount;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * Only subclasses call this, with views already located in the inflated tree. Each argument is
   * stored as is, and the argument order is the contract the implementing class follows when it
   * passes its mapped slots.
   */
  protected DialogTicketUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnTicketUnlock, AppCompatImageView btnTicketUnlockClose,
      AppCompatCheckBox checkAll, FrameLayout fmRootLoading, AppCompatImageView imgLoading,
      RecyclerView rvTicketUnlock, AppCompatTextView tvTicketCount, AppCompatTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTicketUnlock = btnTicketUnlock;
    this.btnTicketUnlockClose = btnTicketUnlockClose;
    this.checkAll = checkAll;
    this.fmRootLoading = fmRootLoading;
    this.imgLoading = imgLoading;
    this.rvTicketUnlock = rvTicketUnlock;
    this.tvTicketCount = tvTicketCount;
    this.tvUnlock = tvUnlock;
  }

  /**
   * When root is not null and attachToRoot is true, the inflated tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogTicketUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static DialogTicketUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where this layout is inflated, and the generic call returns the
    // result already typed as this class.
    return ViewDataBinding.<DialogTicketUnlockBinding>inflateInternal(inflater, R.layout.dialog_ticket_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketUnlockBinding>inflateInternal(inflater, R.layout.dialog_ticket_unlock, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_ticket_unlock instead of inflating a new
   * one.
   */
  public static DialogTicketUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id along so the library can pick the matching binding class for the view.
    return (DialogTicketUnlockBinding)bind(component, view, R.layout.dialog_ticket_unlock);
  }
}
