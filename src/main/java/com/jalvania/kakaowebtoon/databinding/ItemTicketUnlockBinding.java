/*
 * Declares the item_ticket_unlock layout's binding type with seven view fields and no bindable
 * variable. Its static inflate and bind overloads all pass the layout id to ViewDataBinding, using
 * the default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemTicketUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkTicketUnlock;

  @NonNull
  public final AppCompatImageView episodeImageView;

  @NonNull
  public final AppCompatTextView episodeTitleTextView;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final ConstraintLayout rootTicketView;

  @NonNull
  public final AppCompatImageView tagLicenseImageView;

  @NonNull
  public final View viewMask;

  /**
   * Stores the view references that the concrete subclass pulls out of its bindings array. The
   * fields are final, so the views are fixed for the binding's lifetime.
   */
  protected ItemTicketUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkTicketUnlock, AppCompatImageView episodeImageView,
      AppCompatTextView episodeTitleTextView, AppCompatTextView regDateTextView,
      ConstraintLayout rootTicketView, AppCompatImageView tagLicenseImageView, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTicketUnlock = checkTicketUnlock;
    this.episodeImageView = episodeImageView;
    this.episodeTitleTextView = episodeTitleTextView;
    this.regDateTextView = regDateTextView;
    this.rootTicketView = rootTicketView;
    this.tagLicenseImageView = tagLicenseImageView;
    this.viewMask = viewMask;
  }

  /**
   * Uses the default binding component, which the two-argument overload passes to inflateInternal.
   */
  @NonNull
  public static ItemTicketUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is detached, and its layout
    // params come from no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_unlock, null, false, component);
  }

  /**
   * Inflates against a parent so the parent can supply layout params. When attachToRoot is true,
   * the view is also added to root.
   */
  @NonNull
  public static ItemTicketUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_unlock, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated item_ticket_unlock view rather than inflating a new one.
   */
  public static ItemTicketUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_ticket_unlock; the layout id passed here selects
    // which binding the library builds.
    return (ItemTicketUnlockBinding)bind(component, view, R.layout.item_ticket_unlock);
  }
}
