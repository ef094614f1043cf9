/*
 * Base binding for item_new_sign_in: it keeps final references to six views and an
 * AttendanceSignInViewData variable, plus static inflate and bind entry points. Overloads without
 * a component use DataBindingUtil.getDefaultComponent. They reach ViewDataBinding.inflateInternal
 * or bind with R.layout.item_new_sign_in and cast the result to this type. The subclass implements
 * setData, and getData returns the stored mData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData;
import com.tencent.podoteng.R;

public abstract class ItemNewSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemSignRoot;

  @NonNull
  public final AppCompatImageView imgItemNewSignIn;

  @NonNull
  public final AppCompatImageView imgItemNewSignInOK;

  @NonNull
  public final AppCompatTextView tvItemNewSignInCash;

  @NonNull
  public final AppCompatTextView tvItemNewSignInDay;

  @NonNull
  public final AppCompatTextView tvItemNewSignInMultiple;

  /**
   * Null until setData stores a value; the subclass decides whether storing it updates any view.
   */
  @Bindable
  protected AttendanceViewData.AttendanceSignInViewData mData;

  /**
   * The parameter order fixes which looked-up view lands in which field; subclasses pass their
   * mapped slots in this order.
   */
  protected ItemNewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemSignRoot, AppCompatImageView imgItemNewSignIn,
      AppCompatImageView imgItemNewSignInOK, AppCompatTextView tvItemNewSignInCash,
      AppCompatTextView tvItemNewSignInDay, AppCompatTextView tvItemNewSignInMultiple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemSignRoot = constraintItemSignRoot;
    this.imgItemNewSignIn = imgItemNewSignIn;
    this.imgItemNewSignInOK = imgItemNewSignInOK;
    this.tvItemNewSignInCash = tvItemNewSignInCash;
    this.tvItemNewSignInDay = tvItemNewSignInDay;
    this.tvItemNewSignInMultiple = tvItemNewSignInMultiple;
  }

  /**
   * The implementation chooses whether a new value marks the binding dirty or requests a rebind.
   */
  public abstract void setData(@Nullable AttendanceViewData.AttendanceSignInViewData data);

  @Nullable
  public AttendanceViewData.AttendanceSignInViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ItemNewSignInBinding>inflateInternal(inflater, R.layout.item_new_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewSignInBinding>inflateInternal(inflater, R.layout.item_new_sign_in, null, false, component);
  }

  public static ItemNewSignInBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_new_sign_in, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps bindings on the existing view for item_new_sign_in and casts the result to this type.
    return (ItemNewSignInBinding)bind(component, view, R.layout.item_new_sign_in);
  }
}
